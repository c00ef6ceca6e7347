/*
 * Concrete binding for item_tutorial_tab that has no variables, so its binding pass only clears
 * the dirty flag. The constructor maps three slots, with the root frame at 0 and the two ID-mapped
 * views at 1 and 2. It then clears the root's tag and calls invalidateAll, which sets the flag and
 * requests one rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

import net.csdn.roundview.RoundFrameLayout;

public class TutorialTabItemBindingImpl extends TutorialTabItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Both child views are found by their IDs rather than by binding tags.
        viewIdMap.put(R.id.iv_select_status, 1);
        viewIdMap.put(R.id.tv_tab_name, 2);
    }

    @NonNull
    private final RoundFrameLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1;


    public TutorialTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flag is all that makes hasPendingBindings
            // return false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private TutorialTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);

        // The root frame is kept here because the base class has no field for it.
        rootLayout = (RoundFrameLayout)bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every ID, so a caller is never told that a variable is unknown.
        return true;
    }
}

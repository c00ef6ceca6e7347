/*
 * Concrete binding for fragment_title with a FrameLayout root and one RecyclerView. mapBindings
 * fills two slots, the root at 0 and rv_style at 1 from the id table, and the private constructor
 * passes slot 1 to the parent. dirtyFlags is read and written under the instance lock:
 * invalidateAll sets it to 2 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it against zero. The listener set through setClickListener or
 * setVariable is stored on the field and not applied to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fcfc.mb.mbnl.R;

public class FragmentTitleBindingImpl extends FragmentTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final FrameLayout rootLayout;
    // Non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rv_style, 1);
    }

    public FragmentTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the root slot plus the one id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Calling invalidateAll last makes the first rebind see a pending flag once every field is
        // set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 routes to setClickListener and other ids return false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (2 == variableId) {
            this.setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no view reading any variable, a rebind only resets the pending flag.
            this.dirtyFlags = 0L;
        }

    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

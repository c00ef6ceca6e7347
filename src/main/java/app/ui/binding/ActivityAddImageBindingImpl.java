/*
 * Concrete binding for activity_add_image. The public constructor has mapBindings collect four
 * views: slot 0 is the root LinearLayout and slots 1 to 3 come from the id table. The private
 * constructor hands slots 2, 3 and 1 to the parent as the two lists and the title bar. dirtyFlags
 * is guarded by the instance lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero. The click listener is only
 * stored, and executeBindings pushes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.CustomTitleBar;

public class ActivityAddImageBindingImpl extends ActivityAddImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    // Non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    static {
        // These slot numbers index the bindings array in the private constructor; for example,
        // recycle_present maps to slot 2, which becomes pathList.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycle_present, 2);
        sViewsWithIds.put(R.id.recycle_your_photo, 3);
    }

    public ActivityAddImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root at slot 0 plus the three ids above, and it must grow if the
        // table gains an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAddImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (RecyclerView) bindings[3], (CustomTitleBar) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried during mapping, and setRootTag then attaches this
        // binding to root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Called last so the first rebind sees a pending flag only after every field is set.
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
        // Only variable id 2 is accepted, and any other id returns false so the caller knows it
        // was not handled. A value that is not a View.OnClickListener throws ClassCastException at
        // the cast.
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
            this.dirtyFlags = 0L;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

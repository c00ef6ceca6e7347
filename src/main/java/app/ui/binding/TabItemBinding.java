/*
 * Data binding for a tab item with a RoundFrameLayout root, an image at slot 1 and a text view at
 * slot 2, both found by id. The constructor maps three slots, hands slots 1 and 2 to the parent
 * and calls invalidateAll, which sets dirtyFlags to 1 under the lock and requests a rebind.
 * executeBindings only clears the flags and touches no view, and setVariable stores nothing.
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

public class TabItemBinding extends ItemInsTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RoundFrameLayout rootLayout;
    // Non-zero while a rebind is pending
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers line up with the casts in the private constructor: iv_select_status
        // becomes slot 1 (ImageView) and tv_tab_name slot 2 (TextView).
        sViewsWithIds.put(R.id.iv_select_status, 1);
        sViewsWithIds.put(R.id.tv_tab_name, 2);
    }

    public TabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root at slot 0 plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // Any non-zero value reads as pending, and invalidateAll below replaces it with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (RoundFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

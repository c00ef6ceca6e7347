/*
 * Binds a card layout whose root is a rounded frame holding two image views, with no variables or
 * expressions. executeBindings only clears the dirty flags, so the binding hands out typed view
 * references and reports whether work is pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public class ImageCardBinding extends ImageCardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x1, which stays
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final net.csdn.roundview.RoundFrameLayout root;

    static {
        // Slots 1 and 2 in the bindings array; slot 0 is the root, found through its tag.
        sViewsWithIds.put(R.id.iv_you_like, 1);
        sViewsWithIds.put(R.id.iv_nsfw_flag, 2);
    }

    public ImageCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the only work is marking the binding clean under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (net.csdn.roundview.RoundImageView) bindings[1]
        );
        this.root = (net.csdn.roundview.RoundFrameLayout) bindings[0];
        // Clears the tag that located the root, freeing it for setRootTag, which stores this
        // binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never has a change to handle.
        return false;
    }
}

/*
 * Concrete binding for the download-success menu. mapBindings fills an eight-slot array: three
 * views come from the IDs in sViewsWithIds, and the five tagged views fill slots 0 to 4. The
 * private constructor passes all eight to the parent. setClickListener stores the listener, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later snapshots and clears the flags under
 * the lock and, when either bit is set, gives one shared listener to the close button, both
 * containers, and the download and share buttons.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public class MenuDownloadSuccessLayerBindingImpl extends MenuDownloadSuccessLayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a binding expression are listed; slots 5 to 7 are fixed here and must
        // match the casts in the private constructor.
        sViewsWithIds.put(R.id.iv_download_ok, 5);
        sViewsWithIds.put(R.id.tv_menu_download_main, 6);
        sViewsWithIds.put(R.id.tv_menu_download_sub, 7);
    }
    /**
     * Starts with every bit set so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MenuDownloadSuccessLayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MenuDownloadSuccessLayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.csdn.roundview.RoundTextView) bindings[4]
            , (net.csdn.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to locate the five listener targets, leaving those
        // views untagged.
        this.btnMenuDownloadSuccessClose.setTag(null);
        this.clDownloadSuccessLayer.setTag(null);
        this.menuDownloadSuccessLayer.setTag(null);
        this.rvSuccessGenerateDownload.setTag(null);
        this.rvSuccessGenerateShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable behind it, but it still passes the 0x3 mask in
                // executeBindings, so the first pass installs the current listener, or null if
                // none was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 records the listener change, and OR keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(2) informs observers of the bindable property with ID 2;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setClickListener call after this point
            // sets a fresh bit and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy ensures all five views get the same listener even if the field changes
        // during the loop.
        android.view.View.OnClickListener mClickListener = this.mClickListener;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so listeners are set; after
        // setClickListener they are 0x1, which also matches; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnMenuDownloadSuccessClose.setOnClickListener(mClickListener);
            this.clDownloadSuccessLayer.setOnClickListener(mClickListener);
            this.menuDownloadSuccessLayer.setOnClickListener(mClickListener);
            this.rvSuccessGenerateDownload.setOnClickListener(mClickListener);
            this.rvSuccessGenerateShare.setOnClickListener(mClickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a FrameLayout and three image views to a nullable Boolean selected value, showing either
 * the add-image view or the delete and image views. The constructor maps four view slots, hands
 * three to the superclass and sets a full-refresh bit. setSelected marks its own bit and requests
 * a rebind. executeBindings later snapshots and clears the bits under the same lock and applies
 * visibilities only when one of them is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

public class AddImageBinding extends ItemChooseImgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRootView;

    public AddImageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a four-slot array from root. With both lookup tables null, every slot
        // comes from views the layout marks for binding, and slot 0 becomes mRootView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private AddImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kproduce.roundcorners.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.kproduce.roundcorners.RoundImageView) bindings[1]
            );
        this.ivAddImage.setTag(null);
        this.ivDel.setTag(null);
        this.ivImg.setTag(null);
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit, so the first binding pass applies visibilities even if
        // selected is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside the 0x5 mask tested in
                // executeBindings, so a refresh recomputes visibility just as a change to selected
                // (0x1) does.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 maps to selected and 2 to the click listener. Any other id changes nothing and
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@androidx.annotation.Nullable java.lang.Boolean IsAddImage) {
        this.mSelected = IsAddImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.mSelected;
        int ivAddImageVISIBLEViewGONE1 = 0;
        int ivDelVISIBLEViewGONE = 0;
        int ivImgVISIBLEViewGONE = 0;
        // safeUnbox turns a null selected into false. For example, null or false shows ivDel and
        // ivImg and hides ivAddImage, while true gives the reverse.
        boolean selected1 = androidx.databinding.ViewDataBinding.safeUnbox(selected);

        if ((dirtyFlags & 0x5L) != 0) {



                if (selected1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }

                // read selected ? View.VISIBLE : View.GONE
                ivAddImageVISIBLEViewGONE1 = ((selected1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read selected ? View.GONE : View.VISIBLE
                ivDelVISIBLEViewGONE = ((selected1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                ivImgVISIBLEViewGONE = ((selected1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }


        if ((dirtyFlags & 0x5L) != 0) {

            this.ivAddImage.setVisibility(ivAddImageVISIBLEViewGONE1);
            this.ivDel.setVisibility(ivDelVISIBLEViewGONE);
            this.ivImg.setVisibility(ivImgVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding that shows or hides vipBadge based on one Boolean variable. setIsVip, reached
 * directly or through setVariable with id 5, stores the value, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings then clears the bits and, if
 * either was set, turns the value into VISIBLE or GONE and applies it to vipBadge.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

import net.csdn.roundview.RoundFrameLayout;
import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundTextView;

public class VipBadgeBindingImpl extends InspirationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two views are found by id, in slots 2 and 3; slot 1 comes from its layout tag and slot 0
        // is the root.
        sViewsWithIds.put(R.id.iv_show, 2);
        sViewsWithIds.put(R.id.btn_try, 3);
    }
    // views
    @NonNull
    private final RoundFrameLayout rootLayout;

    public VipBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VipBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 3 as a RoundTextView, slot 1 as an ImageView and slot 2 as a
        // RoundImageView; 0 local fields are observed.
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[3]
            , (ImageView) bindings[1]
            , (RoundImageView) bindings[2]
            );
        // Clears the layout tag on vipBadge and on the root, then stores this binding on the root.
        this.vipBadge.setTag(null);
        this.rootLayout = (RoundFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass hides vipBadge unless setIsVip(true) came before it, since a null value
        // unboxes to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 5 is isVip; a value that is not a Boolean throws ClassCastException.
        if (5 == variableId) {
            setIsVip((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVip(@Nullable Boolean IsVip) {
        this.mIsVip = IsVip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Copying and clearing under the lock leaves bits set by a concurrent setIsVip for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isVip = mIsVip;
        int vipBadgeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read isVip ? VISIBLE : GONE
                boolean isVipUnboxed = ViewDataBinding.safeUnbox(isVip);
            if((dirtyFlags & 0x3L) != 0) {
                if(isVipUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // For example setIsVip(true) gives flags 0x1, 0x1 & 0x3 is nonzero, and the badge
                // becomes VISIBLE.
                vipBadgeVisibility = isVipUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set only when a bit in 0x3 was pending; otherwise the badge keeps its
            // current visibility.
            this.vipBadge.setVisibility(vipBadgeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVip
        flag 1 (0x2L): null
        flag 2 (0x4L): isVip ? VISIBLE : GONE
        flag 3 (0x8L): isVip ? VISIBLE : GONE
    flag mapping end*/
}

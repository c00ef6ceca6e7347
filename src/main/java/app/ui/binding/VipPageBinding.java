/*
 * Wires the views of a page layout to one click listener and exposes the rest of its views by
 * reference. Calling setActivity, or setVariable with id 2, stores the listener in mClickListener,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then sets that listener on the close
 * button, the continue button, the loading animation view and the two policy text views. Every
 * method that touches the dirty mask holds the instance lock while doing so.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.applovin.sdk.R;

public class VipPageBinding extends NewVipActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views without binding expressions, mapped to slots 6 to 12; slot 0 is the root and
     * slots 1 to 5 come from tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * All bits set until the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.texture_view, 6);
        sViewsWithIds.put(com.fcfc.mb.mbnl.R.id.layer_tips, 7);
        sViewsWithIds.put(com.fcfc.mb.mbnl.R.id.rv_vipList, 8);
        sViewsWithIds.put(com.fcfc.mb.mbnl.R.id.layer_loading, 9);
        sViewsWithIds.put(com.fcfc.mb.mbnl.R.id.iv_vip_loading, 10);
        sViewsWithIds.put(com.fcfc.mb.mbnl.R.id.tv_sub_tips, 11);
        sViewsWithIds.put(com.fcfc.mb.mbnl.R.id.ll_continue_layer, 12);
    }

    public VipPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 through 12, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a listener set during this pass marks a bit for
            // the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once, so all five views get the same listener in this pass.
        Object javaUival = mClickListener;

        // Bit 0x1 comes from setActivity and 0x2 from invalidateAll. A null listener removes
        // the click handling from all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClose.setOnClickListener((android.view.View.OnClickListener) javaUival);
            this.btnVipContinue.setOnClickListener((android.view.View.OnClickListener) javaUival);
            this.lottieLoading.setOnClickListener((android.view.View.OnClickListener) javaUival);
            this.tvPrivatePolicy.setOnClickListener((android.view.View.OnClickListener) javaUival);
            this.tvUsrPolicy.setOnClickListener((android.view.View.OnClickListener) javaUival);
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
            // 0x2 lies inside the 0x3 mask of executeBindings, so invalidating reapplies the
            // listener even if setActivity was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, matching the notifyPropertyChanged call in setActivity.
        if (2 == variableId) {
            setActivity((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable android.view.View.OnClickListener btnClickListener) {
        // The listener is stored before the dirty bit is set under the lock, so a pass that sees
        // the bit also sees the new value.
        this.mClickListener = btnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules a rebind instead of binding at once.
        super.requestRebind();
    }

    private VipPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 to 12 are the views registered in sViewsWithIds; the lower slots come from tags
        // found by mapBindings.
        super(bindingComponent, root, 0
                , (net.csdn.roundview.RoundImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (com.kproduce.roundcorners.RoundFrameLayout) bindings[12]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.view.TextureView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
        );
        this.btnClose.setTag(null);
        this.btnVipContinue.setTag(null);
        this.lottieLoading.setTag(null);
        // rootLayout is not set by the base constructor, so it is read from slot 0 here and its
        // tag cleared like the others.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrivatePolicy.setTag(null);
        this.tvUsrPolicy.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Runs the listener assignment on the first pass, whatever mClickListener holds at this
        // point.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never has a change to handle.
        return false;
    }
}

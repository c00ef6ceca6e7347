/*
 * Data binding for a FrameLayout-rooted panel with no included layouts. It has 29 binding slots:
 * 21–28 are plain id lookups, and the others either receive the shared click listener or have
 * their visibility driven by three Boolean variables. Setters record a value, set one dirty bit
 * and schedule a rebind. executeBindings snapshots and clears the bits and recomputes only the
 * visibility values and listeners whose bits are set. Bit 0x10, set by invalidateAll, is part of
 * every mask, so a full invalidate reapplies everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public class MainPanelBinding extends FragmentGenerateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes there is no child binding, so invalidateAll and hasPendingBindings look
        // only at this binding's own flags.
        sIncludes = null;
        // The views in slots 21–28 have ids but no binding expressions; the base class receives
        // them only as view references.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_v, 21);
        sViewsWithIds.put(R.id.iv_select_image, 22);
        sViewsWithIds.put(R.id.tv_character_count, 23);
        sViewsWithIds.put(R.id.iv_control, 24);
        sViewsWithIds.put(R.id.progress_control_net, 25);
        sViewsWithIds.put(R.id.iv_control_warring, 26);
        sViewsWithIds.put(R.id.iv_style, 27);
        sViewsWithIds.put(R.id.recycle_gen_style, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout styleGroupRelative;
    @NonNull
    private final android.widget.LinearLayout optionGroupLinear;
    @NonNull
    private final android.widget.ImageView ivHintTitle;
    @NonNull
    private final android.widget.TextView tvHintTitle;
    @NonNull
    private final android.widget.ImageView ivHintTitleWarring;
    @NonNull
    private final android.widget.RelativeLayout vipGroupRelative;

    public MainPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 29 entries, indexes 0–28, from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MainPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.prirara.ai.artific.customwidget.GradientTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (net.csdn.roundview.RoundFrameLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (net.csdn.roundview.RoundTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.prirara.ai.artific.customwidget.PromptEditText) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (net.csdn.roundview.RoundImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.SeekBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags that mapBindings used to find these views, so code reading the tags
        // later sees null.
        this.btnAddImage.setTag(null);
        this.btnComprehensive.setTag(null);
        this.btnDepth.setTag(null);
        this.btnEdge.setTag(null);
        this.btnGenerate.setTag(null);
        this.btnInspiration.setTag(null);
        this.btnMine.setTag(null);
        this.btnPose.setTag(null);
        this.btnScale11.setTag(null);
        this.btnScale23.setTag(null);
        this.btnScale32.setTag(null);
        this.btnTutorial.setTag(null);
        this.btnVip.setTag(null);
        this.etPrompt.setTag(null);
        // Slots 0, 7, 12, 13, 18, 19 and 20 are views that only this class updates, so they are
        // private fields here rather than base-class fields.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.styleGroupRelative = (android.widget.RelativeLayout) bindings[12];
        this.styleGroupRelative.setTag(null);
        this.optionGroupLinear = (android.widget.LinearLayout) bindings[13];
        this.optionGroupLinear.setTag(null);
        this.ivHintTitle = (android.widget.ImageView) bindings[18];
        this.ivHintTitle.setTag(null);
        this.tvHintTitle = (android.widget.TextView) bindings[19];
        this.tvHintTitle.setTag(null);
        this.ivHintTitleWarring = (android.widget.ImageView) bindings[20];
        this.ivHintTitleWarring.setTag(null);
        this.vipGroupRelative = (android.widget.RelativeLayout) bindings[7];
        this.vipGroupRelative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x10 set, the next pass runs all four compute blocks and all five
                // apply blocks, because each mask (0x11, 0x18, 0x12, 0x14) includes 0x10.
                mDirtyFlags = 0x10L;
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
        // The four accepted ids map to the four setters; any other id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setComprehensiveFlag((Boolean) variable);
        }
        else if (5 == variableId) {
            setInspirationFlag((Boolean) variable);
        }
        else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setWarningFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComprehensiveFlag(@Nullable Boolean CanShowAd) {
        // Each setter stores the value, sets its bit under the lock, notifies observers of its
        // property id and then schedules a rebind, in that order, so the rebind sees the new
        // value.
        this.mComprehensiveFlag = CanShowAd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setInspirationFlag(@Nullable Boolean IsVip) {
        this.mInspirationFlag = IsVip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setWarningFlag(@Nullable Boolean IsText2Image) {
        // This single flag drives three group views at once; see the 0x18 blocks in
        // executeBindings.
        this.mWarningFlag = IsText2Image;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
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
            // Snapshot and clear under the lock, so a setter that runs during the pass marks its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean comprehensiveFlag = this.mComprehensiveFlag;
        java.lang.Boolean inspirationFlag = this.mInspirationFlag;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.Boolean warningFlag = this.mWarningFlag;
        // All four default to 0, which is View.VISIBLE, but each is applied only under the same
        // mask that computed it.
        int androidxDatabindingViewDataBindingSafeUnboxComprehensiveFlagViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxWarningFlagViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxWarningFlagViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxInspirationFlagViewGONEViewVISIBLE = 0;

        // Mask 0x11 covers comprehensiveFlag (0x1) and 0x10. True gives VISIBLE; null or false
        // gives GONE, the opposite polarity from the other two flags.
        if ((dirtyFlags & 0x11L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(comprehensiveFlag) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxComprehensiveFlagViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(comprehensiveFlag)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 covers warningFlag (0x8) and 0x10. Both polarities are computed: with true,
        // the style and vip groups get GONE and the option group gets VISIBLE; with null or false
        // it is the reverse.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(warningFlag) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxWarningFlagViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(warningFlag)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(warningFlag) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxWarningFlagViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(warningFlag)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x12 covers inspirationFlag (0x2) and 0x10. True hides btnVip with GONE; null or
        // false shows it.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(inspirationFlag) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxInspirationFlagViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(inspirationFlag)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x14 covers clickListener (0x4) and 0x10. The same listener, or null, goes to all
        // fourteen clickable views, including etPrompt.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnAddImage.setOnClickListener(clickListener);
            this.btnComprehensive.setOnClickListener(clickListener);
            this.btnDepth.setOnClickListener(clickListener);
            this.btnEdge.setOnClickListener(clickListener);
            this.btnGenerate.setOnClickListener(clickListener);
            this.btnInspiration.setOnClickListener(clickListener);
            this.btnMine.setOnClickListener(clickListener);
            this.btnPose.setOnClickListener(clickListener);
            this.btnScale11.setOnClickListener(clickListener);
            this.btnScale23.setOnClickListener(clickListener);
            this.btnScale32.setOnClickListener(clickListener);
            this.btnTutorial.setOnClickListener(clickListener);
            this.btnVip.setOnClickListener(clickListener);
            this.etPrompt.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnVip.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInspirationFlagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The style and vip groups share one value, so they are always shown or hidden
            // together, and the option group always takes the opposite state.
            this.styleGroupRelative.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWarningFlagViewGONEViewVISIBLE);
            this.optionGroupLinear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWarningFlagViewVISIBLEViewGONE);
            this.vipGroupRelative.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWarningFlagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The hint icon, hint text and warning icon always share one visibility.
            this.ivHintTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxComprehensiveFlagViewVISIBLEViewGONE);
            this.tvHintTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxComprehensiveFlagViewVISIBLEViewGONE);
            this.ivHintTitleWarring.setVisibility(androidxDatabindingViewDataBindingSafeUnboxComprehensiveFlagViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comprehensiveFlag
        flag 1 (0x2L): inspirationFlag
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): warningFlag
        flag 4 (0x10L): null
    flag mapping end*/
}

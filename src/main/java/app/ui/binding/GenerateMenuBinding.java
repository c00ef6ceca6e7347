/*
 * Maps the inflated generate-menu hierarchy into a 32-slot array and hands each slot to the base
 * class as a typed view or an included binding. It then keeps those views in step with the click
 * listener and markFlag. Setters record what changed as bits in dirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock and applies only the
 * updates they select. Each of the nine included bindings is also an observed local field, so its
 * changes come back through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass the call on to all nine.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fcfc.mb.mbnl.R;

/**
 * Binds the generate menu: twelve tagged views, nine included layouts and ten plain id views. One
 * click listener is shared by all of them, and markFlag drives the watermark layer's visibility.
 */
public class GenerateMenuBinding extends BaseMenuBinding  {

    /**
     * Slot 0 of the 32-entry bindings array is the root FrameLayout, which carries the nine
     * includes in slots 13 to 21. The name array, the slot array and the layout-id array are
     * parallel, so entry k of each describes the same include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(32);
        includedLayouts.setIncludes(
                0, new String[]{"menu_cancel_mark_layer", "menu_download_success_layer", "menu_user_limit_layer", "menu_generate_edit_layer", "menu_comm_generate_layer", "menu_style_layer", "menu_advice_set_layer", "menu_hd_ad", "menu_feedback"},
                new int[]{13, 14, 15, 16, 17, 18, 19, 20, 21},
                new int[]{
                        R.layout.menu_cancel_mark_layer,
                        R.layout.menu_download_success_layer,
                        R.layout.menu_user_limit_layer,
                        R.layout.menu_generate_edit_layer,
                        R.layout.menu_comm_generate_layer,
                        R.layout.menu_style_layer,
                        R.layout.menu_advice_set_layer,
                        R.layout.menu_hd_ad,
                        R.layout.menu_feedback}
        );
        // These views are located by resource id rather than by binding tag, and they fill slots
        // 22 to 31 of the same array.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.layer_head, 22);
        sparseViewIds.put(R.id.prev_group, 23);
        sparseViewIds.put(R.id.iv_edit_bubble, 24);
        sparseViewIds.put(R.id.loadAnim, 25);
        sparseViewIds.put(R.id.textView3, 26);
        sparseViewIds.put(R.id.iv_image_load, 27);
        sparseViewIds.put(R.id.down_group, 28);
        sparseViewIds.put(R.id.tv_may_like, 29);
        sparseViewIds.put(R.id.recycle_may_like, 30);
        sparseViewIds.put(R.id.menu_history, 31);
    }

    public GenerateMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views and included bindings in slot order.
        // The private constructor then casts each slot to the type the base class expects, so any
        // slot change in the static tables must be matched there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includedLayouts, sparseViewIds));
    }
    private GenerateMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count, one observed field per included binding, which matches
        // localFieldId 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (net.csdn.roundview.RoundTextView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (net.csdn.roundview.RoundTextView) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[9]
                , (com.kproduce.roundcorners.RoundLinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[27]
                , (com.prirara.ai.artific.customwidget.SelfSizeImageView) bindings[3]
                , (MenuAdviceSetLayerBinding) bindings[19]
                , (MenuCancelMarkLayerBinding) bindings[13]
                , (CommGenerateMenuLayer) bindings[17]
                , (MenuDownloadSuccessLayerBinding) bindings[14]
                , (MenuFeedbackBinding) bindings[21]
                , (MenuGenerateEditLayerBinding) bindings[16]
                , (HdAdMenuBinding) bindings[20]
                , (android.widget.LinearLayout) bindings[22]
                , (MenuStyleLayerBinding) bindings[18]
                , (MenuUserLimitLayerBinding) bindings[15]
                , (net.csdn.roundview.RoundFrameLayout) bindings[25]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (android.widget.FrameLayout) bindings[4]
                , (com.prirara.ai.artific.customwidget.MenuHistoryView) bindings[31]
                , (net.csdn.roundview.RoundFrameLayout) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[29]
        );
        // Clears the binding tags left on the tagged views now that mapBindings has located them.
        this.backButton.setTag(null);
        this.removeMarkButton.setTag(null);
        this.copyPromptButton.setTag(null);
        this.editPromptButton.setTag(null);
        this.retryButton.setTag(null);
        this.downloadButton.setTag(null);
        this.tutorialButton.setTag(null);
        this.feedbackButton.setTag(null);
        this.feedbackDoneView.setTag(null);
        this.resultImage.setTag(null);
        // Registers each included binding as a child of this one, so a rebind that the child
        // requests is routed through this binding.
        setContainedBinding(this.settingsPanel);
        setContainedBinding(this.markPanel);
        setContainedBinding(this.adGeneratePanel);
        setContainedBinding(this.sharePanel);
        setContainedBinding(this.feedbackPanel);
        setContainedBinding(this.promptPanel);
        setContainedBinding(this.hdPanel);
        setContainedBinding(this.stylePanel);
        setContainedBinding(this.limitPanel);
        this.hdButton.setTag(null);
        this.markLayer.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 12 alone is enough because both masks that
                // executeBindings tests, 0x1400 and 0x1800, include it, so the next pass reapplies
                // the listeners and the visibility.
                dirtyFlags = 0x1000L;
        }
        // Each child is invalidated in turn, and its full rebind runs when executeBindingsOn
        // reaches it.
        markPanel.invalidateAll();
        sharePanel.invalidateAll();
        limitPanel.invalidateAll();
        promptPanel.invalidateAll();
        adGeneratePanel.invalidateAll();
        stylePanel.invalidateAll();
        settingsPanel.invalidateAll();
        hdPanel.invalidateAll();
        feedbackPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first under the lock, then each child in turn, and
        // returns true at the first pending one. A child update therefore counts as pending work
        // even when no bit of this binding is set.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (markPanel.hasPendingBindings()) {
            return true;
        }
        if (sharePanel.hasPendingBindings()) {
            return true;
        }
        if (limitPanel.hasPendingBindings()) {
            return true;
        }
        if (promptPanel.hasPendingBindings()) {
            return true;
        }
        if (adGeneratePanel.hasPendingBindings()) {
            return true;
        }
        if (stylePanel.hasPendingBindings()) {
            return true;
        }
        if (settingsPanel.hasPendingBindings()) {
            return true;
        }
        if (hdPanel.hasPendingBindings()) {
            return true;
        }
        if (feedbackPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner, null included, to all nine included bindings so that their
        // observation follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        markPanel.setLifecycleOwner(lifecycleOwner);
        sharePanel.setLifecycleOwner(lifecycleOwner);
        limitPanel.setLifecycleOwner(lifecycleOwner);
        promptPanel.setLifecycleOwner(lifecycleOwner);
        adGeneratePanel.setLifecycleOwner(lifecycleOwner);
        stylePanel.setLifecycleOwner(lifecycleOwner);
        settingsPanel.setLifecycleOwner(lifecycleOwner);
        hdPanel.setLifecycleOwner(lifecycleOwner);
        feedbackPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 6 and 2 select isVip, markFlag and the click handler. Any other id returns false,
        // so the caller knows this layout has no such variable. A value of the wrong type fails at
        // the cast with ClassCastException.
        if (5 == variableId) {
            setIsVip((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setMarkFlag((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener before setting bit 11, so executeBindings, which reads the field
        // after taking the bits, sees the new value. notifyPropertyChanged uses the same id 2 as
        // setVariable.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsVip(@Nullable java.lang.Boolean IsVip) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings reads no isVip value in this binding.
        this.isVip = IsVip;
    }
    @Override
    public void setMarkFlag(@Nullable java.lang.Integer MarkFlag) {
        // Example: setMarkFlag(1) sets bit 10 (0x400). The next executeBindings finds 0x400 inside
        // mask 0x1400 and hides the watermark layer.
        this.markFlag = MarkFlag;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the observed-field order: 0 settings, 1 ad-generate, 2 style, 3
        // feedback, 4 limit, 5 HD, 6 prompt, 7 share and 8 mark panel. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onAdviceSetChanged((MenuAdviceSetLayerBinding) object, fieldId);
            case 1 :
                return onCommGenerateChanged((CommGenerateMenuLayer) object, fieldId);
            case 2 :
                return onStyleSelectChanged((MenuStyleLayerBinding) object, fieldId);
            case 3 :
                return onFeedbackChanged((MenuFeedbackBinding) object, fieldId);
            case 4 :
                return onUserLimitChanged((MenuUserLimitLayerBinding) object, fieldId);
            case 5 :
                return onHdAdChanged((HdAdMenuBinding) object, fieldId);
            case 6 :
                return onGenerateEditChanged((MenuGenerateEditLayerBinding) object, fieldId);
            case 7 :
                return onDownloadSuccessChanged((MenuDownloadSuccessLayerBinding) object, fieldId);
            case 8 :
                return onCancelMarkChanged((MenuCancelMarkLayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCancelMarkChanged(MenuCancelMarkLayerBinding CancelMarkLayer, int fieldId) {
        // Only fieldId 0, data binding's id for a change of all properties, sets the child's bit
        // (bit 8 here). A single-property change of the child returns false and leaves dirtyFlags
        // as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onDownloadSuccessChanged(MenuDownloadSuccessLayerBinding DownloadSuccessLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onGenerateEditChanged(MenuGenerateEditLayerBinding GenerateEditLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onHdAdChanged(HdAdMenuBinding HdAdLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserLimitChanged(MenuUserLimitLayerBinding UserLimitLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onStyleSelectChanged(MenuStyleLayerBinding StyleSelectLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFeedbackChanged(MenuFeedbackBinding FeedbackLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommGenerateChanged(CommGenerateMenuLayer CommGenerateLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdviceSetChanged(MenuAdviceSetLayerBinding AdviceSetLayer, int fieldId) {
        // This follows the same pattern as the other handlers, with bit 0 for the settings panel.
        // Bits 0 to 8 fall outside both masks that executeBindings tests. The children's own views
        // are updated through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A setter that runs while
        // the views are being updated sets its bit again on the field, so its change is applied on
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the fields after taking the bits, so each value is at least as new as the bits
        // that selected it.
        java.lang.Integer markFlag = this.markFlag;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int androidxDatabindingViewDataBindingSafeUnboxMarkFlag = 0;
        boolean markFlagIsOne = false;
        int markFlagViewGONEViewVISIBLE = 0;
        // 0x1400 is markFlag (0x400) plus invalidateAll (0x1000). A null markFlag unboxes to 0, so
        // the watermark layer stays visible.
        if ((dirtyFlags & 0x1400L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxMarkFlag = androidx.databinding.ViewDataBinding.safeUnbox(markFlag);
                // Example: a markFlag of 1 gives true; a markFlag of 0 or 2 gives false.
                markFlagIsOne = ((androidxDatabindingViewDataBindingSafeUnboxMarkFlag) == (1));
            if((dirtyFlags & 0x1400L) != 0) {
                // Bits 13 and 14 record the chosen branch on the local copy only, as listed in the
                // flag map.
                if(markFlagIsOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // hidden while markFlag is 1
                markFlagViewGONEViewVISIBLE = ((markFlagIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x1800 is clickListener (bit 11) plus invalidateAll (bit 12). The same listener goes to
        // eleven views and to the nine included bindings through each one's own setter, and a null
        // listener is passed on to all of them.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.removeMarkButton.setOnClickListener(clickListener);
            this.copyPromptButton.setOnClickListener(clickListener);
            this.editPromptButton.setOnClickListener(clickListener);
            this.retryButton.setOnClickListener(clickListener);
            this.downloadButton.setOnClickListener(clickListener);
            this.tutorialButton.setOnClickListener(clickListener);
            this.feedbackButton.setOnClickListener(clickListener);
            this.feedbackDoneView.setOnClickListener(clickListener);
            this.resultImage.setOnClickListener(clickListener);
            this.settingsPanel.setClickListener(clickListener);
            this.markPanel.setClickListener(clickListener);
            this.adGeneratePanel.setClickHandler(clickListener);
            this.sharePanel.setClickListener(clickListener);
            this.feedbackPanel.setClickListener(clickListener);
            this.promptPanel.setClickListener(clickListener);
            this.hdPanel.setOnClickListener(clickListener);
            this.stylePanel.setClickListener(clickListener);
            this.limitPanel.setClickListener(clickListener);
            this.hdButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Uses the value computed under the same mask above, so visibility changes only after
            // a markFlag change or a full invalidation.
            this.markLayer.setVisibility(markFlagViewGONEViewVISIBLE);
        }
        // Runs on every pass whatever the bits are, and executes any pending bindings of each
        // child in the same order used elsewhere.
        executeBindingsOn(markPanel);
        executeBindingsOn(sharePanel);
        executeBindingsOn(limitPanel);
        executeBindingsOn(promptPanel);
        executeBindingsOn(adGeneratePanel);
        executeBindingsOn(stylePanel);
        executeBindingsOn(settingsPanel);
        executeBindingsOn(hdPanel);
        executeBindingsOn(feedbackPanel);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsPanel
        flag 1 (0x2L): adGeneratePanel
        flag 2 (0x4L): stylePanel
        flag 3 (0x8L): feedbackPanel
        flag 4 (0x10L): limitPanel
        flag 5 (0x20L): hdPanel
        flag 6 (0x40L): promptPanel
        flag 7 (0x80L): sharePanel
        flag 8 (0x100L): markPanel
        flag 10 (0x400L): markFlag
        flag 11 (0x800L): clickListener
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): markFlag != 1
        flag 14 (0x4000L): markFlag == 1
    flag mapping end*/
}

/*
 * Supplies the concrete binding for fragment_create: it locates the views, clears their lookup
 * tags, and keeps one click listener on eleven views and five included layouts. State lives in
 * mDirtyFlags, a bit set guarded by synchronized(this). The setters, invalidateAll and the include
 * change handlers set bits. executeBindings then takes and clears those bits, and it reapplies the
 * listener when the listener bit or the full-refresh bit is set. Invalidation, pending checks, the
 * lifecycle owner and bind passes are each forwarded to the includes in the same order, so the
 * nested bindings update together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.HomeInsRecycleView;
import com.prirara.ai.artific.customwidget.MenuHistoryView;
import com.prirara.ai.artific.customwidget.PromptEditText;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public class FragmentCreateBindingImpl extends FragmentCreateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has 32 slots. The root (slot 0) includes five layouts, and their bindings land in
    // slots 12 to 16 in the order listed.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    sIncludes.setIncludes(0, 
        new String[] {"menu_reward_layer", "menu_advice_set_layer", "menu_comm_generate_layer", "menu_user_limit_layer", "menu_style_layer"},
        new int[] {12, 13, 14, 15, 16},
        new int[] {R.layout.menu_reward_layer, R.layout.menu_advice_set_layer, R.layout.menu_comm_generate_layer,
            R.layout.menu_user_limit_layer, R.layout.menu_style_layer});
    // Views found by id fill slots 17 to 31. Slots 0 to 11 are absent from this table; they are
    // the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layer_head, 17);
    sViewsWithIds.put(R.id.scroll_main, 18);
    sViewsWithIds.put(R.id.layer_edit, 19);
    sViewsWithIds.put(R.id.et_prompt, 20);
    sViewsWithIds.put(R.id.tv_prompt_count, 21);
    sViewsWithIds.put(R.id.iv_style_image, 22);
    sViewsWithIds.put(R.id.tv_style_name, 23);
    sViewsWithIds.put(R.id.iv_set_image, 24);
    sViewsWithIds.put(R.id.tv_set_name, 25);
    sViewsWithIds.put(R.id.guid_generate, 26);
    sViewsWithIds.put(R.id.recycle_home_ins, 27);
    sViewsWithIds.put(R.id.iv_discount_bg, 28);
    sViewsWithIds.put(R.id.DiscountTime, 29);
    sViewsWithIds.put(R.id.tv_discount_describe, 30);
    sViewsWithIds.put(R.id.menu_history, 31);
  }
  /**
   * Root FrameLayout from slot 0; it is used only to clear its tag.
   */
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * mapBindings walks the view tree once and fills the 32-entry array from the two static tables;
   * the private constructor then casts the entries by slot.
   */
  public FragmentCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private FragmentCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are five local fields, one per include. Their ids follow onFieldChange (0 advice set,
    // 1 reward, 2 comm generate, 3 style, 4 user limit), not the slot order. The casts below must
    // follow the parameter order of FragmentCreateBinding; for example, slot 29 becomes
    // tvTime.
    super(bindingComponent, root, 5
        , (TextView) bindings[29]
        , (RoundLinearLayout) bindings[8]
        , (RoundTextView) bindings[9]
        , (RoundTextView) bindings[4]
        , (RoundTextView) bindings[6]
        , (ImageView) bindings[3]
        , (RoundLinearLayout) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[11]
        , (PromptEditText) bindings[20]
        , (FrameLayout) bindings[26]
        , (ImageView) bindings[28]
        , (ImageView) bindings[24]
        , (RoundImageView) bindings[22]
        , (MenuAdviceSetLayerBinding) bindings[13]
        , (CommGenerateMenuLayer) bindings[14]
        , (ConstraintLayout) bindings[19]
        , (LinearLayout) bindings[17]
        , (LayerRewardMenuBinding) bindings[12]
        , (MenuStyleLayerBinding) bindings[16]
        , (MenuUserLimitLayerBinding) bindings[15]
        , (LinearLayout) bindings[5]
        , (FrameLayout) bindings[10]
        , (MenuHistoryView) bindings[31]
        , (HomeInsRecycleView) bindings[27]
        , (NestedScrollView) bindings[18]
        , (TextView) bindings[30]
        , (TextView) bindings[21]
        , (TextView) bindings[25]
        , (TextView) bindings[23]
        );
    // Slots 1 to 11 lose their tags here and the root loses its tag below. Those eleven views are
    // exactly the ones that receive the click listener in executeBindings.
    this.btnAdviceSet.setTag(null);
    this.rlGenerate.setTag(null);
    this.btnGetHistory.setTag(null);
    this.btnInspiration.setTag(null);
    this.rlMy.setTag(null);
    this.flStyle.setTag(null);
    this.ivTutorial.setTag(null);
    this.llVip.setTag(null);
    this.ivClose.setTag(null);
    // Each include is marked as held by this binding before the first invalidateAll. That call and
    // later passes reach the includes through the forwarding calls in this class.
    setContainedBinding(this.addSetLayout);
    setContainedBinding(this.adPopLayout);
    setContainedBinding(this.surprisedLayout);
    setContainedBinding(this.styleOption);
    setContainedBinding(this.vipPopLayout);
    this.llEditContent.setTag(null);
    this.rlOff.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag links the root view back to this binding; invalidateAll then schedules the first
    // full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of ORing replaces any pending bits with flag 9. Because 0x200 & 0x280
        // is nonzero, the next pass applies the listener to every target, even when the listener
        // is null.
        mDirtyFlags = 0x200L;
    }
    // Each include is invalidated too, so it rebinds fully. requestRebind comes last, after all
    // flags are set.
    surprisedLayout.invalidateAll();
    addSetLayout.invalidateAll();
    adPopLayout.invalidateAll();
    vipPopLayout.invalidateAll();
    styleOption.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The own flags are checked under the lock, then the includes are asked in turn; the first one
    // with pending bindings ends the search.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (surprisedLayout.hasPendingBindings()) {
        return true;
    }
    if (addSetLayout.hasPendingBindings()) {
        return true;
    }
    if (adPopLayout.hasPendingBindings()) {
        return true;
    }
    if (vipPopLayout.hasPendingBindings()) {
        return true;
    }
    if (styleOption.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id returns false, so the caller can tell the variable is not declared here. A
    // value of the wrong type fails in the cast with ClassCastException.
    boolean variableSet = true;
    // variable ids: 1 canShowAd, 5 isVip, 2 clickListener, 4 isText2Image
    if (1 == variableId) {
      setCanShowAd((java.lang.Boolean) variable);
    }
    else if (5 == variableId) {
      setIsVip((java.lang.Boolean) variable);
    }
    else if (2 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (4 == variableId) {
      setIsText2Image((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCanShowAd(@Nullable java.lang.Boolean CanShowAd) {
    this.mCanShowAd = CanShowAd;
  }

  @Override
  public void setIsVip(@Nullable java.lang.Boolean IsVip) {
    this.mIsVip = IsVip;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Flag 7 is ORed in so other pending bits survive. Property id 2 is then notified and a pass
    // is scheduled. For example, pending 0x1 becomes 0x81, and 0x81 & 0x280 = 0x80, so the
    // listener is reapplied.
    this.mClickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setIsText2Image(@Nullable java.lang.Boolean IsText2Image) {
    this.mIsText2Image = IsText2Image;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The includes get the same owner as this binding, so any lifecycle-aware observing they do
    // follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.surprisedLayout.setLifecycleOwner(lifecycleOwner);
    this.addSetLayout.setLifecycleOwner(lifecycleOwner);
    this.adPopLayout.setLifecycleOwner(lifecycleOwner);
    this.vipPopLayout.setLifecycleOwner(lifecycleOwner);
    this.styleOption.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any local field id outside 0 to 4 falls through and returns false, which reports that
    // nothing changed.
    switch (localFieldId) {
      case 0 :
        return handleAdviceSetMenuChange((MenuAdviceSetLayerBinding) object, fieldId);
      case 1 :
        return handleRewardMenuChange((LayerRewardMenuBinding) object, fieldId);
      case 2 :
        return handleCommGenerateMenuChange((CommGenerateMenuLayer) object, fieldId);
      case 3 :
        return handleStyleSelectMenuChange((MenuStyleLayerBinding) object, fieldId);
      case 4 :
        return handleUserLimitMenuChange((MenuUserLimitLayerBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks this include dirty, through flag 1 (0x2); any other id returns false and
   * leaves the flags unchanged. The four handlers below follow the same pattern, each with its own
   * flag bit.
   */
  private boolean handleRewardMenuChange(LayerRewardMenuBinding RewardMenu, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean handleAdviceSetMenuChange(MenuAdviceSetLayerBinding AdviceSetMenu, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean handleUserLimitMenuChange(MenuUserLimitLayerBinding UserLimitMenu, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean handleCommGenerateMenuChange(CommGenerateMenuLayer CommGenerateMenu, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean handleStyleSelectMenuChange(MenuStyleLayerBinding StyleSelectMenu, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared in one locked step. A setter that runs during this pass
    // therefore sets bits for the next pass instead of having them wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The listener is read once into a local, so all sixteen targets get the same listener even if
    // it is replaced during the pass.
    android.view.View.OnClickListener clickListener = mClickListener;

    // 0x280 is flag 7 (listener changed) plus flag 9 (full refresh). The include bits 0 to 4 are
    // outside the mask: with only 0x8 pending, 0x8 & 0x280 is 0 and the listeners are left as they
    // are.
    if ((dirtyFlags & 0x280L) != 0) {
        this.btnAdviceSet.setOnClickListener(clickListener);
        this.rlGenerate.setOnClickListener(clickListener);
        this.btnGetHistory.setOnClickListener(clickListener);
        this.btnInspiration.setOnClickListener(clickListener);
        this.rlMy.setOnClickListener(clickListener);
        this.flStyle.setOnClickListener(clickListener);
        this.ivTutorial.setOnClickListener(clickListener);
        this.llVip.setOnClickListener(clickListener);
        this.ivClose.setOnClickListener(clickListener);
        this.addSetLayout.setClickListener(clickListener);
        this.adPopLayout.setClickHandler(clickListener);
        this.surprisedLayout.setClickListener(clickListener);
        this.styleOption.setClickListener(clickListener);
        this.vipPopLayout.setClickListener(clickListener);
        this.llEditContent.setOnClickListener(clickListener);
        this.rlOff.setOnClickListener(clickListener);
    }
    // Each include runs its own pending bindings on every pass, whatever bits were set here, in
    // the same order that invalidateAll uses.
    executeBindingsOn(surprisedLayout);
    executeBindingsOn(addSetLayout);
    executeBindingsOn(adPopLayout);
    executeBindingsOn(vipPopLayout);
    executeBindingsOn(styleOption);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): addSetLayout
      flag 1 (0x2L): surprisedLayout
      flag 2 (0x4L): adPopLayout
      flag 3 (0x8L): styleOption
      flag 4 (0x10L): vipPopLayout
      flag 7 (0x80L): clickListener
      flag 9 (0x200L): null
    flag mapping end*/
}

/*
 * Declares the typed view holder for the fragment_create layout: one final field per located view
 * or nested layout binding, four bindable values with getters, and static factories that inflate
 * or bind that layout. The constructor receives every view already located and only stores it.
 * FragmentCreateBindingImpl supplies the concrete views and implements the four abstract setters.
 * The inflate and bind overloads without a component argument delegate to the deprecated ones,
 * passing DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.HomeInsRecycleView;
import com.prirara.ai.artific.customwidget.MenuHistoryView;
import com.prirara.ai.artific.customwidget.PromptEditText;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public abstract class FragmentCreateBinding extends ViewDataBinding {
  /**
   * Field names need not match the layout ids: this one is filled from the view passed as
   * DiscountTime, which FragmentCreateBindingImpl takes from slot 29.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundLinearLayout btnAdviceSet;

  @NonNull
  public final RoundTextView rlGenerate;

  @NonNull
  public final RoundTextView btnGetHistory;

  @NonNull
  public final RoundTextView btnInspiration;

  @NonNull
  public final ImageView rlMy;

  @NonNull
  public final RoundLinearLayout flStyle;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final ImageView llVip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PromptEditText etPrompt;

  @NonNull
  public final FrameLayout guidGenerate;

  @NonNull
  public final ImageView ivDiscountBg;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final RoundImageView ivStyle;

  /**
   * This and the other ...Binding fields hold bindings of included layouts rather than plain
   * views; FragmentCreateBindingImpl registers each one as a contained binding and forwards its
   * bind passes.
   */
  @NonNull
  public final MenuAdviceSetLayerBinding addSetLayout;

  /**
   * Typed as CommGenerateMenuLayer, yet set up like the other included-layout bindings: it is
   * contained, invalidated and given the shared click listener, though through setClickHandler
   * rather than setClickListener.
   */
  @NonNull
  public final CommGenerateMenuLayer adPopLayout;

  @NonNull
  public final ConstraintLayout layerEdit;

  @NonNull
  public final LinearLayout layerHead;

  @NonNull
  public final LayerRewardMenuBinding surprisedLayout;

  @NonNull
  public final MenuStyleLayerBinding styleOption;

  @NonNull
  public final MenuUserLimitLayerBinding vipPopLayout;

  @NonNull
  public final LinearLayout llEditContent;

  @NonNull
  public final FrameLayout rlOff;

  @NonNull
  public final MenuHistoryView menuHistory;

  @NonNull
  public final HomeInsRecycleView rlInspiration;

  @NonNull
  public final NestedScrollView svHtml;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvPromptNumber;

  @NonNull
  public final TextView tvSetName;

  @NonNull
  public final TextView tvStyle;

  @Bindable
  public Boolean mCanShowAd;

  /**
   * One listener is shared by every clickable view and nested layer, so a handler has to tell
   * clicks apart by the View passed to onClick.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public Boolean mIsText2Image;

  @Bindable
  public Boolean mIsVip;

  /**
   * Arguments arrive in a fixed order that the subclass's casts must follow, and several parameter
   * names differ from the fields they fill: btnGenerate is stored in rlGenerate, recycleHomeIns in
   * rlInspiration and scrollMain in svHtml.
   */
  public FragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView DiscountTime, RoundLinearLayout btnAdviceSet, RoundTextView btnGenerate,
      RoundTextView btnGetHistory, RoundTextView btnInspiration, ImageView btnMine,
      RoundLinearLayout btnStyleSelect, ImageView btnTutorial, ImageView btnVip,
      ImageView dialogClose, PromptEditText etPrompt, FrameLayout guidGenerate,
      ImageView ivDiscountBg, ImageView ivSetImage, RoundImageView ivStyleImage,
      MenuAdviceSetLayerBinding layerAdviceSetMenu, CommGenerateMenuLayer layerCommGenerateMenu,
      ConstraintLayout layerEdit, LinearLayout layerHead, LayerRewardMenuBinding layerRewardMenu,
      MenuStyleLayerBinding layerStyleSelectMenu, MenuUserLimitLayerBinding layerUserLimitMenu,
      LinearLayout llEditContent, FrameLayout llToDiscountDialog, MenuHistoryView menuHistory,
      HomeInsRecycleView recycleHomeIns, NestedScrollView scrollMain, TextView tvDiscountDescribe,
      TextView tvPromptCount, TextView tvSetName, TextView tvStyleName) {
    // _localFieldCount sets how many observed local fields the base class tracks;
    // FragmentCreateBindingImpl passes 5, one per included layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = DiscountTime;
    this.btnAdviceSet = btnAdviceSet;
    this.rlGenerate = btnGenerate;
    this.btnGetHistory = btnGetHistory;
    this.btnInspiration = btnInspiration;
    this.rlMy = btnMine;
    this.flStyle = btnStyleSelect;
    this.ivTutorial = btnTutorial;
    this.llVip = btnVip;
    this.ivClose = dialogClose;
    this.etPrompt = etPrompt;
    this.guidGenerate = guidGenerate;
    this.ivDiscountBg = ivDiscountBg;
    this.ivTab = ivSetImage;
    this.ivStyle = ivStyleImage;
    this.addSetLayout = layerAdviceSetMenu;
    this.adPopLayout = layerCommGenerateMenu;
    this.layerEdit = layerEdit;
    this.layerHead = layerHead;
    this.surprisedLayout = layerRewardMenu;
    this.styleOption = layerStyleSelectMenu;
    this.vipPopLayout = layerUserLimitMenu;
    this.llEditContent = llEditContent;
    this.rlOff = llToDiscountDialog;
    this.menuHistory = menuHistory;
    this.rlInspiration = recycleHomeIns;
    this.svHtml = scrollMain;
    this.tvOff = tvDiscountDescribe;
    this.tvPromptNumber = tvPromptCount;
    this.tvSetName = tvSetName;
    this.tvStyle = tvStyleName;
  }

  /**
   * Implemented in the subclass; until it is first called, the getter below returns null.
   */
  public abstract void setCanShowAd(@Nullable Boolean canShowAd);

  @Nullable
  public Boolean getCanShowAd() {
    return mCanShowAd;
  }

  public abstract void setIsVip(@Nullable Boolean isVip);

  @Nullable
  public Boolean getIsVip() {
    return mIsVip;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsText2Image(@Nullable Boolean isText2Image);

  @Nullable
  public Boolean getIsText2Image() {
    return mIsText2Image;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal builds the binding for R.layout.fragment_create; the cast only narrows the
    // result to this abstract type.
    return (FragmentCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create, null, false, component);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters to the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_create instead of inflating a new
   * one.
   */
  public static FragmentCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateBinding)bind(component, view, R.layout.fragment_create);
  }
}

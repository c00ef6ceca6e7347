/*
 * Declares the abstract data binding for the activity_new_generate_result layout. It exposes about
 * thirty views and five included menu bindings as final public fields, plus three bindable
 * variables: a click listener, a VIP flag and a mark flag. A generated subclass supplies the views
 * positionally through the constructor and implements the three abstract setters. The static
 * inflate and bind helpers all lead to the same layout id, and the overloads without a component
 * fill in DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fcfc.mb.mbnl.R;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.prirara.ai.artific.customwidget.MenuHistoryView;
import com.prirara.ai.artific.customwidget.SelfSizeImageView;

import net.csdn.roundview.RoundFrameLayout;
import net.csdn.roundview.RoundTextView;

/**
 * The fields are plain references to views in the inflated tree. They are set once in the
 * constructor and never reassigned.
 */
public abstract class BaseMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView removeMarkButton;

  @NonNull
  public final RoundTextView copyPromptButton;

  @NonNull
  public final ImageView editPromptButton;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final RoundTextView downloadButton;

  @NonNull
  public final ImageView tutorialButton;

  @NonNull
  public final LinearLayout downGroup;

  @NonNull
  public final ImageView firstTipView;

  @NonNull
  public final ImageView feedbackButton;

  @NonNull
  public final RoundLinearLayout feedbackDoneView;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final SelfSizeImageView resultImage;

  /**
   * The five included layouts are held as their own binding objects, so their views are reached
   * through a second level, such as promptPanel's fields.
   */
  @NonNull
  public final MenuAdviceSetLayerBinding settingsPanel;

  @NonNull
  public final MenuCancelMarkLayerBinding markPanel;

  @NonNull
  public final CommGenerateMenuLayer adGeneratePanel;

  @NonNull
  public final MenuDownloadSuccessLayerBinding sharePanel;

  @NonNull
  public final MenuFeedbackBinding feedbackPanel;

  @NonNull
  public final MenuGenerateEditLayerBinding promptPanel;

  @NonNull
  public final HdAdMenuBinding hdPanel;

  @NonNull
  public final LinearLayout layerHead;

  @NonNull
  public final MenuStyleLayerBinding stylePanel;

  @NonNull
  public final MenuUserLimitLayerBinding limitPanel;

  @NonNull
  public final RoundFrameLayout loadingLayout;

  @NonNull
  public final LottieAnimationView hdButton;

  @NonNull
  public final FrameLayout markLayer;

  @NonNull
  public final MenuHistoryView keywordView;

  @NonNull
  public final RoundFrameLayout prevGroup;

  @NonNull
  public final RecyclerView inspirationList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvMayLike;

  /**
   * A direct write to this public field changes only the value and marks nothing for rebinding.
   * Use setClickHandler.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * This field is a nullable Boolean and stays null until setIsVip is called, so readers must
   * treat null as a third state.
   */
  @Bindable
  public Boolean isVip;

  /**
   * This field is a boxed Integer and starts as null, so unboxing it before setMarkFlag is called
   * throws.
   */
  @Bindable
  public Integer markFlag;

  /**
   * The parameters arrive positionally from the subclass's super call, and several are renamed on
   * storage: btnCancelMark becomes removeMarkButton, ivEditBubble becomes firstTipView, lvHb
   * becomes hdButton and recycleMayLike becomes inspirationList. Reordering the parameters would
   * silently swap views of the same type.
   */
  public BaseMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnCancelMark, RoundTextView btnCopyPrompt, ImageView btnEdit,
      ImageView btnGenerateRetry, RoundTextView btnSave, ImageView btnTutorial,
      LinearLayout downGroup, ImageView ivEditBubble, ImageView ivFeedback,
      RoundLinearLayout ivFeedbackSuccessful, ImageView ivImageLoad,
      SelfSizeImageView ivResultImage, MenuAdviceSetLayerBinding layerAdviceSetMenu,
      MenuCancelMarkLayerBinding layerCancelMarkMenu,
      CommGenerateMenuLayer layerCommGenerateMenu,
      MenuDownloadSuccessLayerBinding layerDownloadSuccessMenu,
      MenuFeedbackBinding layerFeedbackMenu, MenuGenerateEditLayerBinding layerGenerateEditMenu,
      HdAdMenuBinding layerHdAdMenu, LinearLayout layerHead,
      MenuStyleLayerBinding layerStyleSelectMenu, MenuUserLimitLayerBinding layerUserLimitMenu,
      RoundFrameLayout loadAnim, LottieAnimationView lvHb, FrameLayout markLayer,
      MenuHistoryView menuHistory, RoundFrameLayout prevGroup, RecyclerView recycleMayLike,
      TextView titleText, TextView tvMayLike) {
    // _localFieldCount tells the base class how many observable fields the subclass will register
    // for change events.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = btnBack;
    this.removeMarkButton = btnCancelMark;
    this.copyPromptButton = btnCopyPrompt;
    this.editPromptButton = btnEdit;
    this.retryButton = btnGenerateRetry;
    this.downloadButton = btnSave;
    this.tutorialButton = btnTutorial;
    this.downGroup = downGroup;
    this.firstTipView = ivEditBubble;
    this.feedbackButton = ivFeedback;
    this.feedbackDoneView = ivFeedbackSuccessful;
    this.loadingIcon = ivImageLoad;
    this.resultImage = ivResultImage;
    this.settingsPanel = layerAdviceSetMenu;
    this.markPanel = layerCancelMarkMenu;
    this.adGeneratePanel = layerCommGenerateMenu;
    this.sharePanel = layerDownloadSuccessMenu;
    this.feedbackPanel = layerFeedbackMenu;
    this.promptPanel = layerGenerateEditMenu;
    this.hdPanel = layerHdAdMenu;
    this.layerHead = layerHead;
    this.stylePanel = layerStyleSelectMenu;
    this.limitPanel = layerUserLimitMenu;
    this.loadingLayout = loadAnim;
    this.hdButton = lvHb;
    this.markLayer = markLayer;
    this.keywordView = menuHistory;
    this.prevGroup = prevGroup;
    this.inspirationList = recycleMayLike;
    this.titleText = titleText;
    this.tvMayLike = tvMayLike;
  }

  /**
   * The subclass stores the listener and marks it dirty. The getter below only reads the public
   * field back.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setIsVip(@Nullable Boolean isVip);

  @Nullable
  public Boolean getIsVip() {
    return isVip;
  }

  public abstract void setMarkFlag(@Nullable Integer markFlag);

  @Nullable
  public Integer getMarkFlag() {
    return markFlag;
  }

  @NonNull
  public static BaseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses the default component and no parent, so the root is returned without
    // being attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching generated binding for it.
    // Passing attachToRoot true adds the root to the given parent.
    return ViewDataBinding.<BaseMenuBinding>inflateInternal(inflater, R.layout.activity_new_generate_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseMenuBinding>inflateInternal(inflater, R.layout.activity_new_generate_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_new_generate_result layout. The cast in the
   * overload below assumes the lookup yields this type.
   */
  public static BaseMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseMenuBinding)bind(component, view, R.layout.activity_new_generate_result);
  }
}

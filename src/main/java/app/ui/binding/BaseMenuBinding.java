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
 * Abstract data binding for activity_new_generate_result. It holds every view and included layer
 * binding, plus three bindable variables whose setters subclasses supply.
 */
public abstract class BaseMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCancelMark;

  @NonNull
  public final RoundTextView btnCopyPrompt;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnGenerateRetry;

  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final ImageView btnTutorial;

  @NonNull
  public final LinearLayout downGroup;

  @NonNull
  public final ImageView ivEditBubble;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final RoundLinearLayout ivFeedbackSuccessful;

  @NonNull
  public final ImageView ivImageLoad;

  @NonNull
  public final SelfSizeImageView ivResultImage;

  @NonNull
  public final MenuAdviceSetLayerBinding layerAdviceSetMenu;

  @NonNull
  public final MenuCancelMarkLayerBinding layerCancelMarkMenu;

  @NonNull
  public final CommGenerateMenuLayer layerCommGenerateMenu;

  @NonNull
  public final MenuDownloadSuccessLayerBinding layerDownloadSuccessMenu;

  @NonNull
  public final MenuFeedbackBinding layerFeedbackMenu;

  @NonNull
  public final MenuGenerateEditLayerBinding layerGenerateEditMenu;

  @NonNull
  public final HdAdMenuBinding layerHdAdMenu;

  @NonNull
  public final LinearLayout layerHead;

  @NonNull
  public final MenuStyleLayerBinding layerStyleSelectMenu;

  @NonNull
  public final MenuUserLimitLayerBinding layerUserLimitMenu;

  @NonNull
  public final RoundFrameLayout loadAnim;

  @NonNull
  public final LottieAnimationView lvHb;

  @NonNull
  public final FrameLayout markLayer;

  @NonNull
  public final MenuHistoryView menuHistory;

  @NonNull
  public final RoundFrameLayout prevGroup;

  @NonNull
  public final RecyclerView recycleMayLike;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvMayLike;

  /**
   * A direct write to this public field changes only the value and marks nothing for rebinding.
   * Use setClickListener.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The type is boxed, so null is a possible value distinct from false.
   */
  @Bindable
  public Boolean isVip;

  /**
   * The type is boxed, so null is a possible value distinct from 0.
   */
  @Bindable
  public Integer markFlag;

  /**
   * Many parameters share a type (ImageView, RoundTextView, LinearLayout), so swapping two of them
   * still compiles. Keep them in field order.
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
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancelMark = btnCancelMark;
    this.btnCopyPrompt = btnCopyPrompt;
    this.btnEdit = btnEdit;
    this.btnGenerateRetry = btnGenerateRetry;
    this.btnSave = btnSave;
    this.btnTutorial = btnTutorial;
    this.downGroup = downGroup;
    this.ivEditBubble = ivEditBubble;
    this.ivFeedback = ivFeedback;
    this.ivFeedbackSuccessful = ivFeedbackSuccessful;
    this.ivImageLoad = ivImageLoad;
    this.ivResultImage = ivResultImage;
    this.layerAdviceSetMenu = layerAdviceSetMenu;
    this.layerCancelMarkMenu = layerCancelMarkMenu;
    this.layerCommGenerateMenu = layerCommGenerateMenu;
    this.layerDownloadSuccessMenu = layerDownloadSuccessMenu;
    this.layerFeedbackMenu = layerFeedbackMenu;
    this.layerGenerateEditMenu = layerGenerateEditMenu;
    this.layerHdAdMenu = layerHdAdMenu;
    this.layerHead = layerHead;
    this.layerStyleSelectMenu = layerStyleSelectMenu;
    this.layerUserLimitMenu = layerUserLimitMenu;
    this.loadAnim = loadAnim;
    this.lvHb = lvHb;
    this.markLayer = markLayer;
    this.menuHistory = menuHistory;
    this.prevGroup = prevGroup;
    this.recycleMayLike = recycleMayLike;
    this.titleText = titleText;
    this.tvMayLike = tvMayLike;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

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
    // Uses the default DataBindingComponent and inflates unattached, with a null root and false.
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
    // inflateInternal builds the binding tied to activity_new_generate_result. The result must be
    // a BaseMenuBinding.
    return ViewDataBinding.<BaseMenuBinding>inflateInternal(inflater, R.layout.activity_new_generate_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<BaseMenuBinding>inflateInternal(inflater, R.layout.activity_new_generate_result, null, false, component);
  }

  public static BaseMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the view. The cast fails if
    // it is not a BaseMenuBinding.
    return (BaseMenuBinding)bind(component, view, R.layout.activity_new_generate_result);
  }
}

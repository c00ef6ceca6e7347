/*
 * Holds typed references to the views of the activity_inspiration_child_details layout plus a
 * bindable click listener, and offers static factories that either inflate that layout or attach
 * to an already inflated view tree. Each factory without a component argument passes
 * DataBindingUtil's default component to its sibling that takes one. Those siblings hand the
 * layout id to ViewDataBinding, which builds the concrete binding and returns it cast to this
 * type. setClickListener is abstract, so a concrete subclass decides how the listener reaches the
 * views, while getClickListener only reads the stored field back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.MenuHistoryView;
import com.zhpan.bannerview.BannerViewPager;

import net.csdn.roundview.RoundFrameLayout;
import net.csdn.roundview.RoundTextView;

public abstract class ActivityInspirationChildDetailsBinding extends ViewDataBinding {
  /**
   * Listener stored for the layout's clickable views; it is written through the subclass's
   * setClickListener and read back unchanged by getClickListener, so it is null until set.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView editButton;

  @NonNull
  public final RoundTextView generateButton;

  @NonNull
  public final ImageView dotFirst;

  @NonNull
  public final ImageView dotSecond;

  @NonNull
  public final ImageView dotThird;

  @NonNull
  public final ImageView promptCover;

  @NonNull
  public final MenuAdviceSetLayerBinding adjustPanel;

  @NonNull
  public final CommGenerateMenuLayer templatePopup;

  @NonNull
  public final LinearLayout firstWordLayer;

  @NonNull
  public final MenuGenerateEditLayerBinding promptPanel;

  @NonNull
  public final RoundFrameLayout previewLayer;

  @NonNull
  public final MenuStyleLayerBinding stylePanel;

  @NonNull
  public final MenuUserLimitLayerBinding unlimitedPopup;

  @NonNull
  public final MenuHistoryView keywordView;

  @NonNull
  public final SwitchCompat likeCheck;

  @NonNull
  public final TextView promptText;

  /**
   * Several parameter names differ from the fields they fill, for example dot1 goes to dotFirst,
   * promptSwitch to likeCheck and historyView to keywordView. Many arguments share a type (three
   * ImageView dots, two RoundTextView buttons), so swapping two of them still compiles but wires
   * the wrong view to a field.
   */
  public ActivityInspirationChildDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerView, ImageView backButton,
      RoundTextView editButton, RoundTextView generateButton, ImageView dot1, ImageView dot2,
      ImageView dot3, ImageView promptCover, MenuAdviceSetLayerBinding adviceSetMenu,
      CommGenerateMenuLayer commGenerateMenu, LinearLayout firstWordLayer,
      MenuGenerateEditLayerBinding generateEditMenu, RoundFrameLayout previewLayer,
      MenuStyleLayerBinding styleSelectMenu, MenuUserLimitLayerBinding userLimitMenu,
      MenuHistoryView historyView, SwitchCompat promptSwitch, TextView promptWordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = bannerView;
    this.backButton = backButton;
    this.editButton = editButton;
    this.generateButton = generateButton;
    this.dotFirst = dot1;
    this.dotSecond = dot2;
    this.dotThird = dot3;
    this.promptCover = promptCover;
    this.adjustPanel = adviceSetMenu;
    this.templatePopup = commGenerateMenu;
    this.firstWordLayer = firstWordLayer;
    this.promptPanel = generateEditMenu;
    this.previewLayer = previewLayer;
    this.stylePanel = styleSelectMenu;
    this.unlimitedPopup = userLimitMenu;
    this.keywordView = historyView;
    this.likeCheck = promptSwitch;
    this.promptText = promptWordText;
  }

  /**
   * Abstract so the concrete binding chooses what else setting the listener triggers besides
   * storing it in mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityInspirationChildDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, by way of the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInspirationChildDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspirationChildDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding both which XML to inflate and which binding to
    // construct; the type argument supplies the cast to this class.
    return ViewDataBinding.<ActivityInspirationChildDetailsBinding>inflateInternal(inflater, R.layout.activity_inspiration_child_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInspirationChildDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false, so the root's XML layout params are not resolved against any
    // parent and the caller must add the root itself.
    return ViewDataBinding.<ActivityInspirationChildDetailsBinding>inflateInternal(inflater, R.layout.activity_inspiration_child_details, null, false, component);
  }

  public static ActivityInspirationChildDetailsBinding bind(@NonNull View view) {
    // For a view tree that already exists, for example one set as an activity's content, instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInspirationChildDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_inspiration_child_details.
    return (ActivityInspirationChildDetailsBinding)bind(component, view, R.layout.activity_inspiration_child_details);
  }
}

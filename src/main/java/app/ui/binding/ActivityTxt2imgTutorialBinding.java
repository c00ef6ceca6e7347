/*
 * Typed access to activity_txt2img_tutorial: the next button, the step image and the title bar,
 * plus a click handler variable. Callers inflate or bind through the static methods, which pass
 * this layout id to ViewDataBinding so the mapper builds the concrete subclass. That subclass
 * fills the final fields and implements setClickHandler, which decides where the handler lands.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

import com.prirara.ai.artific.customwidget.CustomTitleBar;
import net.csdn.roundview.RoundButton;

/**
 * Abstract binding for activity_txt2img_tutorial: next button, step image and title bar; Txt2ImgBindingImpl binds the click handler.
 */
public abstract class ActivityTxt2imgTutorialBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnNext;

  @NonNull
  public final ImageView ivTxt2imgStep;

  @NonNull
  public final CustomTitleBar toolbar;

  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * The subclass passes views in this order: button, image, toolbar; swapping two of the same type
   * would bind the wrong view silently.
   */
  protected ActivityTxt2imgTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnNext,
      ImageView ivTxt2imgStep,
      CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivTxt2imgStep = ivTxt2imgStep;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the subclass stores the handler and applies it when bindings run.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @NonNull
  public static ActivityTxt2imgTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTxt2imgTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast type must match the binding the mapper registers for this layout.
    return ViewDataBinding.<ActivityTxt2imgTutorialBinding>inflateInternal(inflater, R.layout.activity_txt2img_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTxt2imgTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTxt2imgTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the root view itself.
    return ViewDataBinding.<ActivityTxt2imgTutorialBinding>inflateInternal(inflater, R.layout.activity_txt2img_tutorial, null, false, component);
  }

  public static ActivityTxt2imgTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTxt2imgTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the id, not the view, picks the binding
    // class.
    return (ActivityTxt2imgTutorialBinding) bind(component, view, R.layout.activity_txt2img_tutorial);
  }
}

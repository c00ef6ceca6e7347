/*
 * Holds typed references to the views of menu_feedback and a bindable click listener, with static
 * factories that inflate that layout or bind an existing view tree through ViewDataBinding.
 * Factories without a component argument pass DataBindingUtil's default component to the ones that
 * take it. setClickListener is abstract. In MenuFeedbackBindingImpl it stores the listener, marks
 * the binding dirty and spreads it to nine views at the next pass, while getClickListener only
 * returns the stored field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public abstract class MenuFeedbackBinding extends ViewDataBinding {
  /**
   * Change it through setClickListener; only that path, as MenuFeedbackBindingImpl shows, sets the
   * dirty bit that makes executeBindings reapply it to the views.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final ImageView feedbackCloseButton;

  @NonNull
  public final ConstraintLayout feedbackLayer;

  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final ImageView stateIcon1;

  @NonNull
  public final ImageView stateIcon2;

  @NonNull
  public final ImageView stateIcon3;

  @NonNull
  public final LinearLayout contentDialog;

  @NonNull
  public final LinearLayout verticalLayout;

  /**
   * The layout's root (slot 0 in MenuFeedbackBindingImpl), a different ConstraintLayout from
   * feedbackLayer, which is slot 1.
   */
  @NonNull
  public final ConstraintLayout menuFeedbackLayer;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tipText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blankView;

  /**
   * Fourteen views arrive positionally; many share a type (four TextViews, three state icons, two
   * LinearLayouts, two ConstraintLayouts), so swapping arguments still compiles but silently
   * misassigns fields.
   */
  public MenuFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView feedbackCloseButton, ConstraintLayout feedbackLayer, EditText feedbackEdit,
      ImageView stateIcon1, ImageView stateIcon2, ImageView stateIcon3, LinearLayout contentDialog,
      LinearLayout verticalLayout, ConstraintLayout menuFeedbackLayer, TextView cancelText,
      TextView confirmText, TextView contentText, TextView tipText, View blankView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackCloseButton = feedbackCloseButton;
    this.feedbackLayer = feedbackLayer;
    this.feedbackEdit = feedbackEdit;
    this.stateIcon1 = stateIcon1;
    this.stateIcon2 = stateIcon2;
    this.stateIcon3 = stateIcon3;
    this.contentDialog = contentDialog;
    this.verticalLayout = verticalLayout;
    this.menuFeedbackLayer = menuFeedbackLayer;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.tipText = tipText;
    this.blankView = blankView;
  }

  /**
   * Abstract so the concrete binding decides how storing the listener leads to rebinding the
   * views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MenuFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the XML to inflate and the binding class ViewDataBinding
    // constructs.
    return ViewDataBinding.<MenuFeedbackBinding>inflateInternal(inflater, R.layout.menu_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<MenuFeedbackBinding>inflateInternal(inflater, R.layout.menu_feedback, null, false, component);
  }

  public static MenuFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from menu_feedback.
    return (MenuFeedbackBinding)bind(component, view, R.layout.menu_feedback);
  }
}

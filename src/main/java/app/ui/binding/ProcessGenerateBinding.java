/*
 * Holds typed references to the views of activity_process_generate, including a nested
 * ClickPanelBaseBinding for an included layout, and two bindable values: a click listener and a
 * Boolean generating flag. Setters are abstract and left to a concrete subclass, while the getters
 * only read the stored fields. Inflating and binding both pass R.layout.activity_process_generate
 * to ViewDataBinding, which builds the concrete binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.CustomTitleBar;

public abstract class ProcessGenerateBinding extends ViewDataBinding {
  @NonNull
  public final TextView animGenerating;

  @NonNull
  public final FrameLayout btnJoinPro;

  @NonNull
  public final ImageView ivGenerateAnim;

  /**
   * An included layout is exposed as its own binding object rather than as a view, so its views
   * are reached through this field.
   */
  @NonNull
  public final ClickPanelBaseBinding layerProcessExitMenu;

  @NonNull
  public final CustomTitleBar toolbar;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Boxed Boolean, so it is null before setGenerating and readers must handle that.
   */
  @Bindable
  public Boolean mGenerating;

  /**
   * Views and the included binding are kept in final fields; the base class gets the binding
   * component, root and count of observable fields.
   */
  public ProcessGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView animGenerating, FrameLayout btnJoinPro, ImageView ivGenerateAnim,
      ClickPanelBaseBinding layerProcessExitMenu, CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animGenerating = animGenerating;
    this.btnJoinPro = btnJoinPro;
    this.ivGenerateAnim = ivGenerateAnim;
    this.layerProcessExitMenu = layerProcessExitMenu;
    this.toolbar = toolbar;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setGenerating(@Nullable Boolean generating);

  @Nullable
  public Boolean getGenerating() {
    return mGenerating;
  }

  /**
   * Delegates with the default component; the result has no parent.
   */
  @NonNull
  public static ProcessGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, root receives the inflated layout; the default component is filled in.
   */
  @NonNull
  public static ProcessGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProcessGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProcessGenerateBinding>inflateInternal(inflater, R.layout.activity_process_generate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProcessGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProcessGenerateBinding>inflateInternal(inflater, R.layout.activity_process_generate, null, false, component);
  }

  public static ProcessGenerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProcessGenerateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProcessGenerateBinding)bind(component, view, R.layout.activity_process_generate);
  }
}

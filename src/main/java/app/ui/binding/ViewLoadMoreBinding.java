/*
 * Holds the views of the load-more footer plus a bindable click listener: three state containers
 * for loading, failed and ended, a gradient loading label and a prompt TextView. The static
 * inflate methods without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate R.layout.view_load_more through inflateInternal. bind wraps a view
 * already inflated from that layout. setClickHandler is left to a subclass, which decides how the
 * listener reaches the views, while getClickHandler returns the stored field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.GradientTextView;

public abstract class ViewLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final GradientTextView loadingText;

  @NonNull
  public final TextView tvPrompt;

  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * Each view reference is final and set once here; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public ViewLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadMoreLoadEndView, FrameLayout loadMoreLoadFailView,
      LinearLayout loadMoreLoadingView, GradientTextView loadingText, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingText = loadingText;
    this.tvPrompt = tvPrompt;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadMoreBinding>inflateInternal(inflater, R.layout.view_load_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoadMoreBinding>inflateInternal(inflater, R.layout.view_load_more, null, false, component);
  }

  public static ViewLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for the view being one made for
    // R.layout.view_load_more.
    return (ViewLoadMoreBinding)bind(component, view, R.layout.view_load_more);
  }
}

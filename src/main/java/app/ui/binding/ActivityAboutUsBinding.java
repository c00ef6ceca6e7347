/*
 * Holds the typed view references of activity_about_us and the static ways to get a binding for
 * it. Each inflate and bind overload passes this layout's id to ViewDataBinding, whose mapper
 * builds the concrete subclass, and that subclass fills the final fields through the constructor.
 * Callers then hand one listener to setClick, and the subclass decides which views receive it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

import com.prirara.ai.artific.customwidget.CustomTitleBar;

/**
 * Abstract binding for activity_about_us, the settings screen: title bar, version text and its rows; ActivityAboutUsBindingImpl puts the click listener on the rows.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGiveMe;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSignOut;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llUpdata;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Called only by the concrete subclass with views it has already pulled from the inflated tree;
   * _localFieldCount is the number of observable fields it tracks, which is 0 in
   * ActivityAboutUsBindingImpl.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGiveMe,
      LinearLayout llPrivacy,
      LinearLayout llShare,
      LinearLayout llSignOut,
      LinearLayout llTerms,
      LinearLayout llUpdata,
      CustomTitleBar titleBar,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGiveMe = llGiveMe;
    this.llPrivacy = llPrivacy;
    this.llShare = llShare;
    this.llSignOut = llSignOut;
    this.llTerms = llTerms;
    this.llUpdata = llUpdata;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
  }

  /**
   * In the subclass this stores the listener and schedules a rebind, so the rows get it on the
   * next binding pass rather than at once.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the inflated tree is added to
    // root, yet the binding, not root, is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns whatever binding the mapper registers for
    // it, so this cast holds only while that mapping stays ActivityAboutUsBindingImpl.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // stays detached until the caller adds it.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks the binding class, so the view passed in must be the root
    // of an inflated activity_about_us.
    return (ActivityAboutUsBinding) bind(component, view, R.layout.activity_about_us);
  }
}

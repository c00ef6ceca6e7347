/*
 * Typed access to activity_tutorial: the pager, the tab strip and the title bar, plus one
 * click-listener variable. The static methods hand the layout id to ViewDataBinding so the mapper
 * builds the concrete subclass, which fills the fields and implements setClickListener. Nothing
 * here links tabLayout to viewPager; the screen holding the binding does that.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fcfc.mb.mbnl.R;

import com.google.android.material.tabs.TabLayout;
import com.prirara.ai.artific.customwidget.CustomTitleBar;

/**
 * Abstract binding for activity_tutorial: the title bar, the tutorial tabs and their pages; ToolbarTabBinding binds the click listener.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Argument order must match the subclass's call; the three views are assigned once and never
   * change.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager,
      TabLayout tabLayout,
      CustomTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  /**
   * Abstract here, so which views get the listener depends on the subclass and the layout's
   * expressions.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, but the return value is still the binding,
    // not root.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the root detached with unresolved layout params.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated activity_tutorial, since the layout id chooses the
    // binding class.
    return (ActivityTutorialBinding) bind(component, view, R.layout.activity_tutorial);
  }
}

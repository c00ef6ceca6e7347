/*
 * Abstract data-binding holder for the menu_dict_edit layout. It keeps ten views, including tab
 * buttons, a ViewPager2 with a TabLayout, a confirm button and a keyboard padding view, plus a
 * bindable click listener. Subclasses must implement setClickListener, while getClickListener only
 * reads mClickListener. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.menu_dict_edit, the shorter ones filling in the default component. bind wraps a view
 * that has already been inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fcfc.mb.mbnl.R;
import com.google.android.material.tabs.TabLayout;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundFrameLayout;

import net.csdn.roundview.RoundLinearLayout;

public abstract class MenuDictEditBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout clDictEditLayer;

  @NonNull
  public final RoundLinearLayout llDictEdit;

  @NonNull
  public final RoundFrameLayout btnInputTab;

  @NonNull
  public final RoundLinearLayout btnPromptTab;

  @NonNull
  public final LinearLayout panelMenu;

  @NonNull
  public final ConstraintLayout menuDictEditLayer;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View keyboardPadding;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Arguments are matched by position, not by name. llDictEditKeyboard becomes btnInputTab,
   * llDictEditPromptWord becomes btnPromptTab, llDictMenuContent becomes panelMenu,
   * pageInspirationWords becomes viewPager, tabDict becomes tabLayout, tvDictEditDone becomes
   * btnConfirm and vh1 becomes keyboardPadding. Reordering the parameters would swap these views.
   */
  public MenuDictEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout clDictEditLayer, RoundLinearLayout llDictEdit,
      RoundFrameLayout llDictEditKeyboard, RoundLinearLayout llDictEditPromptWord,
      LinearLayout llDictMenuContent, ConstraintLayout menuDictEditLayer,
      ViewPager2 pageInspirationWords, TabLayout tabDict, TextView tvDictEditDone, View vh1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDictEditLayer = clDictEditLayer;
    this.llDictEdit = llDictEdit;
    this.btnInputTab = llDictEditKeyboard;
    this.btnPromptTab = llDictEditPromptWord;
    this.panelMenu = llDictMenuContent;
    this.menuDictEditLayer = menuDictEditLayer;
    this.viewPager = pageInspirationWords;
    this.tabLayout = tabDict;
    this.btnConfirm = tvDictEditDone;
    this.keyboardPadding = vh1;
  }

  /**
   * Subclasses decide whether setting the listener also triggers a rebind; this class only
   * declares it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MenuDictEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, no attachment and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuDictEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuDictEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below, so each is fixed to
    // R.layout.menu_dict_edit.
    return ViewDataBinding.<MenuDictEditBinding>inflateInternal(inflater, R.layout.menu_dict_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuDictEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuDictEditBinding>inflateInternal(inflater, R.layout.menu_dict_edit, null, false, component);
  }

  public static MenuDictEditBinding bind(@NonNull View view) {
    // Chains to the deprecated overload with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuDictEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against R.layout.menu_dict_edit and casts it to this type.
    return (MenuDictEditBinding)bind(component, view, R.layout.menu_dict_edit);
  }
}

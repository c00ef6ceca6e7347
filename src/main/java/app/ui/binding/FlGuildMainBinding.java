/*
 * Typed access to activity_start_guild, the start screen's frame container, plus one click
 * handler. The static methods pass this layout id to ViewDataBinding, and the mapper returns the
 * subclass that fills flGuildMain. The setter is named setActivity but takes an OnClickListener,
 * which the subclass keeps in mClickHandler.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

/**
 * Abstract binding for activity_start_guild: the container of the start screen; FlGuildMainBindingImpl keeps the click handler.
 */
public abstract class FlGuildMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGuildMain;

  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * Receives the single frame container found by the subclass; assigned once.
   */
  protected FlGuildMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGuildMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGuildMain = flGuildMain;
  }

  /**
   * Takes a click listener despite its name, so callers pass any OnClickListener, such as the
   * activity itself if it implements one.
   */
  public abstract void setActivity(@Nullable View.OnClickListener clickHandler);

  @NonNull
  public static FlGuildMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlGuildMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_start_guild, the layout whose binding the mapper must register as this
    // type for the cast to hold.
    return ViewDataBinding.<FlGuildMainBinding>inflateInternal(inflater, R.layout.activity_start_guild, root, attachToRoot, component);
  }

  @NonNull
  public static FlGuildMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlGuildMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller adds the root or sets it as content.
    return ViewDataBinding.<FlGuildMainBinding>inflateInternal(inflater, R.layout.activity_start_guild, null, false, component);
  }

  public static FlGuildMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlGuildMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks the class, so only this layout's root binds.
    return (FlGuildMainBinding) bind(component, view, R.layout.activity_start_guild);
  }
}

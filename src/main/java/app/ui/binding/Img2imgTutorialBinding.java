/*
 * Declares the data-binding contract for the activity_img2img_tutorial layout: the next
 * RoundButton, the step ImageView and the CustomTitleBar, plus a bindable click listener whose
 * setter a subclass supplies. The inflate and bind statics pass the default component to
 * ViewDataBinding when none is given, and ViewDataBinding resolves the concrete binding for the
 * layout ID.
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

public abstract class Img2imgTutorialBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnNext;

  @NonNull
  public final ImageView ivImg2imgStep;

  @NonNull
  public final CustomTitleBar toolbar;

  /**
   * Read through getClickListener; writes go only through the abstract setClickListener, so the
   * concrete class decides whether a change triggers rebinding.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views
   * arrive already looked up and cast by the subclass and are stored as given.
   */
  public Img2imgTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnNext, ImageView ivImg2imgStep, CustomTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivImg2imgStep = ivImg2imgStep;
    this.toolbar = toolbar;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static Img2imgTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Img2imgTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Img2imgTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Img2imgTutorialBinding>inflateInternal(inflater, R.layout.activity_img2img_tutorial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Img2imgTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Img2imgTutorialBinding>inflateInternal(inflater, R.layout.activity_img2img_tutorial, null, false, component);
  }

  public static Img2imgTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Img2imgTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the given
    // layout ID.
    return (Img2imgTutorialBinding)bind(component, view, R.layout.activity_img2img_tutorial);
  }
}

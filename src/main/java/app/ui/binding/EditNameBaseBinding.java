/*
 * Typed access to activity_set_avatar: the nickname field, the round head image, the nickname
 * counter and the complete text, plus one click listener. Every static method passes this layout
 * id to ViewDataBinding so the mapper builds the concrete subclass that fills the fields. The
 * setter is setClick while the field is clickListener; the subclass bridges them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

import com.kproduce.roundcorners.CircleImageView;

/**
 * Abstract binding for activity_set_avatar: nickname field, head image, nickname count and the complete button; EditNameBindingImpl binds the click listener.
 */
public abstract class EditNameBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvNicknameCount;

  @NonNull
  public final TextView tvComplete;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Order is field, image, counter, complete; both TextViews share a type, so swapping them still
   * compiles.
   */
  protected EditNameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname,
      CircleImageView ivHead,
      TextView tvNicknameCount,
      TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.ivHead = ivHead;
    this.tvNicknameCount = tvNicknameCount;
    this.tvComplete = tvComplete;
  }

  /**
   * Abstract: the listener reaches views only after the subclass rebinds.
   */
  public abstract void setClick(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static EditNameBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditNameBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The class name differs from the layout, activity_set_avatar, which is the id used by every
    // inflate and bind here.
    return ViewDataBinding.<EditNameBaseBinding>inflateInternal(inflater, R.layout.activity_set_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static EditNameBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditNameBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, leaving placement to the caller.
    return ViewDataBinding.<EditNameBaseBinding>inflateInternal(inflater, R.layout.activity_set_avatar, null, false, component);
  }

  public static EditNameBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditNameBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_set_avatar for the mapper to return this binding.
    return (EditNameBaseBinding) bind(component, view, R.layout.activity_set_avatar);
  }
}

/*
 * Wraps the dialog_delete_account layout: inflate builds the view tree, and bind looks up the
 * close ImageView and the tv_confirm RoundTextView under the FrameLayout root. The private
 * constructor stores them as public fields that callers can attach listeners to. A lookup that
 * returns null ends in a NullPointerException naming the missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fcfc.mb.mbnl.R;
import com.kproduce.roundcorners.RoundTextView;

public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundTextView tvConfirm;

  private DialogDeleteAccountBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull RoundTextView tvConfirm) {
    this.rootView = rootView;
    this.close = close;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the parent's layout params without attaching; addView below
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Lookups run close first, then tv_confirm, and id is reassigned before each one. If close
    // resolves but tv_confirm does not, the error names tv_confirm.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = (RoundTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogDeleteAccountBinding((FrameLayout) rootView, close, tvConfirm);
    }
    // getResourceName turns the int ID into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

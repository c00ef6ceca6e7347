/*
 * Inflates or wraps the dialog_cn_tip layout and exposes its FrameLayout root and the single
 * RoundTextView under tv_determine. Both inflate overloads funnel into bind, which looks that view
 * up and fails at once if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fcfc.mb.mbnl.R;
import com.kproduce.roundcorners.RoundTextView;

public final class DialogCnTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView tvDetermine;

  private DialogCnTipBinding(@NonNull FrameLayout rootView, @NonNull RoundTextView tvDetermine) {
    this.rootView = rootView;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCnTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCnTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachment happens through addView below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cn_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCnTipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path with id still holding
    // the ID that was not found.
    missingId: {
      id = R.id.tv_determine;
      RoundTextView tvDetermine = (RoundTextView) rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type raises
      // ClassCastException.
      return new DialogCnTipBinding((FrameLayout) rootView, tvDetermine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_bottom_more layout, which has a RoundLinearLayout root and two TextViews,
 * tv_cancel and tv_del_acc. inflate creates the tree, and bind looks up both views in that order.
 * It builds the holder only when both are found and otherwise throws a NullPointerException naming
 * the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fcfc.mb.mbnl.R;
import com.kproduce.roundcorners.RoundLinearLayout;

public final class ItemBottomMoreBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelAcc;

  private ItemBottomMoreBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDelAcc) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelAcc = tvDelAcc;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the lookup in progress so the error path after the block can name it; if
      // tv_cancel is missing, tv_del_acc is never searched.
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del_acc;
      TextView tvDelAcc = (TextView) rootView.findViewById(id);
      if (tvDelAcc == null) {
        break missingId;
      }

      // The root is cast to RoundLinearLayout; binding a view tree whose root is another type
      // raises ClassCastException.
      return new ItemBottomMoreBinding((RoundLinearLayout) rootView, tvCancel, tvDelAcc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Plain view binding for the dialog_vip_dictionary layout: inflate builds the view tree, and bind
 * looks up the four child views by id and wraps them with the root. The constructor is private and
 * is only reached through bind, so every instance holds all four views; if one is missing, bind
 * throws instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fcfc.mb.mbnl.R;

import net.csdn.roundview.RoundTextView;

public final class VipDictionaryDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnLimitClose;

  @NonNull
  public final LinearLayout btnRemoveLimit;

  @NonNull
  public final RoundTextView btnTips;

  @NonNull
  public final TextView textT1;

  private VipDictionaryDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnLimitClose, @NonNull LinearLayout btnRemoveLimit,
      @NonNull RoundTextView btnTips, @NonNull TextView textT1) {
    this.rootView = rootView;
    this.btnLimitClose = btnLimitClose;
    this.btnRemoveLimit = btnRemoveLimit;
    this.btnTips = btnTips;
    this.textT1 = textT1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDictionaryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDictionaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so bind receives the
    // dialog's own root rather than the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_vip_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDictionaryDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block runs the lookups in order and breaks out at the first null, leaving id
    // set to the missing view. For example, if btn_tips is absent, id holds R.id.btn_tips when the
    // block exits.
    missingId: {
      id = R.id.btn_limit_close;
      ImageView btnLimitClose = rootView.findViewById(id);
      if (btnLimitClose == null) {
        break missingId;
      }

      id = R.id.btn_remove_limit;
      LinearLayout btnRemoveLimit = rootView.findViewById(id);
      if (btnRemoveLimit == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      RoundTextView btnTips = rootView.findViewById(id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView textT1 = rootView.findViewById(id);
      if (textT1 == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout; any other type throws
      // ClassCastException.
      return new VipDictionaryDialogBinding((FrameLayout) rootView, btnLimitClose, btnRemoveLimit,
          btnTips, textT1);
    }
    // getResourceName turns the missing id into its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

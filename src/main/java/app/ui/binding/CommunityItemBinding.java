/*
 * Holds typed references to the seven views of the item_community layout under a FrameLayout root.
 * inflate builds the view tree and passes it to bind, which looks each view up by id and either
 * constructs the binding or throws when one is absent. Callers then read the public fields and
 * getRoot.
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
import com.kproduce.roundcorners.RoundImageView;

/**
 * A view containing a FrameLayout as its root.
 */
public final class CommunityItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnGotoGenerate;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final TextView tvStyleName;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null.
   */
  private CommunityItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnGotoGenerate, @NonNull ImageView ivCopy,
      @NonNull RoundImageView ivImg, @NonNull ImageView ivLoading, @NonNull ImageView ivPro,
      @NonNull TextView tvStyleName, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnGotoGenerate = btnGotoGenerate;
    this.ivCopy = ivCopy;
    this.ivImg = ivImg;
    this.ivLoading = ivLoading;
    this.ivPro = ivPro;
    this.tvStyleName = tvStyleName;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so the result is the layout root and not the parent.
    // It is added by hand afterwards, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and jumps straight to the throw. Lookups run in field
    // order, so if several views are absent, the first one, e.g. btn_goto_generate, is the one
    // reported.
    missingId: {
      LinearLayout btnGotoGenerate = rootView.findViewById(R.id.btn_goto_generate);
      if (btnGotoGenerate == null) {
        id = R.id.btn_goto_generate;
        break missingId;
      }
      ImageView ivCopy = rootView.findViewById(R.id.iv_copy);
      if (ivCopy == null) {
        id = R.id.iv_copy;
        break missingId;
      }
      RoundImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        id = R.id.iv_img;
        break missingId;
      }
      ImageView ivLoading = rootView.findViewById(R.id.iv_loading);
      if (ivLoading == null) {
        id = R.id.iv_loading;
        break missingId;
      }
      ImageView ivPro = rootView.findViewById(R.id.iv_pro);
      if (ivPro == null) {
        id = R.id.iv_pro;
        break missingId;
      }
      TextView tvStyleName = rootView.findViewById(R.id.tv_styleName);
      if (tvStyleName == null) {
        id = R.id.tv_styleName;
        break missingId;
      }
      TextView tvUsername = rootView.findViewById(R.id.tv_username);
      if (tvUsername == null) {
        id = R.id.tv_username;
        break missingId;
      }
      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new CommunityItemBinding((FrameLayout) rootView, btnGotoGenerate, ivCopy, ivImg,
          ivLoading, ivPro, tvStyleName, tvUsername);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

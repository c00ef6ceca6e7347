/*
 * View binding for the text_banner_layout layout: a FrameLayout root holding three dot images and
 * a title. inflate builds the tree and hands its root to bind. bind finds the four views by id and
 * constructs the binding only when all exist. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fcfc.mb.mbnl.R;

public final class TextBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final TextView tvBannerTitle;

  /**
   * Private, so instances come only from bind, after all four views are known to be non-null.
   */
  private TextBannerLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDot1,
      @NonNull ImageView ivDot2, @NonNull ImageView ivDot3, @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout root itself, which is then
    // added by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.text_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBannerLayoutBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the error path can report which view was absent.
    int id;
    // Labelled block: a null lookup breaks straight to the throw below and skips the constructor.
    missingId: {
      id = R.id.iv_dot_1;
      ImageView ivDot1 = (ImageView) rootView.findViewById(id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.iv_dot_2;
      ImageView ivDot2 = (ImageView) rootView.findViewById(id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.iv_dot_3;
      ImageView ivDot3 = (ImageView) rootView.findViewById(id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = (TextView) rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout, or a ClassCastException is thrown.
      return new TextBannerLayoutBinding((FrameLayout) rootView, ivDot1, ivDot2, ivDot3,
          tvBannerTitle);
    }
    // For example, if iv_dot_2 is missing, the lookups stop there and the message carries that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

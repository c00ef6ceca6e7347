/*
 * Wraps the widget_title_bar layout, which has a FrameLayout root and seven child views: three
 * ImageViews, a center LinearLayout, a GradientTextView and two TextViews. inflate builds the tree
 * and hands the root to bind. bind looks the children up one by one and builds the holder only if
 * all seven exist; the first missing one ends in a NullPointerException naming its resource.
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
import com.prirara.ai.artific.customwidget.GradientTextView;

public final class WidgetTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final GradientTextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLoadAll;

  /**
   * The constructor is private, so instances only come from bind, which has already checked every
   * field for null.
   */
  private WidgetTitleBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCenter,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llCenter,
      @NonNull GradientTextView tvCenter, @NonNull TextView tvLeft, @NonNull TextView tvLoadAll) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llCenter = llCenter;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvLoadAll = tvLoadAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens through addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTitleBarBinding bind(@NonNull View rootView) {
    // Each step overwrites id before searching, so after a break it names the first ID not found.
    // If iv_center and iv_left resolve but iv_right does not, the message names iv_right and the
    // later lookups never run.
    int id;
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = (ImageView) rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = (LinearLayout) rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tv_center;
      // tv_center must be a GradientTextView in the layout; a plain TextView with this ID raises
      // ClassCastException rather than the missing-view error.
      GradientTextView tvCenter = (GradientTextView) rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_load_all;
      TextView tvLoadAll = (TextView) rootView.findViewById(id);
      if (tvLoadAll == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root must also be a FrameLayout or
      // the cast fails.
      return new WidgetTitleBarBinding((FrameLayout) rootView, ivCenter, ivLeft, ivRight, llCenter,
          tvCenter, tvLeft, tvLoadAll);
    }
    // getResourceName turns the failing int ID into a package:type/name string so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

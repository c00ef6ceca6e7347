/*
 * View binding for the popup_hd_guid layout: inflate builds the view tree, and bind looks up its
 * three required child views and wraps them together with the root, which doubles as flEmptyClose.
 * The lookups run in a fixed order inside a labeled block. The first one that finds nothing breaks
 * out to throw a NullPointerException naming that id, so any later views are not looked up.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fcfc.mb.mbnl.R;

public final class PopupHdGuidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmptyClose;

  @NonNull
  public final ImageView ivResultImage;

  @NonNull
  public final LottieAnimationView lottieGiftShow;

  @NonNull
  public final LottieAnimationView lvHb;

  private PopupHdGuidBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEmptyClose,
      @NonNull ImageView ivResultImage, @NonNull LottieAnimationView lottieGiftShow,
      @NonNull LottieAnimationView lvHb) {
    this.rootView = rootView;
    this.flEmptyClose = flEmptyClose;
    this.ivResultImage = ivResultImage;
    this.lottieGiftShow = lottieGiftShow;
    this.lvHb = lvHb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHdGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHdGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so inflate returns the layout root; a true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.popup_hd_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHdGuidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup for flEmptyClose: it is the root view cast to FrameLayout.
      FrameLayout flEmptyClose = (FrameLayout) rootView;

      // Each id is stored before its lookup so that, on failure, id names the view that was
      // missing.
      id = R.id.iv_result_image;
      ImageView ivResultImage = (ImageView) rootView.findViewById(id);
      if (ivResultImage == null) {
        break missingId;
      }

      id = R.id.lottie_gift_show;
      LottieAnimationView lottieGiftShow = (LottieAnimationView) rootView.findViewById(id);
      if (lottieGiftShow == null) {
        break missingId;
      }

      id = R.id.lv_hb;
      LottieAnimationView lvHb = (LottieAnimationView) rootView.findViewById(id);
      if (lvHb == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new PopupHdGuidBinding((FrameLayout) rootView, flEmptyClose, ivResultImage,
          lottieGiftShow, lvHb);
    }
    // For example, if the lv_hb view is absent, id still holds the lv_hb id and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

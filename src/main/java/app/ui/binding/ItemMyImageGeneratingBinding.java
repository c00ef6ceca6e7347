/*
 * Wraps item_my_image_generating. The FrameLayout root serves both as getRoot and as the ivImg
 * field, and the only child looked up is the LottieAnimationView at lottie_anim. bind casts the
 * root, searches for the animation view and throws a NullPointerException naming lottie_anim if it
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fcfc.mb.mbnl.R;

public final class ItemMyImageGeneratingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ivImg;

  @NonNull
  public final LottieAnimationView lottieAnim;

  private ItemMyImageGeneratingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ivImg,
      @NonNull LottieAnimationView lottieAnim) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.lottieAnim = lottieAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyImageGeneratingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyImageGeneratingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent's layout params without attaching; addView attaches on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_image_generating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyImageGeneratingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the ivImg container
      FrameLayout ivImg = (FrameLayout) rootView;

      // This is the only lookup that can fail, so id always names lottie_anim when the error path
      // runs; a non-FrameLayout root fails earlier with ClassCastException.
      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = (LottieAnimationView) rootView.findViewById(id);
      if (lottieAnim == null) {
        break missingId;
      }

      // rootView and ivImg are the same object, so anything set through either field affects the
      // same view.
      return new ItemMyImageGeneratingBinding((FrameLayout) rootView, ivImg, lottieAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for item_img_effect, a layout made of a single image view, so ivShow is the root
 * itself and getRoot returns the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fcfc.mb.mbnl.R;
import com.kproduce.roundcorners.RoundImageView;

public final class ItemImgEffectBinding implements ViewBinding {
  @NonNull
  private final RoundImageView root;

  @NonNull
  public final RoundImageView ivShow;

  private ItemImgEffectBinding(@NonNull RoundImageView rootView, @NonNull RoundImageView ivShow) {
    this.root = rootView;
    this.ivShow = ivShow;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemImgEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the view explicitly when
    // attachToParent is set keeps bind working on the inflated view rather than on the parent.
    View root = inflater.inflate(R.layout.item_img_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgEffectBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, so a null view is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundImageView ivShow = (RoundImageView) rootView;

    return new ItemImgEffectBinding((RoundImageView) rootView, ivShow);
  }
}

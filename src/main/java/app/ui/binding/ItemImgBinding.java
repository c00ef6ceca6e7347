/*
 * View binding for item_img, whose root view is itself the image, so root and img hold the same
 * object.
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

public final class ItemImgBinding implements ViewBinding {
  @NonNull
  private final RoundImageView root;

  @NonNull
  public final RoundImageView img;

  private ItemImgBinding(@NonNull RoundImageView rootView, @NonNull RoundImageView ivImg) {
    this.root = rootView;
    this.img = ivImg;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind always receives the
    // inflated root, not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a layout whose root is not this image view type fails here with
    // ClassCastException.
    RoundImageView ivImg = (RoundImageView) rootView;

    return new ItemImgBinding((RoundImageView) rootView, ivImg);
  }
}

/*
 * View binding for a layout whose root is itself the only bound view, a RoundImageView, so getRoot
 * and ivImg return the same object. inflate always inflates detached, adds the view to the parent
 * afterwards when asked, and then bind casts the root.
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

public final class ItemImgResultBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  @NonNull
  public final RoundImageView ivImg;

  private ItemImgResultBinding(@NonNull RoundImageView rootView, @NonNull RoundImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs to cast. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_img_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgResultBinding bind(@NonNull View rootView) {
    // Checked explicitly because the parameter's non-null annotation does not stop a null argument
    // at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not this layout's RoundImageView root.
    RoundImageView ivImg = (RoundImageView) rootView;

    return new ItemImgResultBinding((RoundImageView) rootView, ivImg);
  }
}

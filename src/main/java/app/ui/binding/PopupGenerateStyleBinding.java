/*
 * View binding for the popup_generate_style layout: inflate creates the view tree, and bind checks
 * it and wraps it. The root frame itself serves as layerFirstTips, so bind needs only one lookup,
 * for textView2. If that view is absent, bind throws an exception naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fcfc.mb.mbnl.R;

public final class PopupGenerateStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layerFirstTips;

  @NonNull
  public final TextView textView2;

  private PopupGenerateStyleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layerFirstTips, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.layerFirstTips = layerFirstTips;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGenerateStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGenerateStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_generate_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGenerateStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast to FrameLayout, so a root of any other type throws ClassCastException
      // here.
      FrameLayout layerFirstTips = (FrameLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new PopupGenerateStyleBinding((FrameLayout) rootView, layerFirstTips, textView2);
    }
    // Reached only through the break; id still holds the id that failed, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

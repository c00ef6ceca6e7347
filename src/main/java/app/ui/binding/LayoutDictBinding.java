/*
 * View binding for layout_dict: the FrameLayout root doubles as fluidLayout, and labels is looked
 * up by id beneath it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.LabelsView;

public final class LayoutDictBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout fluidLayout;

  @NonNull
  public final LabelsView labels;

  private LayoutDictBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fluidLayout,
      @NonNull LabelsView labels) {
    this.root = rootView;
    this.fluidLayout = fluidLayout;
    this.labels = labels;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDictBinding bind(@NonNull View rootView) {
    // A missing required view ends in an exception naming its resource id.
    int id;
    // Labeled block: when labels is found the method returns inside it, and the break skips to the
    // code after it with id naming the missing view.
    missingId: {
      // The root is cast, not looked up, so fluidLayout is always the same object as getRoot().
      FrameLayout fluidLayout = (FrameLayout) rootView;

      id = R.id.labels;
      LabelsView labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      return new LayoutDictBinding((FrameLayout) rootView, fluidLayout, labels);
    }
    // getResourceName gives the full name, for example package:id/labels, so the exception message
    // points at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

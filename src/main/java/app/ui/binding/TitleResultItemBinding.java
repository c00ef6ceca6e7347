/*
 * Wraps the item_title_result layout, exposing its ConstraintLayout root and a single
 * GradientTextView as the public field title. inflate creates the tree, and bind resolves the one
 * view, throwing if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.GradientTextView;

/**
 * A view containing a ConstraintLayout as its root.
 */
public final class TitleResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientTextView title;

  /**
   * The parameter gtTitle is stored in the field title; only bind calls this.
   */
  private TitleResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView gtTitle) {
    this.rootView = rootView;
    this.title = gtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the return value is the layout root; it is added to parent afterwards
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleResultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field title is filled from the gt_title id. If that view is missing, the block is left
      // and an exception naming gt_title is thrown.
      GradientTextView title = rootView.findViewById(R.id.gt_title);
      if (title == null) {
        id = R.id.gt_title;
        break missingId;
      }
      return new TitleResultItemBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

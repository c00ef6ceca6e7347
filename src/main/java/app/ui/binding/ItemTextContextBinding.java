/*
 * ViewBinding for the item_text_context layout: inflate inflates the layout, and bind looks up its
 * delete icon and text view by id, failing with the resource name of the first one not found.
 * getRoot returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fcfc.mb.mbnl.R;

public final class ItemTextContextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelLabel;

    @NonNull
    public final TextView tvItem;

    private ItemTextContextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelLabel,
                                   @NonNull TextView tvItem) {
        this.rootView = rootView;
        this.ivDelLabel = ivDelLabel;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextContextBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lends the root the parent's layout params;
        // addView then needs a non-null parent.
        @NonNull View root = inflater.inflate(R.layout.item_text_context, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextContextBinding bind(@NonNull View rootView) {
        // The first view that cannot be found is reported by its resource name.
        int id;
        // Each lookup sets id before searching, so breaking out of the block leaves id at the view
        // that failed; if iv_del_label exists but tvItem does not, id is R.id.tvItem and the
        // message names it.
        missingId: {
            id = R.id.iv_del_label;
            ImageView ivDelLabel = rootView.findViewById(id);
            if (ivDelLabel == null) {
                break missingId;
            }

            id = R.id.tvItem;
            TextView tvItem = rootView.findViewById(id);
            if (tvItem == null) {
                break missingId;
            }

            // Reached only when both views were found; the root must be a LinearLayout or the cast
            // fails.
            return new ItemTextContextBinding((LinearLayout) rootView, ivDelLabel, tvItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_tx layout: a LinearLayout root holding a GradientTextView title and a plain View.
 * bind finds both children by id and throws a NullPointerException naming the first missing id.
 * inflate inflates the layout without attaching it and adds it to a parent only when asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirara.ai.artific.customwidget.GradientTextView;
import com.tp.adx.R;

public final class ItemTxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GradientTextView tvTitle;

    @NonNull
    public final View vXhx;

    private ItemTxBinding(@NonNull LinearLayout rootView, @NonNull GradientTextView tvTitle,
            @NonNull View vXhx) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.vXhx = vXhx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id and v_xhx are taken from the fully qualified app R class, while tv_title
        // resolves through the R class imported above.
        View root = inflater.inflate(com.fcfc.mb.mbnl.R.layout.item_tx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTxBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exits with id still set to the lookup that returned null, and the code
        // after it turns that id into the error message.
        missingId: {
            id = R.id.tv_title;
            GradientTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.fcfc.mb.mbnl.R.id.v_xhx;
            View vXhx = rootView.findViewById(id);
            if (vXhx == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ItemTxBinding((LinearLayout) rootView, tvTitle, vXhx);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

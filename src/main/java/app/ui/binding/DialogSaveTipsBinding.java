/*
 * Binds the save-tips dialog layout, which has no child views of its own, only a LinearLayout
 * root. inflate inflates the layout and adds it to a parent only when asked, and bind wraps a
 * given root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fcfc.mb.mbnl.R;

public final class DialogSaveTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogSaveTipsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaveTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. attachToParent true adds the view
        // afterwards and then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_save_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveTipsBinding bind(@NonNull View rootView) {
        // Null is rejected with a NullPointerException whose message is the parameter name, before
        // the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new DialogSaveTipsBinding((LinearLayout) rootView);
    }
}

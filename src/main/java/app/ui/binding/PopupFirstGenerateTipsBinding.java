/*
 * View binding for popup_first_generate_tips, whose only bound view is the root FrameLayout,
 * stored as both rootView and layerFirstTips. inflate inflates the layout detached, adds it to the
 * parent when asked, and passes the view to bind.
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

public final class PopupFirstGenerateTipsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout layerFirstTips;
    @NonNull
    private final FrameLayout rootView;

    private PopupFirstGenerateTipsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layerFirstTips) {
        this.rootView = rootView;
        this.layerFirstTips = layerFirstTips;
    }

    @NonNull
    public static PopupFirstGenerateTipsBinding bind(@NonNull View rootView2) {
        // A null view raises NullPointerException with the message "rootView", and a non-null view
        // that is not a FrameLayout fails the next cast.
        if (rootView2 != null) {
            FrameLayout layerFirstTips = (FrameLayout) rootView2;
            return new PopupFirstGenerateTipsBinding((FrameLayout) rootView2, layerFirstTips);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PopupFirstGenerateTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupFirstGenerateTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, since addView is called on it
        // otherwise.
        View root = inflater.inflate(R.layout.popup_first_generate_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

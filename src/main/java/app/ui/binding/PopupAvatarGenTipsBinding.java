/*
 * View binding for popup_avatar_gen_tips, whose root FrameLayout also serves as
 * layerAvatarGenTips. bind looks up the close image and the Lottie view under the given root, and
 * if one is missing it throws NullPointerException naming the first missing view's resource.
 * inflate inflates the layout detached, optionally adds it to the parent, then calls bind. getRoot
 * returns the same FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fcfc.mb.mbnl.R;

public final class PopupAvatarGenTipsBinding implements ViewBinding {
    @NonNull
    public final ImageView ivGenClose;
    @NonNull
    public final FrameLayout layerAvatarGenTips;
    @NonNull
    public final LottieAnimationView lottieGenAnim;
    @NonNull
    private final FrameLayout rootView;

    private PopupAvatarGenTipsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGenClose, @NonNull FrameLayout layerAvatarGenTips, @NonNull LottieAnimationView lottieGenAnim) {
        this.rootView = rootView;
        this.ivGenClose = ivGenClose;
        this.layerAvatarGenTips = layerAvatarGenTips;
        this.lottieGenAnim = lottieGenAnim;
    }

    @NonNull
    public static PopupAvatarGenTipsBinding bind(@NonNull View rootView2) {
        // id tracks which lookup failed so the message names the right view. It starts at the
        // close button and switches to the animation only after the close button was found.
        int id = R.id.iv_gen_close;
        ImageView ivGenClose = (ImageView) rootView2.findViewById(R.id.iv_gen_close);
        if (ivGenClose != null) {
            // The root must itself be a FrameLayout; any other root type throws ClassCastException
            // here, before the second lookup.
            FrameLayout layerAvatarGenTips = (FrameLayout) rootView2;
            LottieAnimationView lottieGenAnim = (LottieAnimationView) rootView2.findViewById(R.id.lottie_gen_anim);
            if (lottieGenAnim != null) {
                return new PopupAvatarGenTipsBinding((FrameLayout) rootView2, ivGenClose, layerAvatarGenTips, lottieGenAnim);
            }
            id = R.id.lottie_gen_anim;
        }
        // Reached when either lookup returns null, and getResourceName turns id into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupAvatarGenTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAvatarGenTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding the view by hand makes the returned
        // root the inflated view rather than the parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.popup_avatar_gen_tips, parent, false);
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

/*
 * Binds the reward dialog layout by finding a close image, a LongCircleImageView and a rounded
 * "try now" text under a FrameLayout root. bind looks up each id in turn and throws a
 * NullPointerException naming the first one it can't find. Both inflate overloads inflate the
 * layout without attaching it, and then add it to the parent only when asked.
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

import com.fcfc.mb.mbnl.R;
import com.kproduce.roundcorners.RoundTextView;
import com.prirara.ai.artific.customwidget.LongCircleImageView;

public final class DialogRewardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LongCircleImageView llRetext;

    @NonNull
    public final RoundTextView surprLl1;

    /**
     * The constructor arguments are stored under different field names: close goes into ivClose,
     * lc into llRetext and tvTryNow into surprLl1.
     */
    private DialogRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
            @NonNull LongCircleImageView lc, @NonNull RoundTextView tvTryNow) {
        this.rootView = rootView;
        this.ivClose = close;
        this.llRetext = lc;
        this.surprLl1 = tvTryNow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses the parent for layout params. The view is
        // added afterwards only when attachToParent is true, and that case needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the id that failed.
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.lc;
            LongCircleImageView lc = rootView.findViewById(id);
            if (lc == null) {
                break missingId;
            }

            id = R.id.tv_tryNow;
            RoundTextView tvTryNow = rootView.findViewById(id);
            if (tvTryNow == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a root of another type throws ClassCastException
            // even when all three children exist.
            return new DialogRewardBinding((FrameLayout) rootView, close, lc, tvTryNow);
        }
        // The resource name of the failed id goes into the exception message, for example "Missing
        // required view with ID: " followed by the name of R.id.lc when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

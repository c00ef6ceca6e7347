/*
 * Holds typed references to the six ImageViews of the dialog_rate layout, which has a FrameLayout
 * root: five rating icons and a result face. bind looks them up in order from rate 1 to the face
 * and builds the holder only when all six exist; otherwise it throws with the first missing ID.
 * inflate always inflates unattached and then hands the root to bind.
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

public final class RateDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView rate1Icon;
    @NonNull
    public final ImageView rate2Icon;
    @NonNull
    public final ImageView rate3Icon;
    @NonNull
    public final ImageView rate4Icon;
    @NonNull
    public final ImageView rate5Icon;
    @NonNull
    public final ImageView resultFaceIcon;
    private RateDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRate1, @NonNull ImageView ivRate2, @NonNull ImageView ivRate3, @NonNull ImageView ivRate4, @NonNull ImageView ivRate5, @NonNull ImageView ivResultFace) {
        this.rootView = rootView;
        this.rate1Icon = ivRate1;
        this.rate2Icon = ivRate2;
        this.rate3Icon = ivRate3;
        this.rate4Icon = ivRate4;
        this.rate5Icon = ivRate5;
        this.resultFaceIcon = ivResultFace;
    }
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
    @NonNull
    public static RateDialogBinding bind(@NonNull View rootView) {
        // id tracks the view currently being looked up, so the throw below reports the first one
        // that returned null.
        int id;
        ImageView rate1Icon = (ImageView)rootView.findViewById(R.id.iv_rate_1);
        if (rate1Icon != null) {
            id = R.id.iv_rate_2;
            ImageView rate2Icon = (ImageView)rootView.findViewById(R.id.iv_rate_2);
            if (rate2Icon != null) {
                id = R.id.iv_rate_3;
                ImageView rate3Icon = (ImageView)rootView.findViewById(R.id.iv_rate_3);
                if (rate3Icon != null) {
                    id = R.id.iv_rate_4;
                    ImageView rate4Icon = (ImageView)rootView.findViewById(R.id.iv_rate_4);
                    if (rate4Icon != null) {
                        id = R.id.iv_rate_5;
                        ImageView rate5Icon = (ImageView)rootView.findViewById(R.id.iv_rate_5);
                        if (rate5Icon != null) {
                            id = R.id.iv_result_face;
                            ImageView resultFaceIcon = (ImageView)rootView.findViewById(R.id.iv_result_face);
                            if (resultFaceIcon != null) {
                                // The cast requires the root to be a FrameLayout; any other root
                                // type throws a ClassCastException here.
                                return new RateDialogBinding((FrameLayout)rootView, rate1Icon, rate2Icon, rate3Icon, rate4Icon, rate5Icon, resultFaceIcon);
                            }
                        }
                    }
                }
            }
        } else {
            // Set here only because the first lookup runs before id has been assigned.
            id = R.id.iv_rate_1;
        }
        // If, for example, the iv_rate_3 lookup fails, id still holds R.id.iv_rate_3 and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent only contributes layout params; attaching happens
        // explicitly below.
        View root = inflater.inflate(R.layout.dialog_rate, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Holds typed references to the views of the item_custom_view layout, whose root is a
 * RelativeLayout. Callers either go through inflate, which inflates the layout and passes the new
 * root to bind, or hand an already inflated root straight to bind. bind looks up its five children
 * by ID in a fixed order and builds the holder only when every one is found, so each public field
 * is non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fcfc.mb.mbnl.R;

import net.csdn.roundview.RoundFrameLayout;
import net.csdn.roundview.RoundImageView;

public final class CustomViewItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RoundImageView bannerImage;
    @NonNull
    public final RoundFrameLayout layerView;
    @NonNull
    public final ImageView loadingImage;
    @NonNull
    public final TextView styleNameText;
    @NonNull
    public final TextView userNameText;
    private CustomViewItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView bannerImage, @NonNull RoundFrameLayout ivLayer, @NonNull ImageView ivLoading, @NonNull TextView tvStyleName, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.layerView = ivLayer;
        this.loadingImage = ivLoading;
        this.styleNameText = tvStyleName;
        this.userNameText = tvUserName;
    }
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    @NonNull
    public static CustomViewItemBinding bind(@NonNull View rootView) {
        // id always holds the ID of the view being looked up, so when any lookup returns null the
        // code falls through to the throw with the first missing view's ID.
        int id;
        RoundImageView bannerImage = (RoundImageView)rootView.findViewById(R.id.banner_image);
        if (bannerImage != null) {
            id = R.id.iv_layer;
            RoundFrameLayout ivLayer = (RoundFrameLayout)rootView.findViewById(R.id.iv_layer);
            if (ivLayer != null) {
                id = R.id.iv_loading;
                ImageView ivLoading = (ImageView)rootView.findViewById(R.id.iv_loading);
                if (ivLoading != null) {
                    id = R.id.tv_styleName;
                    TextView tvStyleName = (TextView)rootView.findViewById(R.id.tv_styleName);
                    if (tvStyleName != null) {
                        id = R.id.tv_userName;
                        TextView tvUserName = (TextView)rootView.findViewById(R.id.tv_userName);
                        if (tvUserName != null) {
                            // The cast requires the root to be a RelativeLayout; any other root
                            // fails here with a ClassCastException.
                            return new CustomViewItemBinding((RelativeLayout)rootView, bannerImage, ivLayer, ivLoading, tvStyleName, tvUserName);
                        }
                    }
                }
            }
        } else {
            // Only this branch sets id directly, because the first lookup runs before id is
            // assigned.
            id = R.id.banner_image;
        }
        // Converts the numeric ID into its name, in the form package:id/name, so the exception
        // tells which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static CustomViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static CustomViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached even when a parent is given, so the parent only supplies
        // layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_custom_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}

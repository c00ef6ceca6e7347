/*
 * Holds typed references to the views of the activity_picture_preview layout, plus two bindable
 * variables: an Integer index and a click listener. All the static inflate and bind overloads end
 * in the library's inflateInternal or bind, called with that layout id. They fill in the default
 * binding component when the caller gives none. Concrete subclasses implement setIndex and
 * setActivity, while the getters here read the public fields directly.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.CustomTitleBar;
import com.prirara.ai.artific.customwidget.SelfSizeImageView;

public abstract class ActivityPicturePreviewBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnGoCreate;

    @NonNull
    public final ImageView ivTitleDel;

    @NonNull
    public final SelfSizeImageView ivXs;

    /**
     * A nested binding object, not a plain view, so its own views are reached through this field.
     */
    @NonNull
    public final MenuDelImageBinding layerDelImage;

    @NonNull
    public final LinearLayout llDownload;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final CustomTitleBar toolbar;

    /**
     * Boxed Integer, so it may be null; getIndex hands it back as is, with no default.
     */
    @Bindable
    public Integer index;

    /**
     * May be null until setActivity is called.
     */
    @Bindable
    public View.OnClickListener clickListener;

    public ActivityPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnGoCreate, ImageView ivTitleDel, SelfSizeImageView ivXs,
            MenuDelImageBinding layerDelImage, LinearLayout llDownload, LinearLayout llShare,
            CustomTitleBar toolbar) {
        // The base class gets the binding component, the root view and the count of observable
        // fields the subclass tracks, before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoCreate = btnGoCreate;
        this.ivTitleDel = ivTitleDel;
        this.ivXs = ivXs;
        this.layerDelImage = layerDelImage;
        this.llDownload = llDownload;
        this.llShare = llShare;
        this.toolbar = toolbar;
    }

    /**
     * Left to the concrete subclass, which decides how a new index reaches the views.
     */
    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return index;
    }

    /**
     * Takes the click listener despite its name; getClickListener reads the clickListener field,
     * so what a subclass stores there decides what callers get back.
     */
    public abstract void setActivity(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and attachToRoot
        // false, so the caller must add the returned root to a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPicturePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters and does not
        // receive the inflated view.
        return ViewDataBinding.<ActivityPicturePreviewBinding>inflateInternal(inflater, R.layout.activity_picture_preview, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPicturePreviewBinding>inflateInternal(inflater, R.layout.activity_picture_preview, null, false, component);
    }

    @Deprecated
    public static ActivityPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_picture_preview layout.
        return (ActivityPicturePreviewBinding)bind(component, view, R.layout.activity_picture_preview);
    }
}

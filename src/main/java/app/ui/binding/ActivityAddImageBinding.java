/*
 * Declares the typed binding for the activity_add_image layout: two RecyclerView fields, a
 * CustomTitleBar and a @Bindable click listener. All the static bind and inflate overloads end in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_add_image. They use
 * DataBindingUtil's default component when none is passed and cast the result back to this type.
 * Subclasses implement setClickListener, and getClickListener only reads the shared field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.CustomTitleBar;

public abstract class ActivityAddImageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView pathList;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final CustomTitleBar titleBar;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The views arrive in the order recyclePresent, recycleYourPhoto, toolbar and are stored as
     * pathList, imageList and titleBar. Callers must keep that order, because both lists share the
     * RecyclerView type and a swap would still compile.
     */
    public ActivityAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclePresent, RecyclerView recycleYourPhoto, CustomTitleBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pathList = recyclePresent;
        this.imageList = recycleYourPhoto;
        this.titleBar = toolbar;
    }

    public static ActivityAddImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddImageBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Passes the layout id so the base class resolves the binding for activity_add_image, and
        // the cast relies on that binding being an instance of this type.
        return (ActivityAddImageBinding) bind(_bindingComponent, view, R.layout.activity_add_image);
    }

    @NonNull
    public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates activity_add_image under root and attaches it only when attachToRoot is true.
        // root may be null when not attaching.
        return (ActivityAddImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_image, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Same as the four-argument form with a null parent and false, so the inflated view stays
        // detached.
        return (ActivityAddImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_image, null, false, _bindingComponent);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

/*
 * Declares the data-binding type for the fragment_txt2img_step1 layout, which exposes no view
 * fields and only one bindable variable, a click listener. Instances come from the static inflate
 * and bind factories, which all resolve to that layout resource. A subclass supplies
 * setClickHandler, and getClickHandler returns the stored value.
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

import com.fcfc.mb.mbnl.R;

public abstract class Txt2ImgStep1Binding extends ViewDataBinding {

    /**
     * Null until setClickHandler stores a listener; this class only reads it.
     */
    @Bindable
    public View.OnClickListener mClickHandler;

    /**
     * No views are passed up, so the layout is reached only through the root held by the base
     * class.
     */
    public Txt2ImgStep1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static Txt2ImgStep1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Txt2ImgStep1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<Txt2ImgStep1Binding>inflateInternal(inflater, R.layout.fragment_txt2img_step1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Txt2ImgStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Txt2ImgStep1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment; the caller must attach the returned root.
        return ViewDataBinding.<Txt2ImgStep1Binding>inflateInternal(inflater, R.layout.fragment_txt2img_step1, null, false, bindingComponent);
    }

    public static Txt2ImgStep1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Txt2ImgStep1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from fragment_txt2img_step1.
        return (Txt2ImgStep1Binding)bind(bindingComponent, view, R.layout.fragment_txt2img_step1);
    }
}

/*
 * Typed binding for fragment_title, exposing one RecyclerView and a @Bindable click listener. Its
 * static bind and inflate overloads delegate to ViewDataBinding with R.layout.fragment_title,
 * using DataBindingUtil's default component when none is given, and cast the result to this type.
 * Subclasses decide what setClickListener does, and getClickListener reads the shared field.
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

public abstract class FragmentTitleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvStyle;
    @Bindable
    public View.OnClickListener clickListener;

    public FragmentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvStyle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStyle = rvStyle;
    }

    public static FragmentTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTitleBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Resolves the binding through the base class with this layout id and narrows it to this
        // type.
        return (FragmentTitleBinding) bind(_bindingComponent, view, R.layout.fragment_title);
    }

    @NonNull
    public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null, because the inflated view is added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // This is the only overload that takes a caller's parent: the three-argument form routes
        // here, and the one-argument form goes to the parentless overload below.
        return (FragmentTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_title, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the returned root is not attached anywhere and the
        // caller must add it.
        return (FragmentTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_title, null, false, _bindingComponent);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

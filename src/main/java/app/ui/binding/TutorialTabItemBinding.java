/*
 * Declares the data-binding holder for the item_tutorial_tab layout, with one status ImageView and
 * one name TextView and no binding variables. Each bind and inflate overload passes the layout ID
 * to ViewDataBinding.bind or inflateInternal and casts the result, using
 * DataBindingUtil.getDefaultComponent() when no component is given. TutorialTabItemBindingImpl
 * supplies the concrete behaviour.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public abstract class TutorialTabItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView selectStatus;
    @NonNull
    public final TextView tabName;
    /**
     * The parameters are stored under shorter names: ivSelectStatus becomes selectStatus and
     * tvTabName becomes tabName.
     */
    public TutorialTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelectStatus, TextView tvTabName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectStatus = ivSelectStatus;
        this.tabName = tvTabName;
    }
    public static TutorialTabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TutorialTabItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of an inflated item_tutorial_tab layout.
        return (TutorialTabItemBinding)ViewDataBinding.bind(component, view, R.layout.item_tutorial_tab);
    }
    @NonNull
    public static TutorialTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TutorialTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TutorialTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is forwarded unchanged, so the library decides whether the new view is
        // added to root.
        return (TutorialTabItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tutorial_tab, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TutorialTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TutorialTabItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tutorial_tab, null, false, component);
    }
}

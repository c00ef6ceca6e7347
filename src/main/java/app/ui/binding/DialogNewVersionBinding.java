/*
 * Typed data-binding base for the dialog_new_version layout, holding its close image, its update
 * button and one bindable click listener whose setter is abstract. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.dialog_new_version, and bind casts the binding
 * found for an existing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;
import com.kproduce.roundcorners.RoundTextView;

public abstract class DialogNewVersionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RoundTextView tvUpdate;

    /**
     * Read back by getClickListener; it is null until assigned.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The parameters close and tvUpdata are stored as ivClose and tvUpdate, assigned in that
     * order.
     */
    public DialogNewVersionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close
        , RoundTextView tvUpdata
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = close;
        this.tvUpdate = tvUpdata;
    }

    /**
     * Abstract: storing the listener and wiring it to the views is the subclass's job.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the (LayoutInflater, Object) overload because getDefaultComponent returns a
        // DataBindingComponent, so the root is inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_version, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_version, root, attachToRoot, component);
    }

    public static DialogNewVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewVersionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for view was created from dialog_new_version.
        return (DialogNewVersionBinding)bind(component, view, R.layout.dialog_new_version);
    }
}

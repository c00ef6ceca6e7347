/*
 * Declares the abstract data-binding type for the menu_comm_generate_layer layout: final
 * references to seven of its views and one bindable click listener.
 * MenuCommGenerateLayerBindingImpl supplies the views and applies the listener to the clickable
 * ones. The static inflate and bind factories here all resolve to that layout resource, and the
 * non-deprecated ones use DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;
import com.kproduce.roundcorners.RoundLinearLayout;

import net.csdn.roundview.RoundTextView;

public abstract class CommGenerateMenuLayer extends ViewDataBinding {

    @NonNull
    public final ImageView btnMenuCommGenerateClose;

    @NonNull
    public final RoundTextView btnMenuGoPro;

    @NonNull
    public final RoundLinearLayout btnWatchAd;

    @NonNull
    public final ConstraintLayout clCommGenerateLayer;

    @NonNull
    public final ConstraintLayout menuCommGenerateLayer;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    /**
     * Written only through setClickHandler in the subclass; getClickHandler returns whatever was
     * stored last, null if never set.
     */
    @Bindable
    public View.OnClickListener mClickHandler;

    /**
     * Stores the views in the order the subclass passes them; _localFieldCount goes to the base
     * class, and MenuCommGenerateLayerBindingImpl passes 0 because this layout has no observed
     * fields.
     */
    public CommGenerateMenuLayer(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnMenuCommGenerateClose, RoundTextView btnMenuGoPro,
        RoundLinearLayout btnWatchAd, ConstraintLayout clCommGenerateLayer,
        ConstraintLayout menuCommGenerateLayer, TextView tv1, TextView tv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMenuCommGenerateClose = btnMenuCommGenerateClose;
        this.btnMenuGoPro = btnMenuGoPro;
        this.btnWatchAd = btnWatchAd;
        this.clCommGenerateLayer = clCommGenerateLayer;
        this.menuCommGenerateLayer = menuCommGenerateLayer;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static CommGenerateMenuLayer inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; root also supplies layout params for the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommGenerateMenuLayer inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<CommGenerateMenuLayer>inflateInternal(inflater, R.layout.menu_comm_generate_layer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommGenerateMenuLayer inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommGenerateMenuLayer inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent the inflated root gets no layout params from a parent and is not
        // attached, so the caller adds it.
        return ViewDataBinding.<CommGenerateMenuLayer>inflateInternal(inflater, R.layout.menu_comm_generate_layer, null, false, bindingComponent);
    }

    public static CommGenerateMenuLayer bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommGenerateMenuLayer bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from menu_comm_generate_layer; a view from
        // another layout yields a different binding type.
        return (CommGenerateMenuLayer)bind(bindingComponent, view, R.layout.menu_comm_generate_layer);
    }
}

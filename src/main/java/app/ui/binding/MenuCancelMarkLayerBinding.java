/*
 * Typed binding for menu_cancel_mark_layer. It holds two rounded text buttons, a close image, two
 * ConstraintLayouts, two text views and a @Bindable click listener. The static bind and inflate
 * overloads pass R.layout.menu_cancel_mark_layer to ViewDataBinding, fill in DataBindingUtil's
 * default component when none is supplied, and cast the returned binding to this type. The
 * constructor only stores the seven views, and subclasses implement setClickListener to decide how
 * the listener reaches them.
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

import net.csdn.roundview.RoundTextView;

public abstract class MenuCancelMarkLayerBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView btnCancelMarkWatchAd;
    @NonNull
    public final RoundTextView btnGoPro;
    @NonNull
    public final ImageView btnMenuCancelMarkClose;
    @NonNull
    public final ConstraintLayout clCancelMarkLayer;
    @NonNull
    public final ConstraintLayout menuCancelMarkLayer;
    @NonNull
    public final TextView tvMenuCancelMarkMain;
    @NonNull
    public final TextView tvMenuCancelMarkSub;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The seven views arrive in a fixed order after the base-class arguments. Three pairs share a
     * type (two RoundTextViews, two ConstraintLayouts, two TextViews), so swapping within a pair
     * would compile but bind the wrong view.
     */
    public MenuCancelMarkLayerBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundTextView btnCancelMarkWatchAd, RoundTextView btnGoPro, ImageView btnMenuCancelMarkClose, ConstraintLayout clCancelMarkLayer, ConstraintLayout menuCancelMarkLayer, TextView tvMenuCancelMarkMain, TextView tvMenuCancelMarkSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelMarkWatchAd = btnCancelMarkWatchAd;
        this.btnGoPro = btnGoPro;
        this.btnMenuCancelMarkClose = btnMenuCancelMarkClose;
        this.clCancelMarkLayer = clCancelMarkLayer;
        this.menuCancelMarkLayer = menuCancelMarkLayer;
        this.tvMenuCancelMarkMain = tvMenuCancelMarkMain;
        this.tvMenuCancelMarkSub = tvMenuCancelMarkSub;
    }

    public static MenuCancelMarkLayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuCancelMarkLayerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Resolves the binding for an existing view through the base class and this layout id,
        // then narrows it to this type.
        return (MenuCancelMarkLayerBinding) bind(_bindingComponent, view, R.layout.menu_cancel_mark_layer);
    }

    @NonNull
    public static MenuCancelMarkLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuCancelMarkLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent-aware form: when attachToRoot is true the inflated layout is added to root, which
        // must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MenuCancelMarkLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Every public inflate path with a parent ends here, so the layout id given here decides
        // what they inflate.
        return (MenuCancelMarkLayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_cancel_mark_layer, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MenuCancelMarkLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Parentless inflation: a null parent and false mean the caller attaches the root itself.
        return (MenuCancelMarkLayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_cancel_mark_layer, null, false, _bindingComponent);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

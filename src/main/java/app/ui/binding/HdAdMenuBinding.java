/*
 * Declares the data-binding holder for the menu_hd_ad layout, with eight view fields and one
 * bindable click listener. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with the layout ID, and it casts the result, so it only works for views from
 * that layout. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). HdAdMenuBindingImpl supplies the concrete setter and the
 * binding pass.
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

public abstract class HdAdMenuBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setOnClickListener; the concrete binding stores it here and
     * applies it to the clickable views on the next binding pass.
     */
    @Bindable
    public View.OnClickListener onClickListener;
    @NonNull
    public final ImageView adCloseButton;
    @NonNull
    public final RoundTextView goProButton;
    @NonNull
    public final RoundLinearLayout watchAdButton;
    @NonNull
    public final ConstraintLayout adLayer;
    @NonNull
    public final ImageView defaultImage;
    @NonNull
    public final ConstraintLayout menuAdLayer;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    /**
     * The parameter order is not the field order, so callers must match arguments by position.
     * HdAdMenuBindingImpl passes 0 for _localFieldCount.
     */
    public HdAdMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnHdAdClose, RoundTextView btnHdMenuGoPro, RoundLinearLayout btnHdWatchAd, ConstraintLayout clHdAdLayer, ImageView ivDef, ConstraintLayout menuHdAdLayer, TextView tv1, TextView tv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adCloseButton = btnHdAdClose;
        this.goProButton = btnHdMenuGoPro;
        this.watchAdButton = btnHdWatchAd;
        this.adLayer = clHdAdLayer;
        this.defaultImage = ivDef;
        this.menuAdLayer = menuHdAdLayer;
        this.text1 = tv1;
        this.text2 = tv2;
    }
    /**
     * The setter is abstract so that the concrete binding can mark the listener dirty and schedule
     * a rebind, not just store the value.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }
    public static HdAdMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HdAdMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding by layout ID, so the cast holds only for the
        // root of an inflated menu_hd_ad layout.
        return (HdAdMenuBinding)ViewDataBinding.bind(component, view, R.layout.menu_hd_ad);
    }
    @NonNull
    public static HdAdMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HdAdMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HdAdMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HdAdMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menu_hd_ad, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static HdAdMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HdAdMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menu_hd_ad, null, false, component);
    }
}

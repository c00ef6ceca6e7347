/*
 * Typed data-binding base for the item_choose_img layout: an add-image view, a delete icon and the
 * image itself, plus two bindable variables, a click listener and a selected flag, whose setters
 * are abstract. The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.item_choose_img, and bind casts the binding for an existing view.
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
import com.kproduce.roundcorners.RoundImageView;

public abstract class ItemChooseImgBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivAddImage;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final RoundImageView ivImg;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * A boxed Boolean, so it has three states; getSelected returns null until a value is assigned,
     * and callers unboxing it must check for null first.
     */
    @Bindable
    public Boolean mSelected;

    /**
     * Views are stored in parameter order; swapping ivAddImage and ivImg, both RoundImageView,
     * would still compile but bind the wrong views.
     */
    public ItemChooseImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivAddImage
        , ImageView ivDel
        , RoundImageView ivImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddImage = ivAddImage;
        this.ivDel = ivDel;
        this.ivImg = ivImg;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract; a subclass decides how the flag reaches mSelected and the views.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static ItemChooseImgBinding inflate(@NonNull LayoutInflater inflater) {
        // The DataBindingComponent type returned by getDefaultComponent selects the
        // (LayoutInflater, Object) overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChooseImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_img, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemChooseImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_img, root, attachToRoot, component);
    }

    public static ItemChooseImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseImgBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view against item_choose_img and casts it to this type.
        return (ItemChooseImgBinding)bind(component, view, R.layout.item_choose_img);
    }
}

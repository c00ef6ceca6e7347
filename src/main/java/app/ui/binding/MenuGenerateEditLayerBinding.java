/*
 * Typed data-binding base for the menu_generate_edit_layer layout, exposing thirteen of its views,
 * among them buttons, a prompt editor, a prompt count and a style image and name, plus one
 * bindable click listener whose setter is abstract. MainMenuBinding casts slot 5 of its bindings
 * array to this type and forwards invalidation, pending checks, the lifecycle owner, its click
 * listener and executeBindingsOn to each of its included bindings. Inflation runs through
 * ViewDataBinding.inflateInternal with R.layout.menu_generate_edit_layer.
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
import com.prirara.ai.artific.customwidget.PromptEditText;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public abstract class MenuGenerateEditLayerBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView btnGetHistory;

    @NonNull
    public final RoundLinearLayout btnMenuAdviceSet;

    @NonNull
    public final RoundTextView btnMenuGenerate;

    @NonNull
    public final ImageView btnMenuGenerateEditClose;

    @NonNull
    public final RoundLinearLayout btnMenuStyleSelect;

    @NonNull
    public final ConstraintLayout clGenerateEditLayer;

    @NonNull
    public final PromptEditText etPrompt;

    @NonNull
    public final ImageView ivEditSetImage;

    @NonNull
    public final RoundImageView ivStyleImage;

    @NonNull
    public final ConstraintLayout layerMenuEdit;

    @NonNull
    public final ConstraintLayout menuGenerateEditLayer;

    @NonNull
    public final TextView tvPromptCount;

    @NonNull
    public final TextView tvStyleName;

    /**
     * Read back by getClickListener; it is null until assigned, and when this layout is included
     * in MainMenuBinding it receives the listener that binding gives its own buttons.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Thirteen views are assigned positionally; several share a type, like the three
     * ConstraintLayout and two RoundLinearLayout arguments, so a reordered call still compiles but
     * binds the wrong views.
     */
    public MenuGenerateEditLayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundTextView btnGetHistory
        , RoundLinearLayout btnMenuAdviceSet
        , RoundTextView btnMenuGenerate
        , ImageView btnMenuGenerateEditClose
        , RoundLinearLayout btnMenuStyleSelect
        , ConstraintLayout clGenerateEditLayer
        , PromptEditText etPrompt
        , ImageView ivEditSetImage
        , RoundImageView ivStyleImage
        , ConstraintLayout layerMenuEdit
        , ConstraintLayout menuGenerateEditLayer
        , TextView tvPromptCount
        , TextView tvStyleName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetHistory = btnGetHistory;
        this.btnMenuAdviceSet = btnMenuAdviceSet;
        this.btnMenuGenerate = btnMenuGenerate;
        this.btnMenuGenerateEditClose = btnMenuGenerateEditClose;
        this.btnMenuStyleSelect = btnMenuStyleSelect;
        this.clGenerateEditLayer = clGenerateEditLayer;
        this.etPrompt = etPrompt;
        this.ivEditSetImage = ivEditSetImage;
        this.ivStyleImage = ivStyleImage;
        this.layerMenuEdit = layerMenuEdit;
        this.menuGenerateEditLayer = menuGenerateEditLayer;
        this.tvPromptCount = tvPromptCount;
        this.tvStyleName = tvStyleName;
    }

    /**
     * Abstract; how the listener is stored and attached to the buttons is left to the subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static MenuGenerateEditLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the (LayoutInflater, Object) overload, since getDefaultComponent returns a
        // DataBindingComponent; the root is inflated with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuGenerateEditLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so that the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MenuGenerateEditLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.menu_generate_edit_layer, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MenuGenerateEditLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument form, both with
        // R.layout.menu_generate_edit_layer.
        return ViewDataBinding.inflateInternal(inflater, R.layout.menu_generate_edit_layer, root, attachToRoot, component);
    }

    public static MenuGenerateEditLayerBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuGenerateEditLayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view, which must be a root of menu_generate_edit_layer.
        return (MenuGenerateEditLayerBinding)bind(component, view, R.layout.menu_generate_edit_layer);
    }
}

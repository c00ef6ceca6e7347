/*
 * Concrete data binding for a layout whose root FrameLayout includes five layer layouts: the
 * constructor maps 19 views, hands them to the superclass and registers the included bindings. Its
 * one variable, the click listener, is set through setClickListener or setVariable, which marks a
 * dirty bit and requests a rebind; executeBindings then pushes the listener to three buttons and
 * to all five included bindings before running their own pending bindings. Invalidation, pending
 * checks and lifecycle owners are forwarded to the same five bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public class MainMenuBinding extends ActivityInspirationChildDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Dirty bits: 0x1 to 0x10 record changes in included bindings 0 to 4, 0x20 the click listener
     * and 0x40 a full invalidation; the constructor's call to invalidateAll replaces the initial
     * -1.
     */
    private long mDirtyFlags = -1L;

    static {
        // 19 is the size of the bindings array that mapBindings fills: slot 0 is the root, 1 to 3
        // the tagged buttons, 4 to 8 the included layouts and 9 to 18 views known by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Index 0 is the root that holds the includes; each layout name is paired with a slot from
        // 4 to 8 and with its layout resource.
        sIncludes.setIncludes(0,
            new String[] {"menu_user_limit_layer", "menu_generate_edit_layer", "menu_comm_generate_layer", "menu_style_layer", "menu_advice_set_layer"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.menu_user_limit_layer, R.layout.menu_generate_edit_layer, R.layout.menu_comm_generate_layer, R.layout.menu_style_layer, R.layout.menu_advice_set_layer});
        // Views with ids but no binding expressions, looked up by id into slots 9 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layer_preview, 9);
        sViewsWithIds.put(R.id.banner_view, 10);
        sViewsWithIds.put(R.id.iv_dot_1, 11);
        sViewsWithIds.put(R.id.iv_dot_2, 12);
        sViewsWithIds.put(R.id.iv_dot_3, 13);
        sViewsWithIds.put(R.id.layer_first_word, 14);
        sViewsWithIds.put(R.id.sw_prompt, 15);
        sViewsWithIds.put(R.id.tv_prompt_word, 16);
        sViewsWithIds.put(R.id.iv_prompt_cover, 17);
        sViewsWithIds.put(R.id.menu_history, 18);
    }

    public MainMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, which the private constructor
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MainMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one per included binding, matching the case ids handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.zhpan.bannerview.BannerViewPager) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (net.csdn.roundview.RoundTextView) bindings[2]
            , (net.csdn.roundview.RoundTextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (app.ui.binding.MenuAdviceSetLayerBinding) bindings[8]
            , (app.ui.binding.CommGenerateMenuLayer) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (app.ui.binding.MenuGenerateEditLayerBinding) bindings[5]
            , (net.csdn.roundview.RoundFrameLayout) bindings[9]
            , (app.ui.binding.MenuStyleLayerBinding) bindings[7]
            , (app.ui.binding.MenuUserLimitLayerBinding) bindings[4]
            , (com.prirara.ai.artific.customwidget.MenuHistoryView) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The tags used to find these views during mapping are cleared once the views are bound.
        this.backButton.setTag(null);
        this.editButton.setTag(null);
        this.generateButton.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.adjustPanel);
        setContainedBinding(this.templatePopup);
        setContainedBinding(this.promptPanel);
        setContainedBinding(this.stylePanel);
        setContainedBinding(this.unlimitedPopup);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, since it lies inside the 0x60
                // mask that makes executeBindings reapply the listener.
                mDirtyFlags = 0x40L;
        }
        unlimitedPopup.invalidateAll();
        promptPanel.invalidateAll();
        templatePopup.invalidateAll();
        stylePanel.invalidateAll();
        adjustPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts too, checked in the same order that
        // invalidateAll uses.
        if (unlimitedPopup.hasPendingBindings()) {
            return true;
        }
        if (promptPanel.hasPendingBindings()) {
            return true;
        }
        if (templatePopup.hasPendingBindings()) {
            return true;
        }
        if (stylePanel.hasPendingBindings()) {
            return true;
        }
        if (adjustPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the clickListener variable
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // 0x20 marks only the listener, so the next executeBindings reapplies it without a
            // full invalidation.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        unlimitedPopup.setLifecycleOwner(lifecycleOwner);
        promptPanel.setLifecycleOwner(lifecycleOwner);
        templatePopup.setLifecycleOwner(lifecycleOwner);
        stylePanel.setLifecycleOwner(lifecycleOwner);
        adjustPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the included binding by its registration order; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommGenerateLayer((app.ui.binding.CommGenerateMenuLayer) object, fieldId);
            case 1 :
                return onChangeStyleLayer((app.ui.binding.MenuStyleLayerBinding) object, fieldId);
            case 2 :
                return onChangeUserLimitLayer((app.ui.binding.MenuUserLimitLayerBinding) object, fieldId);
            case 3 :
                return onChangeGenerateEditLayer((app.ui.binding.MenuGenerateEditLayerBinding) object, fieldId);
            case 4 :
                return onChangeAdviceSetLayer((app.ui.binding.MenuAdviceSetLayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommGenerateLayer(app.ui.binding.CommGenerateMenuLayer LayerCommGenerateMenu, int fieldId) {
        // fieldId 0 means the whole object changed; changes to single fields are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyleLayer(app.ui.binding.MenuStyleLayerBinding LayerStyleSelectMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserLimitLayer(app.ui.binding.MenuUserLimitLayerBinding LayerUserLimitMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenerateEditLayer(app.ui.binding.MenuGenerateEditLayerBinding LayerGenerateEditMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdviceSetLayer(app.ui.binding.MenuAdviceSetLayerBinding LayerAdviceSetMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter running during binding sets bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x60 covers the listener bit and the invalidation bit. After setClickListener the flags
        // are 0x20, and 0x20 & 0x60 is nonzero, so the listener is pushed; a change in the style
        // layer alone gives 0x2, which fails this test and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x60L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.editButton.setOnClickListener(clickListener);
            this.generateButton.setOnClickListener(clickListener);
            this.adjustPanel.setClickListener(clickListener);
            // The template popup's binding names its setter setClickHandler.
            this.templatePopup.setClickHandler(clickListener);
            this.promptPanel.setClickListener(clickListener);
            this.stylePanel.setClickListener(clickListener);
            this.unlimitedPopup.setClickListener(clickListener);
        }
        // Included bindings run after the listener has been handed to them, so they bind its
        // current value.
        executeBindingsOn(unlimitedPopup);
        executeBindingsOn(promptPanel);
        executeBindingsOn(templatePopup);
        executeBindingsOn(stylePanel);
        executeBindingsOn(adjustPanel);
    }

}

/*
 * Binds the more-inspiration screen: a root FrameLayout, a back button, a tab strip, a pager, a
 * history view and five included menu layouts, each with its own child binding. One click listener
 * is the only variable. Setting it or invalidating marks a dirty bit, and executeBindings then
 * hands that listener to the back button and to all five child bindings. Invalidation, pending
 * checks, lifecycle owners and binding passes are each forwarded to the five children, so the
 * whole tree moves together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.fcfc.mb.mbnl.R;
import com.google.android.material.tabs.TabLayout;
import com.prirara.ai.artific.customwidget.MenuHistoryView;

public class ActivityMoreInspirationBinding extends MoreInspirationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots are used. Slot 0 is the root FrameLayout and slot 1 the ImageView
        // later used as ivBack. Slots 2 to 6 are the five included layouts attached under the
        // root, index 0, and slots 7 to 9 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"menu_user_limit_layer", "menu_generate_edit_layer", "menu_comm_generate_layer", "menu_style_layer", "menu_advice_set_layer"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.menu_user_limit_layer, R.layout.menu_generate_edit_layer,
                R.layout.menu_comm_generate_layer, R.layout.menu_style_layer, R.layout.menu_advice_set_layer});
        // Views reached only by id get fixed slots: 7 holds the TabLayout, 8 the ViewPager2 and 9
        // the MenuHistoryView, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_inspiration, 7);
        sViewsWithIds.put(R.id.page_more_inspiration, 8);
        sViewsWithIds.put(R.id.menu_history, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityMoreInspirationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one Object array of size 10, which the
        // private constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMoreInspirationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local fields watched for change events, matching the five cases in
        // onFieldChange. The arguments follow the superclass parameter order, which is why the
        // slot indices come out of sequence.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (MenuAdviceSetLayerBinding) bindings[6]
            , (CommGenerateMenuLayer) bindings[4]
            , (MenuGenerateEditLayerBinding) bindings[3]
            , (MenuStyleLayerBinding) bindings[5]
            , (MenuUserLimitLayerBinding) bindings[2]
            , (MenuHistoryView) bindings[9]
            , (ViewPager2) bindings[8]
            , (TabLayout) bindings[7]
            );
        // Tags used by mapBindings to find bound views are cleared once the views are captured.
        this.ivBack.setTag(null);
        // Each included binding is registered as contained so the parent can track it as a child.
        setContainedBinding(this.settingPanel);
        setContainedBinding(this.adPopup);
        setContainedBinding(this.promptPanel);
        setContainedBinding(this.modelPanel);
        setContainedBinding(this.vipPopup);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root is tagged with this binding before the first invalidation, so the binding can
        // later be found from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the "null" flag in the map below. It lies inside the 0x60 mask in
                // executeBindings, so a full invalidation always re-pushes the current listener,
                // even when it is null.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so one call here forces every included layout to rebind on
        // the next pass.
        vipPopup.invalidateAll();
        promptPanel.invalidateAll();
        adPopup.invalidateAll();
        modelPanel.invalidateAll();
        settingPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are read under the lock first. Then each child is asked in turn,
        // and the first one with pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vipPopup.hasPendingBindings()) {
            return true;
        }
        if (promptPanel.hasPendingBindings()) {
            return true;
        }
        if (adPopup.hasPendingBindings()) {
            return true;
        }
        if (modelPanel.hasPendingBindings()) {
            return true;
        }
        if (settingPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the clickListener variable
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The listener is stored before the bit is set, so a pass that sees 0x20 also reads the
        // new value.
        this.onClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of property 2 are notified, then a rebind is scheduled to apply the listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every included binding so their observers share one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vipPopup.setLifecycleOwner(lifecycleOwner);
        promptPanel.setLifecycleOwner(lifecycleOwner);
        adPopup.setLifecycleOwner(lifecycleOwner);
        modelPanel.setLifecycleOwner(lifecycleOwner);
        settingPanel.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids 0 to 4 follow the order in which the five includes were registered.
        // Any other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onLayerCommGenerateMenuChanged((CommGenerateMenuLayer) object, fieldId);
            case 1 :
                return onLayerStyleSelectMenuChanged((MenuStyleLayerBinding) object, fieldId);
            case 2 :
                return onLayerUserLimitMenuChanged((MenuUserLimitLayerBinding) object, fieldId);
            case 3 :
                return onLayerGenerateEditMenuChanged((MenuGenerateEditLayerBinding) object, fieldId);
            case 4 :
                return onLayerAdviceSetMenuChanged((MenuAdviceSetLayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayerCommGenerateMenuChanged(CommGenerateMenuLayer LayerCommGenerateMenu, int fieldId) {
        // Only fieldId 0 sets this include's bit and returns true, which lets the caller schedule
        // a rebind. Every other field id returns false. The four handlers below follow the same
        // pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayerStyleSelectMenuChanged(MenuStyleLayerBinding LayerStyleSelectMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayerUserLimitMenuChanged(MenuUserLimitLayerBinding LayerUserLimitMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayerGenerateEditMenuChanged(MenuGenerateEditLayerBinding LayerGenerateEditMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayerAdviceSetMenuChanged(MenuAdviceSetLayerBinding LayerAdviceSetMenu, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListenerGet = onClickListener;

        // The mask 0x60 is 0x20 (listener set) or 0x40 (full invalidate). After setOnClickListener
        // the flags are 0x20, and 0x20 & 0x60 is non-zero, so all six targets get the listener.
        // Flags of only 0x1 from a child change give 0 and skip this block.
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivBack.setOnClickListener(clickListenerGet);
            this.settingPanel.setClickListener(clickListenerGet);
            this.adPopup.setClickHandler(clickListenerGet);
            this.promptPanel.setClickListener(clickListenerGet);
            this.modelPanel.setClickListener(clickListenerGet);
            this.vipPopup.setClickListener(clickListenerGet);
        }
        // The five child bindings run on every pass, whatever bits were set here.
        executeBindingsOn(vipPopup);
        executeBindingsOn(promptPanel);
        executeBindingsOn(adPopup);
        executeBindingsOn(modelPanel);
        executeBindingsOn(settingPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adPopup
        flag 1 (0x2L): modelPanel
        flag 2 (0x4L): vipPopup
        flag 3 (0x8L): promptPanel
        flag 4 (0x10L): settingPanel
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): null
    flag mapping end*/
}

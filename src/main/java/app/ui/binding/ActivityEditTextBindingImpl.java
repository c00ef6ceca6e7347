/*
 * Concrete binding for activity_edit_text that maps the inflated view tree into the fields of
 * ActivityEditTextBinding and wires one click listener into it. Changes are tracked as bits in
 * mDirtyFlags: setClickHandler, a change reported by the included layerDictMenu binding and
 * invalidateAll each set a bit and request a rebind. executeBindings later reads and clears the
 * bits and reapplies the listener when needed. The included binding is invalidated, queried for
 * pending work, given the lifecycle owner and executed through this binding, so callers only drive
 * the outer one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.FluidLayoutView;

import net.csdn.roundview.RoundLinearLayout;

public class ActivityEditTextBindingImpl extends ActivityEditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; slot 0, the root, includes menu_dict_edit, whose binding lands in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"menu_dict_edit"},
            new int[] {3}, 
            new int[] {R.layout.menu_dict_edit});
        // Views found by id land in slots 4 to 8; slots 0 to 2 are reached through their layout
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.idFLEd, 4);
        sViewsWithIds.put(R.id.edpt, 5);
        sViewsWithIds.put(R.id.nv_list, 6);
        sViewsWithIds.put(R.id.fluid_layout, 7);
        sViewsWithIds.put(R.id.ll_bottom_set, 8);
    }

    public ActivityEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because layerDictMenu is the one observed field, local
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[0]
            , (FluidLayoutView) bindings[7]
            , (FrameLayout) bindings[4]
            , (MenuDictEditBinding) bindings[3]
            , (LinearLayout) bindings[8]
            , (RoundLinearLayout) bindings[1]
            , (NestedScrollView) bindings[6]
            );
        // Clears the layout tags on the tagged views; the root tag is then replaced by this
        // binding.
        this.delAll.setTag(null);
        this.flm.setTag(null);
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.layerDictMenu);
        this.llInspiration.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the listener, even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; assignment replaces any pending bits, and
                // executeBindings treats 0x4 as covering the listener.
                mDirtyFlags = 0x4L;
        }
        layerDictMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings runs it from
        // here.
        if (layerDictMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the clickHandler variable; any other id leaves state unchanged and returns
        // false.
        if (2 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 2 and schedules executeBindings; several calls before the
        // next frame lead to one rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayerDictMenuChanged((MenuDictEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayerDictMenuChanged(MenuDictEditBinding LayerDictMenu, int fieldId) {
        // Only fieldId 0 marks layerDictMenu dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a setter running meanwhile set fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = mClickHandler;

        // 0x6 covers the clickHandler bit 0x2 and the invalidate bit 0x4; for flags 0x1 alone, a
        // change in layerDictMenu, 0x1 & 0x6 is 0 and the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.delAll.setOnClickListener(clickHandler);
            this.layerDictMenu.setClickListener(clickHandler);
            this.llInspiration.setOnClickListener(clickHandler);
        }
        // Runs the included binding's pending work whatever the flags were, so its own changes are
        // still applied.
        executeBindingsOn(layerDictMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layerDictMenu
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding.
        super.setLifecycleOwner(lifecycleOwner);
        layerDictMenu.setLifecycleOwner(lifecycleOwner);
    }
}

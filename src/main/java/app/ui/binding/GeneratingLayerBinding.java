/*
 * Data binding for a layout whose root is a FrameLayout and which includes the
 * menu_process_exit_layer layout as a child binding. Setters store the generating flag or the
 * click listener, set one dirty bit and request a rebind. executeBindings later snapshots and
 * clears the bits under the lock and applies only the view updates whose bits were set. The
 * included binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public class GeneratingLayerBinding extends ProcessGenerateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: 0 is the root, 1 is btnJoinPro, 2 is the included layout
        // and 3–5 are views looked up by id. The first argument 0 places the include inside the
        // view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,  new String[] {"menu_process_exit_layer"}, new int[] {2}, new int[] {R.layout.menu_process_exit_layer});
        sViewsWithIds = new SparseIntArray();
        // The views in slots 3–5 have ids but no binding expressions, so they are only handed to
        // the base class.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_generate_anim, 4);
        sViewsWithIds.put(R.id.anim_generating, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public GeneratingLayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of six entries, indexed as laid out
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GeneratingLayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is observed as field 0, and its changes arrive
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (ClickPanelBaseBinding) bindings[2]
            , (com.prirara.ai.artific.customwidget.CustomTitleBar) bindings[3]
            );
        this.btnJoinPro.setTag(null);
        // Registers the child so this binding treats it as part of its own hierarchy.
        setContainedBinding(this.layerProcessExitMenu);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 before any setter has run, so the first pass applies every view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, but it does not matter: 0x8 is part of
                // both masks in executeBindings (0x8 & 0xa and 0x8 & 0xc are both nonzero), so
                // every update block runs.
                mDirtyFlags = 0x8L;
        }
        layerProcessExitMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any bit set or if the child reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layerProcessExitMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable id other than 5 or 2 returns false, meaning this layout does not declare it;
        // a value of the wrong type throws ClassCastException from the cast.
        if (5 == variableId) {
            setGenerating((Boolean) variable);
        }
        else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenerating(@Nullable Boolean IsVip) {
        // The value is stored before the bit is set, so a rebind triggered by
        // notifyPropertyChanged reads the new value.
        this.mGenerating = IsVip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding registered in the constructor; any other field
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onLayerChanged((ClickPanelBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayerChanged(ClickPanelBaseBinding LayerProcessExitMenu, int fieldId) {
        switch (fieldId) {
            // Field 0 sets bit 0x1. That bit is in neither mask in executeBindings, so it only
            // keeps hasPendingBindings true until the next pass, which then executes the child.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included layout observes with the same lifecycle as this
        // one.
        layerProcessExitMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the same lock a setter uses means a bit set during
        // the pass is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean generating = this.mGenerating;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // The default 0 equals View.VISIBLE, but it is applied only when the same 0xa mask is set,
        // and in that case it has just been computed.
        int androidxDatabindingViewDataBindingSafeUnboxGeneratingViewGONEViewVISIBLE = 0;

        // The mask 0xa covers generating (0x2) and full invalidation (0x8). safeUnbox turns null
        // into false, so null or false shows btnJoinPro, and true hides it with GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(generating) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxGeneratingViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(generating)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The mask 0xc covers clickListener (0x4) and 0x8. The same listener goes to btnJoinPro
        // and to the included menu.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnJoinPro.setOnClickListener(clickListener);
            this.layerProcessExitMenu.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnJoinPro.setVisibility(androidxDatabindingViewDataBindingSafeUnboxGeneratingViewGONEViewVISIBLE);
        }
        // The child runs after the listener has been handed to it, so the new listener takes
        // effect in this same pass.
        executeBindingsOn(layerProcessExitMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layerProcessExitMenu
        flag 1 (0x2L): generating
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the prompt-editing menu layer, whose only variable is a click listener fanned out to seven
 * views. The constructor maps thirteen view slots, passes them to the superclass and sets a
 * full-refresh bit. setClickListener marks its own bit and requests a rebind. executeBindings then
 * attaches the stored listener to all seven views whenever either bit was set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.fcfc.mb.mbnl.R;

public class PromptEditBinding extends MenuGenerateEditLayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layer_menu_edit, 7);
        sViewsWithIds.put(R.id.et_prompt, 8);
        sViewsWithIds.put(R.id.tv_prompt_count, 9);
        sViewsWithIds.put(R.id.iv_style_image, 10);
        sViewsWithIds.put(R.id.tv_style_name, 11);
        sViewsWithIds.put(R.id.iv_edit_set_image, 12);
    }

    public PromptEditBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the slot count: six id-only views plus seven marked ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    private PromptEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.csdn.roundview.RoundTextView) bindings[3]
            , (net.csdn.roundview.RoundLinearLayout) bindings[5]
            , (net.csdn.roundview.RoundTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (net.csdn.roundview.RoundLinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.prirara.ai.artific.customwidget.PromptEditText) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (net.csdn.roundview.RoundImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.btnGetHistory.setTag(null);
        this.btnMenuAdviceSet.setTag(null);
        this.btnMenuGenerate.setTag(null);
        this.btnMenuGenerateEditClose.setTag(null);
        this.btnMenuStyleSelect.setTag(null);
        this.clGenerateEditLayer.setTag(null);
        this.menuGenerateEditLayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit, together with 0x1 for the listener, makes up the 0x3 mask
                // that executeBindings tests, so either kind of change re-applies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Other ids change nothing and return false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, the same id setVariable accepts for the listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a listener set during this pass is applied on
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener instance goes to all seven views, so it must tell them apart, for
            // example by view id. A null listener is passed through as null to each view.
            this.btnGetHistory.setOnClickListener(clickListener);
            this.btnMenuAdviceSet.setOnClickListener(clickListener);
            this.btnMenuGenerate.setOnClickListener(clickListener);
            this.btnMenuGenerateEditClose.setOnClickListener(clickListener);
            this.btnMenuStyleSelect.setOnClickListener(clickListener);
            this.clGenerateEditLayer.setOnClickListener(clickListener);
            this.menuGenerateEditLayer.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for menu_cancel_mark_layer that puts one click listener on five views: both
 * round buttons, the close image and both ConstraintLayouts. mapBindings fills seven slots: slot 0
 * is the root, which doubles as menuCancelMarkLayer, slots 5 and 6 are the text views found by id,
 * and slots 1 to 4 come from binding tags. setClickListener stores the listener, sets bit 0,
 * notifies property 2 and requests a rebind. executeBindings copies and clears the flags under the
 * lock and reapplies the listener when bit 0 or bit 1 is set, and the two text views get no
 * listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

import net.csdn.roundview.RoundTextView;

public class MenuCancelMarkLayerBindingImpl extends MenuCancelMarkLayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: click listener changed; bit 1: full rebind requested
    private long dirtyFlags = -1L;

    static {
        // Only the text views are looked up by id; the clickable views come from tags, which the
        // constructor clears afterwards.
        sViewsWithIds.put(R.id.tv_menu_cancel_mark_main, 5);
        sViewsWithIds.put(R.id.tv_menu_cancel_mark_sub, 6);
    }

    public MenuCancelMarkLayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, four tagged views at 1 to 4, and two id views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MenuCancelMarkLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as menuCancelMarkLayer, so the root view itself is that
        // ConstraintLayout field and also receives the listener.
        super(bindingComponent, root, 0, (RoundTextView) bindings[4], (RoundTextView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[6]);
        this.btnCancelMarkWatchAd.setTag(null);
        this.btnGoPro.setTag(null);
        this.btnMenuCancelMarkClose.setTag(null);
        this.clCancelMarkLayer.setTag(null);
        this.menuCancelMarkLayer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 sets bit 1 and drops bit 0, which has no effect on the outcome because
            // either bit leads to the listener being reapplied.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // OR keeps a pending bit 1, so a listener set before the first rebind is applied
            // together with the full refresh.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        // Example: flags of 1 after setClickListener give 1 & 3 = 1, so all five views receive the
        // listener. Flags of 0 skip the block and leave the views unchanged.
        if ((dirtyFlags & 3L) != 0L) {
            this.btnCancelMarkWatchAd.setOnClickListener(clickListener);
            this.btnGoPro.setOnClickListener(clickListener);
            this.btnMenuCancelMarkClose.setOnClickListener(clickListener);
            this.clCancelMarkLayer.setOnClickListener(clickListener);
            this.menuCancelMarkLayer.setOnClickListener(clickListener);
        }

    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

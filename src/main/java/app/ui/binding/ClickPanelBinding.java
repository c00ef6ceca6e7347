/*
 * Connects the views of a click-panel layout to one shared click listener, held in the base
 * class's mHandler. Calling setClickListener, or setVariable with id 2, stores the listener, marks
 * bit 0x1 dirty and requests a rebind. executeBindings then pushes that listener onto the five
 * clickable views. Dirty bits live in mDirtyFlags and are read and written under the instance
 * lock, so updates from another thread are not lost.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public class ClickPanelBinding extends ClickPanelBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to bindings-array slots 5 to 7; the slots below
     * 5 are filled from the views' tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv1, 5);
        sViewsWithIds.put(R.id.mt1, 6);
        sViewsWithIds.put(R.id.mt2, 7);
    }

    public ClickPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a setter running during this pass sets fresh bits for
        // the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Object javaUival = mHandler;

        // Bit 0x1 comes from setClickListener and 0x2 from invalidateAll. A null handler
        // removes the listener from all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.menuContainer.setOnClickListener((android.view.View.OnClickListener) javaUival);
            this.menuPanel.setOnClickListener((android.view.View.OnClickListener) javaUival);
            this.menuClose.setOnClickListener((android.view.View.OnClickListener) javaUival);
            this.menuOverlay.setOnClickListener((android.view.View.OnClickListener) javaUival);
            this.menuExitButton.setOnClickListener((android.view.View.OnClickListener) javaUival);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Bit 0x2 alone is enough for executeBindings to reapply the listener, because its mask is
        // 0x3.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, the same id that setClickListener notifies.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mHandler = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change first; requestRebind then schedules a rebind instead of
        // binding at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private ClickPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot layout from mapBindings: slots 0 to 4 come from tags, and 5 to 7
        // are the ids registered in sViewsWithIds.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (net.csdn.roundview.RoundTextView) bindings[4]
                , (net.csdn.roundview.RoundTextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find these views, so those tags are free for
        // other use.
        this.menuContainer.setTag(null);
        this.menuPanel.setTag(null);
        this.menuClose.setTag(null);
        this.menuOverlay.setTag(null);
        this.menuExitButton.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Makes the first executeBindings apply whatever mHandler holds at this point.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observable-field count passed up is 0, so no field is ever registered and there is
        // no change to react to.
        return false;
    }
}

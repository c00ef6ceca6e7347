/*
 * Fills MenuStyleLayerBinding from a mapped view array and applies the click listener through a
 * dirty-bit mask. Bit 0x1 marks a new listener and bit 0x2 is set by invalidateAll.
 * executeBindings clears both under the lock and, if either was set, sets the listener on the
 * close button and both constraint layouts.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fcfc.mb.mbnl.R;

public class MenuStyleLayerBindingImpl extends MenuStyleLayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starting at -1 sets every bit, so the first executeBindings applies the listener even if it
     * was never set, passing null.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions get slots 3 and 4; slots 0 to 2 hold the views that receive
        // the listener, so 5 slots are mapped.
        sViewsWithIds.put(R.id.tv_name_style, 3);
        sViewsWithIds.put(R.id.recycle_main_style, 4);
    }

    public MenuStyleLayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during execution sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Mask 3 covers both bits: after setClickListener the flags are 1 and 1 & 3 = 1; after
        // invalidateAll alone they are 2 and 2 & 3 = 2; either way the listener is reapplied.
        if ((dirtyFlags & 3) != 0) {
            this.btnMenuStyleSelectClose.setOnClickListener(clickListener);
            this.clStyleLayer.setOnClickListener(clickListener);
            this.menuStyleSelectLayer.setOnClickListener(clickListener);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the same id notifyPropertyChanged reports for the listener; other ids return
        // false so the caller knows the variable was not handled.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MenuStyleLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
        );
        this.btnMenuStyleSelectClose.setTag(null);
        this.clStyleLayer.setTag(null);
        this.menuStyleSelectLayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

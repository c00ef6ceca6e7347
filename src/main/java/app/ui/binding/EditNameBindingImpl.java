/*
 * Binds the edit-name layout and keeps one click listener on two views, ivHead and tvComplete.
 * mapBindings fills five slots: slot 0 is the root, slots 3 and 4 come from the id table, and
 * slots 1 and 2 come from the views' binding tags. setClick records the listener, sets bit 0 of
 * dirtyFlags, notifies property 2 and requests a rebind. executeBindings then snapshots and clears
 * the flags under the lock and applies the listener when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;
import com.kproduce.roundcorners.CircleImageView;

public class EditNameBindingImpl extends EditNameBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    // Bit 0: click listener changed; bit 1: full rebind requested
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ed_name, 3);
        sViewsWithIds.put(R.id.textCount, 4);
    }

    public EditNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EditNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters: slot 3 is the EditText, slot 1 the head image, slot 4 the count
        // text and slot 2 the complete text.
        super(bindingComponent, root, 0, (EditText) bindings[3], (CircleImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // ivHead and tvComplete have no id entry, so mapBindings found them by their binding tags,
        // which are cleared once mapping is done.
        this.ivHead.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvComplete.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1, and because executeBindings tests both bits, this alone forces the
            // listener to be reapplied even if it is unchanged.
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
            this.setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // OR-ing keeps a pending bit 1 from invalidateAll, so a full rebind is not lost when a
            // listener is set before it runs.
            this.dirtyFlags |= 1L;
        }

        // Notifies observers of property 2, the same id that setVariable routes here.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setClick racing this call
            // sets bit 0 again and triggers another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        // Example: after construction the flags are 2, and 2 & 3 = 2, so the listener (possibly
        // null) is set. After a later setClick the flags are 1, and 1 & 3 = 1, so it is set again.
        // A null listener removes the click handler from both views.
        if ((dirtyFlags & 3L) != 0L) {
            this.ivHead.setOnClickListener(clickListener);
            this.tvComplete.setOnClickListener(clickListener);
        }

    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

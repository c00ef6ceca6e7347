/*
 * Shows one model record in a list item: the record's name goes into the style-name text. A second
 * image view is shown only when the record is VIP. Calling setModelRecord, or setVariable with id
 * 7, stores the record, sets dirty bit 0x2 and requests a rebind. executeBindings reads the record
 * once and applies both view updates when bit 0x2 or the invalidate bit 0x4 is set. setVariable
 * also accepts id 2, for a click listener.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirara.ai.artific.respository.server.bean.output.ModelRecord;

public class VipItemBinding extends GenSelectStyleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    private long mDirtyFlags = -1L;
    /**
     * Image in slot 1 whose visibility follows the record's VIP status; it belongs to this class
     * rather than the base.
     */
    @NonNull
    private final android.widget.ImageView ivImg2;

    static {
        sViewsWithIds.put(com.fcfc.mb.mbnl.R.id.fl_style_container, 3);
        sViewsWithIds.put(com.fcfc.mb.mbnl.R.id.iv_img, 4);
    }

    public VipItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a record set during this pass marks bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int javaDataEmpty = 0;
        boolean emptyJavaDataEmpty = false;
        java.lang.String emptyJava = null;
        // Read the field once, so both view updates use the same record even if it is replaced
        // during the pass.
        ModelRecord modelRecord = mModelRecord;

        long dirtyFlags2 = dirtyFlags & 0x6L;
        if (dirtyFlags2 != 0) {
            // With a null record the name stays null and the VIP flag stays false, so the text is
            // set to null and the image is hidden.
            if (modelRecord != null) {
                emptyJava = modelRecord.name;
                emptyJavaDataEmpty = modelRecord.isVip();
            }
            if (dirtyFlags2 != 0) {
                dirtyFlags |= emptyJavaDataEmpty ? 0x10L : 0x8L;
            }

            // Example: isVip() true gives 0 (View.VISIBLE); false gives View.GONE, which also
            // removes the image from layout.
            javaDataEmpty = emptyJavaDataEmpty ? 0 : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.ivImg2.setVisibility(javaDataEmpty);
            TextViewBindingAdapter.setText(this.tvStyleName, emptyJava);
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
            // 0x4 falls inside the 0x6 mask, so a full invalidate rebinds both record-driven
            // views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 takes a listener and id 7 a record; any other id returns false, telling the caller
        // the variable does not belong to this binding.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (7 == variableId) {
            setModelRecord((ModelRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void setModelRecord(@Nullable ModelRecord modelRecord) {
        this.mModelRecord = modelRecord;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    private VipItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (net.csdn.roundview.RoundFrameLayout) bindings[3]
                , (com.kproduce.roundcorners.RoundImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.llRoot.setTag(null);
        // ivImg2 is not set by the base constructor, so it is assigned here from slot 1 and its
        // tag cleared like the others.
        this.ivImg2 = (android.widget.ImageView) bindings[1];
        this.ivImg2.setTag(null);
        this.tvStyleName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}

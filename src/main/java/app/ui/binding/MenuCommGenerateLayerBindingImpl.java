/*
 * Concrete binding for menu_comm_generate_layer that fills the seven view fields of
 * CommGenerateMenuLayer and puts one click listener on five of them: btnMenuCommGenerateClose,
 * btnMenuGoPro, btnWatchAd, clCommGenerateLayer and the root menuCommGenerateLayer.
 * setClickHandler stores the listener, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later clears the bits and applies the listener when
 * either bit is set. The two text views get no listener.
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
import com.kproduce.roundcorners.RoundLinearLayout;

import net.csdn.roundview.RoundTextView;

public class MenuCommGenerateLayerBindingImpl extends CommGenerateMenuLayer {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two text views are found by id, in slots 5 and 6; slots 0 to 4 come from layout
        // tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.tv_2, 6);
    }

    public MenuCommGenerateLayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MenuCommGenerateLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which becomes menuCommGenerateLayer, and slot 1 becomes
        // clCommGenerateLayer.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RoundTextView) bindings[3]
            , (RoundLinearLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.btnMenuCommGenerateClose.setTag(null);
        this.btnMenuGoPro.setTag(null);
        this.btnWatchAd.setTag(null);
        this.clCommGenerateLayer.setTag(null);
        this.menuCommGenerateLayer.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass attaches the listener, null if none was set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is clickHandler; other ids return false and change nothing.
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
            // The OR keeps bits already pending, such as 0x2 from invalidateAll, until
            // executeBindings consumes them.
            mDirtyFlags |= 0x1L;
        }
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
        // Reading and clearing under the lock means a setter called during this pass sets a fresh
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandlerAndroidViewViewOnClickListener = mClickHandler;

        // 0x3 matches either the listener bit 0x1 or the invalidate bit 0x2; for example flags 0x1
        // gives 0x1 & 0x3 = 1, so all five views get the current listener, and a null listener
        // removes theirs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnMenuCommGenerateClose.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.btnMenuGoPro.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.btnWatchAd.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.clCommGenerateLayer.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            // Giving the root and clCommGenerateLayer a listener also makes them clickable, so
            // taps on their empty areas reach the same handler.
            this.menuCommGenerateLayer.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for menu_hd_ad that tracks pending work in a dirty-flag bitmask and pushes the
 * click listener onto five views. setOnClickListener stores the listener, sets bit 1 and requests
 * a rebind. executeBindings later reads and clears the flags under the lock, and if bit 1 or bit 2
 * is set it assigns the listener to the close, go-pro and watch-ad buttons and to both layers.
 * Construction maps the view tree into eight slots, hands them to the base constructor and calls
 * invalidateAll, so the first pass always applies the listener.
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

public class HdAdMenuBindingImpl extends HdAdMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // These three views are found by ID into slots 5 to 7; slots 0 to 4 come from view tags,
        // which the constructor clears afterwards.
        viewIdMap.put(R.id.iv_def, 5);
        viewIdMap.put(R.id.tv_1, 6);
        viewIdMap.put(R.id.tv_2, 7);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 2.
     */
    private long dirtyFlags = -1;


    public HdAdMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root layer at 0, four clickable views at 1 to 4, and the
        // ID-mapped views at 5 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass marks them again for the next pass and its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.onClickListener;
        // Mask 3 covers bit 1 (listener set) and bit 2 (invalidateAll). Just after construction
        // dirtyFlags is 2, and 2 & 3 = 2, so the listener, even a null one, is applied.
        if ((dirtyFlags & 3) != 0) {
            this.adCloseButton.setOnClickListener(onClickListener);
            this.goProButton.setOnClickListener(onClickListener);
            this.watchAdButton.setOnClickListener(onClickListener);
            this.adLayer.setOnClickListener(onClickListener);
            this.menuAdLayer.setOnClickListener(onClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding variable id of the click listener
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            // Any other ID returns false, so the caller learns that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener ClickListener) {
        this.onClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Observers of property 2 are told about the change before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    private HdAdMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root menuAdLayer and slot 1 is adLayer, while slots 2 to 4 hold the three
        // buttons; the argument order follows the base constructor.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RoundTextView) bindings[3], (RoundLinearLayout) bindings[4], (ConstraintLayout) bindings[1], (ImageView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[7]);
        this.adCloseButton.setTag(null);
        this.goProButton.setTag(null);
        this.watchAdButton.setTag(null);
        this.adLayer.setTag(null);
        this.menuAdLayer.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no observable to watch, so a change is never handled.
        return false;
    }
}

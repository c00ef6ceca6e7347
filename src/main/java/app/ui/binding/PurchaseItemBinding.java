/*
 * Binds the purchase item layout. mapBindings collects six slots: the root FrameLayout at slot 0
 * and five views found by id at slots 1 to 5, which the base class receives typed. The only
 * variable is the billing library's ProductDetails, set through setVariable with id 8. The setter
 * only stores the value, and executeBindings only clears the dirty flags, so this binding writes
 * no view from productDetail.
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

public class PurchaseItemBinding extends BasePurchaseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        // The layout has no includes, so mapBindings receives null here.
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.cl_purchase_item, 1);
        sparseViewIds.put(R.id.tv_price, 2);
        sparseViewIds.put(R.id.tv_name, 3);
        sparseViewIds.put(R.id.iv_select, 4);
        sparseViewIds.put(R.id.iv_special_flag, 5);
    }

    public PurchaseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sparseViewIds));
    }
    private PurchaseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used; hasPendingBindings reports true until
                // executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 8 returns false, and a value that is not a ProductDetails fails at the
        // cast.
        if (8 == variableId) {
            setProductDetail((com.android.billingclient.api.ProductDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetail(@Nullable com.android.billingclient.api.ProductDetails ProductDetail) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.productDetail = ProductDetail;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is all a pass does, and it makes hasPendingBindings
        // false again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

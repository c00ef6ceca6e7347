/*
 * Concrete binding for item_child_detail. The public constructor has ViewDataBinding.mapBindings
 * collect the root and two id-mapped views into an array, and the private one casts slots 2 and 1
 * into the parent's view fields and slot 0 into the root layout, then marks the binding dirty. The
 * vip variable is only stored: setVip raises no flag, and executeBindings just clears the flags,
 * so setting vip changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

import net.csdn.roundview.RoundFrameLayout;

public class ChildDetailItemBindingImpl extends ChildDetailItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array, iv_show to slot 1 and iv_nsfw_flag to slot 2;
    // slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_show, 1);
    sViewsWithIds.put(R.id.iv_nsfw_flag, 2);
  }
  // views
  @NonNull
  private final RoundFrameLayout mboundView0;

  public ChildDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: the root plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ChildDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, which is why onFieldChange can always return false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (net.csdn.roundview.RoundImageView) bindings[1]
        );
    this.mboundView0 = (net.csdn.roundview.RoundFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets a pending flag and asks for a rebind, so hasPendingBindings is true until the first
    // pass.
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
    // Only variable id 5 is accepted; any other id returns false, telling the caller this binding
    // does not own that variable.
    if (5 == variableId) {
      setVip((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVip(@Nullable java.lang.Boolean Vip) {
    // Stores the value without setting a dirty bit or requesting a rebind, so no pass is scheduled
    // by this call.
    this.mVip = Vip;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a pass only clears the flags, leaving
        // hasPendingBindings false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

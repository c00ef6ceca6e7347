/*
 * Binds a layout with a try button and two images, and shows the icon image only when the vip flag
 * is true. setVip stores the Boolean, sets dirty bit 0x1, notifies property 5 and requests a
 * rebind, while invalidateAll sets the full bit 0x2 instead. executeBindings swaps the flags out
 * under the lock and, when either bit is set, unboxes the value and sets the icon's visibility.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public class ShowVipBindingImpl extends ItemMoreInspirationBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Indices 2 and 3 follow the two tagged views, the root at 0 and the icon at 1, which is why
    // mapBindings is asked for four slots.
    sViewsWithIds.put(R.id.iv_show, 2);
    sViewsWithIds.put(R.id.btn_try, 3);
  }

  // views
  @NonNull
  private final net.csdn.roundview.RoundFrameLayout rootLayout;

  @NonNull
  private final android.widget.ImageView ivIcon;

  public ShowVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ShowVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (net.csdn.roundview.RoundTextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
    );
    this.rootLayout = (net.csdn.roundview.RoundFrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivIcon = (android.widget.ImageView) bindings[1];
    this.ivIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (5 == variableId) {
      // A non-Boolean value for id 5 fails with ClassCastException; null passes through to setVip.
      setVip((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVip(@Nullable Boolean Vip) {
    this.mVip = Vip;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean vip = this.mVip;
    int ivIconVisibility_0 = 0;

    // safeUnbox maps null to false, so setVip(null) hides the icon: null becomes false and gives
    // View.GONE, while Boolean.TRUE gives View.VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
      // read ViewDataBinding.safeUnbox(vip)
      boolean vipJavaLangBooleanFalse = false;
      // read ViewDataBinding.safeUnbox(vip)
      vipJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vip);
      // Bits 0x8 and 0x4 record which branch the value took, in the local copy only; the field was
      // already cleared above.
      if ((dirtyFlags & 0x3L) != 0) {
        if (vipJavaLangBooleanFalse) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

            
            // read ViewDataBinding.safeUnbox(vip) ? View.VISIBLE : View.GONE
      ivIconVisibility_0 = (vipJavaLangBooleanFalse) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivIcon.setVisibility(ivIconVisibility_0);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

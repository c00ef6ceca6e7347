/*
 * Binds the reward menu layout: the root and three action views share one click listener, and
 * three more views are located by id only. setClickListener and invalidateAll set a bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears those
 * bits and sets the listener when either bit is present. No observable fields are tracked, so
 * onFieldChange always reports no change.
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

public class GiftDialogBinding extends LayerRewardMenuBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 4 to 6 are found by id. Slots 0 to 3 have their tags cleared in the constructor, and
    // they are the views that receive the listener.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_gift, 4);
    sViewsWithIds.put(R.id.tv_1, 5);
    sViewsWithIds.put(R.id.tv_2, 6);
  }

  public GiftDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private GiftDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order; slot 0, the root, is stored as
    // rootLayout.
    super(bindingComponent, root, 0
        , (RoundTextView) bindings[3]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.actionButton.setTag(null);
    this.actionImage.setTag(null);
    this.actionLayout.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) marks a full refresh. Assigning it drops other pending bits, but 0x2 alone
        // already passes the 0x3 mask, so the listener is still reapplied.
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
    // variable id 2: clickListener
    if (2 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        // ORing keeps a pending full refresh intact. Property id 2 matches the variable id that
        // setVariable accepts.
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.mClickListener;

    // 0x3 covers both flags, so either a new listener or a full refresh sets the current listener,
    // even a null one, on all four views.
    if ((dirtyFlags & 0x3L) != 0) {
        this.actionButton.setOnClickListener(clickListener);
        this.actionImage.setOnClickListener(clickListener);
        this.actionLayout.setOnClickListener(clickListener);
        this.rootLayout.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Maps menu_user_limit_layer into four slots, passes them to MenuUserLimitLayerBinding in
 * constructor order, and keeps one click listener on the root, close and VIP views.
 * setClickListener sets dirty bit 0 and invalidateAll sets bit 1, and both schedule a rebind.
 * executeBindings clears the flags under the lock and reapplies the listener to the three views
 * whenever either bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

import net.csdn.roundview.RoundTextView;

/**
 * Concrete binding for menu_user_limit_layer: the root (panelRoot), close and VIP buttons get the click listener; the content panel is found by id.
 */
public class MenuUserLimitLayerBindingImpl extends MenuUserLimitLayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the content panel is found by id, in slot 3; the root (slot 0) and slots 1 and 2 come
    // from layout tags because they receive the listener.
    sViewsWithIds.put(R.id.panel_content, 3);
  }

  public MenuUserLimitLayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MenuUserLimitLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters: close from slot 1, content from slot 3, root from
    // slot 0, VIP from slot 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (RoundTextView) bindings[2]
        );
    this.panelRoot.setTag(null);
    this.closeButton.setTag(null);
    this.vipButton.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // variable id 2: clickListener
    if (2 == variableId) {
      // An object that is not a listener throws ClassCastException here; null is accepted and
      // detaches the listeners on the next pass.
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener listener) {
    this.mClickListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener listener = mClickListener;

    // Example: construction leaves the flags at 0x2 and setClickListener makes them 0x3; if no
    // pass ran in between, 0x3 & 0x3 is nonzero and one pass sets the listener on all three views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.panelRoot.setOnClickListener(listener);
      this.closeButton.setOnClickListener(listener);
      this.vipButton.setOnClickListener(listener);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

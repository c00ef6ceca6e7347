/*
 * Concrete binding for menu_feedback: mapBindings gathers 14 views into an array, the private
 * constructor casts each slot into the parent's fields, and one click listener variable is spread
 * over nine of them. setClickListener stores the listener, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the flags under the lock and, when bit 0x1 or 0x2
 * is set, gives the same listener to every clickable view. invalidateAll sets bit 0x2, so a full
 * pass reapplies whatever listener is current.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public class MenuFeedbackBindingImpl extends MenuFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id take slots 9 to 13; slots 0 to 8 are the root and the eight other views
    // that get the listener in executeBindings.
    sViewsWithIds.put(R.id.tv_tip, 9);
    sViewsWithIds.put(R.id.ll_v, 10);
    sViewsWithIds.put(R.id.vi_blank, 11);
    sViewsWithIds.put(R.id.ll_content_dialog, 12);
    sViewsWithIds.put(R.id.ed_feedback, 13);
  }

  public MenuFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array size, slots 0 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private MenuFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order, for example contentText comes from slot 6 while
    // cancelText and confirmText come from 7 and 8, so each index must stay paired with its
    // parameter.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.EditText) bindings[13]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[11]
        );
    // Clears the tags on exactly the nine views that later receive the listener.
    this.feedbackCloseButton.setTag(null);
    this.feedbackLayer.setTag(null);
    this.stateIcon1.setTag(null);
    this.stateIcon2.setTag(null);
    this.stateIcon3.setTag(null);
    this.menuFeedbackLayer.setTag(null);
    this.cancelText.setTag(null);
    this.confirmText.setTag(null);
    this.contentText.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass sets the listeners, at that point null unless set
    // earlier.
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
    // Id 2 is the click listener variable, the same id sent to notifyPropertyChanged in
    // setClickListener.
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
      // Locked because executeBindings reads and clears mDirtyFlags under the same monitor, so the
      // bit cannot be lost between its read and reset.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 2 before the rebind is scheduled.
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
        // Copies then clears under the lock; a setClickListener that arrives during the pass sets
        // a fresh bit and gets its own pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read after the lock is released, so the newest stored listener is applied; a null listener
    // clears the views' click handlers.
    android.view.View.OnClickListener clickListener = mClickListener;
    // 0x3 covers both bits: flags of 0x2 after invalidateAll or 0x1 after setClickListener each
    // run the block, and 0 skips it.
    if ((dirtyFlags & 0x3L) != 0) {
      this.cancelText.setOnClickListener(clickListener);
      this.confirmText.setOnClickListener(clickListener);
      this.contentText.setOnClickListener(clickListener);
      this.feedbackCloseButton.setOnClickListener(clickListener);
      this.feedbackLayer.setOnClickListener(clickListener);
      this.menuFeedbackLayer.setOnClickListener(clickListener);
      this.stateIcon1.setOnClickListener(clickListener);
      this.stateIcon2.setOnClickListener(clickListener);
      this.stateIcon3.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}

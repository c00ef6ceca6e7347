/*
 * Binds the dictionary edit menu layout and routes one click listener to four of its views. The
 * constructor maps ten slots, the root and four tagged views plus five id-mapped views, into the
 * superclass fields, clears the five tags and forces a first binding. setClickListener stores the
 * listener, sets dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the
 * flags under the lock and, when bit 0x1 or the full-invalidate bit 0x2 is set, attaches the
 * listener to the four views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public class DictionaryBindingImpl extends MenuDictEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Each id maps to an index in the array mapBindings returns; indices 0 to 4 are taken by
    // tagged views, so these start at 5, and tab_dict lands at index 8, which is passed on as the
    // TabLayout.
    sViewsWithIds.put(R.id.ll_dict_edit, 5);
    sViewsWithIds.put(R.id.vh1, 6);
    sViewsWithIds.put(R.id.ll_dict_menu_content, 7);
    sViewsWithIds.put(R.id.tab_dict, 8);
    sViewsWithIds.put(R.id.page_inspiration_words, 9);
  }

  private long dirtyFlags = -1L;
  public DictionaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DictionaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[1]
        , (net.csdn.roundview.RoundLinearLayout) bindings[5]
        , (com.kproduce.roundcorners.RoundFrameLayout) bindings[2]
        , (net.csdn.roundview.RoundLinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[6]
    );
    this.clDictEditLayer.setTag(null);
    this.btnInputTab.setTag(null);
    this.btnPromptTab.setTag(null);
    this.menuDictEditLayer.setTag(null);
    this.btnConfirm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Value 2 is the full-invalidate bit; it replaces the initial all-ones value of -1, so right
      // after construction only this bit is pending.
      dirtyFlags = 2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Id 2 is the same id setVariable accepts, so observers of that property hear of the change.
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
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.mClickListener;

    // Mask 0x3 covers both bits: after construction the flags are 2 and 2 & 3 = 2, so the
    // listeners are set even while the listener is still null; after setClickListener bit 0x1 is
    // set as well.
    if ((dirtyFlags & 0x3L) != 0) {

      this.clDictEditLayer.setOnClickListener(clickListener);
      this.btnInputTab.setOnClickListener(clickListener);
      this.btnPromptTab.setOnClickListener(clickListener);
      this.btnConfirm.setOnClickListener(clickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): clickListener
    flag mapping end*/
}

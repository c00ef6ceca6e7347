/*
 * Concrete binding for the text-to-image tutorial screen. It maps four slots: the root
 * LinearLayout at 0, and the toolbar, step image and next button at 1 to 3, which go to the
 * superclass. setVariable accepts only id 2 and stores the click handler in the superclass field;
 * storing it changes no dirty bit. executeBindings reads and clears the dirty long under the lock
 * and updates no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public class Txt2ImgBindingImpl extends ActivityTxt2imgTutorialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_txt2img_step, 2);
    sViewsWithIds.put(R.id.btn_next, 3);
  }

  // views
  @NonNull
  private final LinearLayout llRoot;

  private long dirtyFlags = -1L;
  public Txt2ImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private Txt2ImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order is the superclass's: the button from index 3, the image from 2 and the
    // toolbar from 1.
    super(bindingComponent, root, 0
        , (net.csdn.roundview.RoundButton) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.prirara.ai.artific.customwidget.CustomTitleBar) bindings[1]
    );
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit value 2 replaces the initial -1, so hasPendingBindings stays true until the next
      // executeBindings clears it.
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
      // A value of another type for id 2 fails the cast with ClassCastException.
      setClickHandler((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    this.clickHandler = ClickHandler;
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
  }
}

/*
 * Concrete binding for the avatar commodity item. The public constructor asks mapBindings for
 * seven slots: the root FrameLayout at index 0, which this class keeps itself, and six id-mapped
 * views at indices 1 to 6 that go to the superclass. There are no variables or observed fields, so
 * the dirty long uses a single bit, set by invalidateAll and cleared by executeBindings, and
 * running the bindings updates no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public class ItemAvatarsCommodityBindingImpl extends ItemAvatarsCommodityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_view, 1);
    // This id comes from a library's R class rather than the app's, so the layout's title view has
    // to carry that shared id to be found at index 2.
    sViewsWithIds.put(com.bytedance.R.id.title, 2);
    sViewsWithIds.put(R.id.tv_description, 3);
    sViewsWithIds.put(R.id.tv_money, 4);
    sViewsWithIds.put(R.id.iv_paid_flag, 5);
    sViewsWithIds.put(R.id.iv_popular_flag, 6);
  }

  // views
  @NonNull
  private final FrameLayout flRoot;

  private long dirtyFlags = -1L;
  public ItemAvatarsCommodityBindingImpl(@Nullable
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemAvatarsCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Order here follows the superclass parameters, not the indices: ivPaidFlag takes index 5 and
    // ivPopularFlag index 6, as the static table assigns.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
    );
    this.flRoot = (android.widget.FrameLayout) bindings[0];
    this.flRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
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
    // Returns true for any id; no value is stored.
    boolean variableSet = true;
    return variableSet;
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

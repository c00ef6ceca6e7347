/*
 * Concrete binding that wires one click listener onto the six settings rows. setClick and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears the flags under the lock and, when either bit is set, puts the current listener on
 * every row. No observable fields are tracked, so only those two calls ever cause work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

import com.prirara.ai.artific.customwidget.CustomTitleBar;

/**
 * Concrete binding for activity_about_us: slot 0 is the root, the six rows get the click listener, the title bar and version text are found by id.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views with no binding expression are found by id: mapBindings puts the title bar in slot 7
    // and the version text in slot 8 of the nine-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 7);
    sViewsWithIds.put(R.id.tv_version, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills nine slots: 0 is the root, 1 to 6 are the
    // tagged rows, and 7 and 8 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order, for example slot 4 is llPrivacy and slot 2 is llUpdata,
    // so adding or moving a tagged row means renumbering these casts.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[2]
        , (CustomTitleBar) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to locate the root and the six rows.
    this.mboundView0.setTag(null);
    this.llGiveMe.setTag(null);
    this.llUpdata.setTag(null);
    this.llShare.setTag(null);
    this.llPrivacy.setTag(null);
    this.llTerms.setTag(null);
    this.llSignOut.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
    setRootTag(root);
    // Sets the all-bindings bit so the first pass puts mClick on the rows even if setClick is
    // never called, in which case that value is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since bit 0x2 means rebind everything and already covers the
      // click bit.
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
      // The cast throws ClassCastException for any value that is neither an OnClickListener nor
      // null.
      setClick((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable View.OnClickListener listener) {
    this.mClick = listener;
    synchronized(this) {
      // Bit 0x1 marks the listener as changed; the lock pairs with the one in executeBindings so a
      // flag set during a pass is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers under id 2, the same id setVariable accepts for this listener.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, no change is ever reported here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing happen in one locked step, so a setClick arriving after this sets a
      // fresh bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener listener = mClick;

    // The 0x3 mask covers both bits; after setClick the flags are 0x1, and 0x1 & 0x3 = 1, so all
    // six rows get the listener, while a null listener clears theirs.
    if ((dirtyFlags & 0x3L) != 0) {
      this.llGiveMe.setOnClickListener(listener);
      this.llUpdata.setOnClickListener(listener);
      this.llShare.setOnClickListener(listener);
      this.llPrivacy.setOnClickListener(listener);
      this.llTerms.setOnClickListener(listener);
      this.llSignOut.setOnClickListener(listener);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

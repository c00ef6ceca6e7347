/*
 * Maps the 27 views of menu_advice_set_layer into the superclass fields and keeps one click
 * listener on ten of them. Slots 0 to 9 hold the views that need binding work and are untagged
 * after mapping; slots 10 to 26 are matched by id. A dirty-flag long drives the cycle:
 * setClickListener sets bit 0, invalidateAll sets bit 1, and requestRebind schedules
 * executeBindings. executeBindings clears the flags and reapplies the listener when either bit is
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

import net.csdn.roundview.RoundImageView;

/**
 * Concrete binding for menu_advice_set_layer: the root, the close, scale and image buttons get the click listener; the groups, seek bars and texts are found by id.
 */
public class InsSettingsBindingImpl extends MenuAdviceSetLayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 10 to 26, while slots 0 to 9 are found by their layout tags, so the
    // array below needs 27 entries.
    sViewsWithIds.put(R.id.cl_set_layer, 10);
    sViewsWithIds.put(R.id.progress_cfg, 11);
    sViewsWithIds.put(R.id.progress_simi, 12);
    sViewsWithIds.put(R.id.progress_step, 13);
    sViewsWithIds.put(R.id.set_cfg_group, 14);
    sViewsWithIds.put(R.id.set_scale_group, 15);
    sViewsWithIds.put(R.id.set_simi_group, 16);
    sViewsWithIds.put(R.id.set_step_group, 17);
    sViewsWithIds.put(R.id.tv_cfg_main, 18);
    sViewsWithIds.put(R.id.tv_cfg_sub, 19);
    sViewsWithIds.put(R.id.tv_cfg_value, 20);
    sViewsWithIds.put(R.id.tv_name, 21);
    sViewsWithIds.put(R.id.tv_simi1, 22);
    sViewsWithIds.put(R.id.tv_simi_value, 23);
    sViewsWithIds.put(R.id.tv_step_main, 24);
    sViewsWithIds.put(R.id.tv_step_sub, 25);
    sViewsWithIds.put(R.id.tv_step_value, 26);
  }

  public InsSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private InsSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor, not slot order: slot 10 comes before slots 8
    // and 9, and the root in slot 0 is passed eleventh.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (FrameLayout) bindings[7]
        , (ConstraintLayout) bindings[10]
        , (RoundImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (SeekBar) bindings[11]
        , (SeekBar) bindings[12]
        , (SeekBar) bindings[13]
        , (ConstraintLayout) bindings[14]
        , (HorizontalScrollView) bindings[15]
        , (ConstraintLayout) bindings[16]
        , (ConstraintLayout) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        );
    // Clearing the tags left by mapping frees them for app use; setRootTag then records this
    // binding on the root.
    this.menuAdviceSetLayer.setTag(null);
    this.btnMenuSetClose.setTag(null);
    this.btnScale11.setTag(null);
    this.btnScale169.setTag(null);
    this.btnScale23.setTag(null);
    this.btnScale32.setTag(null);
    this.btnScale45.setTag(null);
    this.btnScale916.setTag(null);
    this.ivAddImage.setTag(null);
    this.ivDelImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 means rebind everything. Because executeBindings tests mask 0x3, it reapplies the
      // listener even if setClickListener was never called, in which case the listener applied is
      // null.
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
      // An object that is not a View.OnClickListener throws ClassCastException here; null passes
      // and clears the ten listeners on the next pass.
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
      // Bit 0 marks the listener as changed, and ORing keeps a pending full invalidation in bit 1
      // intact.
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
      // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets a
      // fresh bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener listener = mClickListener;

    // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so all ten views get the
    // current listener; with flags at 0 nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      this.menuAdviceSetLayer.setOnClickListener(listener);
      this.btnMenuSetClose.setOnClickListener(listener);
      this.btnScale11.setOnClickListener(listener);
      this.btnScale169.setOnClickListener(listener);
      this.btnScale23.setOnClickListener(listener);
      this.btnScale32.setOnClickListener(listener);
      this.btnScale45.setOnClickListener(listener);
      this.btnScale916.setOnClickListener(listener);
      this.ivAddImage.setOnClickListener(listener);
      this.ivDelImage.setOnClickListener(listener);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a layout made of a toolbar, an included menu_del_image layer and five clickable views, all
 * sharing one click listener. setActivity stores that listener and sets a dirty bit. invalidateAll
 * sets the full-refresh bit and invalidates the nested binding. executeBindings clears the bits,
 * reapplies the listener when either of those bits is set, and then runs the nested binding's
 * pass. The nested binding is the single observed local field; a change it reports sets a separate
 * bit that does not reapply the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.CustomTitleBar;
import com.prirara.ai.artific.customwidget.SelfSizeImageView;

public class TitleBarBinding extends ActivityPicturePreviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has eight slots. The root (slot 0) includes menu_del_image, whose binding lands in
    // slot 6, and the toolbar is found by id into slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"menu_del_image"},
        new int[] {6},
        new int[] {R.layout.menu_del_image});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the observer for layerDelImage, which onFieldChange
    // handles as id 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (SelfSizeImageView) bindings[2]
        , (MenuDelImageBinding) bindings[6]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (CustomTitleBar) bindings[7]
        );
    // Slots 1 to 5 and the root have their tags cleared here. Slots 1 to 5 are the views that
    // later receive the listener.
    this.btnGoCreate.setTag(null);
    this.ivTitleDel.setTag(null);
    this.ivXs.setTag(null);
    setContainedBinding(this.layerDelImage);
    this.llDownload.setTag(null);
    this.llShare.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh flag. Since 0x8 & 0xc is nonzero, the next pass reapplies the
        // listener to every target.
        mDirtyFlags = 0x8L;
    }
    layerDelImage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layerDelImage.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable ids: 6 markFlag, 2 clickListener
    if (6 == variableId) {
      setIndex((java.lang.Integer) variable);
    }
    else if (2 == variableId) {
      setActivity((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIndex(@Nullable java.lang.Integer MarkFlag) {
    this.index = MarkFlag;
  }

  @Override
  public void setActivity(@Nullable android.view.View.OnClickListener ClickListener) {
    // Flag 2 (0x4) is ORed in so other pending bits survive. Property id 2 is notified before a
    // pass is scheduled.
    this.clickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.layerDelImage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return handleDelImageChange((MenuDelImageBinding) object, fieldId);
    }
    return false;
  }
  private boolean handleDelImageChange(MenuDelImageBinding DelImage, int fieldId) {
    // Field id 0 from the nested binding sets flag 0 (0x1). Because 0x1 & 0xc is 0, this alone
    // does not reapply the listeners, though the nested pass still runs.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock keeps bits set by a concurrent setter for the
    // following pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;

    if ((dirtyFlags & 0xcL) != 0) {
        this.btnGoCreate.setOnClickListener(clickListener);
        this.ivTitleDel.setOnClickListener(clickListener);
        this.ivXs.setOnClickListener(clickListener);
        // The nested layer takes the listener through setClickHandler, and it receives the
        // listener before its own pass runs below.
        this.layerDelImage.setClickHandler(clickListener);
        this.llDownload.setOnClickListener(clickListener);
        this.llShare.setOnClickListener(clickListener);
    }
    // The nested binding runs its own pending bindings on every pass, whatever bits were set here.
    executeBindingsOn(layerDelImage);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layerDelImage
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): null
    flag mapping end*/
}

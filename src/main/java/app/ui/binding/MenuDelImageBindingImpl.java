/*
 * Concrete binding for menu_del_image that attaches one shared click listener to five views. The
 * constructor gathers eight view slots with mapBindings, clears the tags of the five clickable
 * views, sets dirty bit 0x2 and requests a rebind. setClickHandler sets bit 0x1 and requests
 * another rebind. executeBindings snapshots and clears the dirty bits under the lock, then
 * re-applies mClickHandler to all five views when either bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public class MenuDelImageBindingImpl extends MenuDelImageBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// These three views carry ids only and fill slots 5 to 7. Slots 0 to 4 hold the views
		// whose tags are cleared in the constructor.
		sViewsWithIds.put(R.id.iv1, 5);
		sViewsWithIds.put(R.id.t1, 6);
		sViewsWithIds.put(R.id.tv2, 7);
	}

	public MenuDelImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private MenuDelImageBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slot 0 is the root, layerRoot. The arguments follow the base constructor's
		// order, not slot order.
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[2]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
				, (android.widget.ImageView) bindings[5]
				, (android.widget.TextView) bindings[3]
				, (com.kproduce.roundcorners.RoundTextView) bindings[4]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[7]
				);
		this.btnTop.setTag(null);
		this.layerMenu.setTag(null);
		this.btnBottom.setTag(null);
		this.btnDelete.setTag(null);
		this.layerRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 2 is recognized; any other id leaves state untouched and returns false.
		if (2 == variableId) {
			setClickHandler((android.view.View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
		this.mClickHandler = ClickHandler;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// notifyPropertyChanged tells observers of the bindable clickHandler property about the
		// change before the rebind is queued.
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
		android.view.View.OnClickListener clickHandler = mClickHandler;
		// Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
		// five views receive the current listener, which is null if none has been set yet.
		if ((dirtyFlags & 0x3L) != 0) {

		        this.btnTop.setOnClickListener(clickHandler);
		        this.layerMenu.setOnClickListener(clickHandler);
		        this.btnBottom.setOnClickListener(clickHandler);
		        this.btnDelete.setOnClickListener(clickHandler);
		        this.layerRoot.setOnClickListener(clickHandler);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
		flag 0 (0x1L): clickHandler
		flag 1 (0x2L): null
	flag mapping end*/
}

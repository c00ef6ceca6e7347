/*
 * Concrete binding, built on Txt2ImgStep1Binding, for a layout whose only mapped view is a root
 * FrameLayout. The constructor gathers one view slot via mapBindings, clears its tag, marks the
 * binding dirty and requests a rebind. executeBindings later only clears the dirty flags and
 * writes nothing to the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBindingImpl extends Txt2ImgStep1Binding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final FrameLayout mboundView0;

	public FrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// One slot is mapped: slot 0, the root FrameLayout; no included layouts or id-only views
		// are listed.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				);
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the all-bits-set starting value of mDirtyFlags with 0x2. Field initializers
			// run after super(...) returns, so this call from the constructor comes after them.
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
		if (2 == variableId) {
			setClickHandler((View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
		// Only stores the listener; no dirty bit is set and no rebind is requested here.
		this.mClickHandler = ClickHandler;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding, built on VipBanner, for a banner layout. mapBindings gathers four view slots:
 * three are found by id and handed to the base constructor, and slot 0 is kept as the root
 * RoundFrameLayout. Only the isVip variable is accepted, and setIsVip just stores it.
 * executeBindings clears the dirty flags without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

import net.csdn.roundview.RoundFrameLayout;

public class VipBannerImpl extends VipBanner {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 3 are reached by id and passed to VipBanner's constructor in that order; slot
		// 0 is the root.
		sViewsWithIds.put(R.id.iv_show, 1);
		sViewsWithIds.put(R.id.longImg, 2);
		sViewsWithIds.put(R.id.tv_tryNow, 3);
	}
	// views
	@NonNull
	private final RoundFrameLayout mRootView;

	public VipBannerImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private VipBannerImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (net.csdn.roundview.RoundImageView) bindings[1]
				, (com.prirara.ai.artific.customwidget.LongCircleImageView) bindings[2]
				, (com.kproduce.roundcorners.RoundTextView) bindings[3]
				);
		this.mRootView = (RoundFrameLayout) bindings[0];
		this.mRootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites the all-bits-set starting value of mDirtyFlags with 0x2. executeBindings
			// later resets it to 0, after which hasPendingBindings returns false.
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
		// Only variable id 5 is recognized; the cast to Boolean fails with ClassCastException for
		// any other non-null type.
		if (5 == variableId) {
			setIsVip((Boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setIsVip(@Nullable Boolean IsVip) {
		this.mIsVip = IsVip;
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

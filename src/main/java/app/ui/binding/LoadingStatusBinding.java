/*
 * Concrete binding for the generate-result screen, built on ActivityGenerateResultBinding.
 * mapBindings collects eleven views into an array, and the constructor passes them to the
 * superclass by index. Two variables, isVip and clickHandler, each set a dirty bit and request a
 * rebind. executeBindings then takes and clears those bits under the lock. It applies only the
 * work the bits select: the cancel button's visibility from isVip, and one shared click handler on
 * six views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class LoadingStatusBinding extends ActivityGenerateResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions get fixed slots 7 to 10 in the bindings array.
        // The lower slots come from the root and from the views whose tags the constructor clears.
        sViewsWithIds.put(com.fcfc.mb.mbnl.R.id.iv_loading, 7);
        sViewsWithIds.put(com.fcfc.mb.mbnl.R.id.tv_use_style, 8);
        sViewsWithIds.put(com.fcfc.mb.mbnl.R.id.tv_use_prompt, 9);
        sViewsWithIds.put(com.fcfc.mb.mbnl.R.id.layer_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LoadingStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 must cover the highest slot used, which is 10, or the casts in the next
        // constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoadingStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.prirara.ai.artific.customwidget.HeadImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are reset to null once mapBindings has used them to place these views.
        this.btnBack.setTag(null);
        this.btnCancelMark.setTag(null);
        this.btnGenerateDownload.setTag(null);
        this.btnGenerateRetry.setTag(null);
        this.btnGenerateShare.setTag(null);
        this.ivGenerateResult.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so later lookups on the root can find it.
        setRootTag(root);
        // Schedules the first pass so the listeners and visibility are applied even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) falls inside both masks that executeBindings tests, 0x5 and 0x6. A
                // fresh pass therefore redoes visibility and listeners even when neither variable
                // bit is set.
                mDirtyFlags = 0x4L;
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
        // Variable id 5 goes to isVip and 2 goes to clickHandler. Any other id returns false so
        // the caller knows the value was not taken.
        if (5 == variableId) {
            setIsVip((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVip(@Nullable java.lang.Boolean IsVip) {
        this.mIsVip = IsVip;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x5 but not 0x6, so only the cancel button's visibility is
            // redone. The listeners are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6 only, so the next pass reattaches listeners without
            // touching visibility.
            mDirtyFlags |= 0x2L;
        }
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVip = this.mIsVip;
        android.view.View.OnClickListener clickHandler = this.mClickHandler;
        int isVipViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns null into false. isVip TRUE gives GONE, while FALSE or null
                // gives VISIBLE for btnCancelMark.
                boolean safeUnboxIsVip = ViewDataBinding.safeUnbox(isVip);
                if ((dirtyFlags & 0x5L) != 0) {
                    // marks which branch of the visibility choice was taken
                    dirtyFlags |= safeUnboxIsVip ? 0x10L : 0x8L;
                }
                isVipViewGONEViewVISIBLE = safeUnboxIsVip ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same handler goes on all six views, so it must tell them apart by the clicked
            // view. A null handler removes the listeners.
            this.btnBack.setOnClickListener(clickHandler);
            this.btnCancelMark.setOnClickListener(clickHandler);
            this.btnGenerateDownload.setOnClickListener(clickHandler);
            this.btnGenerateRetry.setOnClickListener(clickHandler);
            this.btnGenerateShare.setOnClickListener(clickHandler);
            this.ivGenerateResult.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnCancelMark.setVisibility(isVipViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVip
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}

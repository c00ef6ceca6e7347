/*
 * Concrete binding for a load-more footer whose abstract parent is ViewLoadMoreBinding.
 * mapBindings fills a six-slot array from the IDs in sViewsWithIds, with the root FrameLayout at
 * slot 0, and the private constructor passes the other five views on by slot. Dirty state lives in
 * one long guarded by synchronizing on this. The click handler set through setVariable or
 * setClickHandler is only stored, and executeBindings just clears the flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public class LoadMoreBindingImpl extends ViewLoadMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.load_more_loading_view, 1);
        // This ID comes from a library's R class rather than the app's own, so the loading text
        // view must carry that library ID in the layout.
        sViewsWithIds.put(com.chad.library.R.id.loading_text, 2);
        sViewsWithIds.put(R.id.load_more_load_fail_view, 3);
        sViewsWithIds.put(R.id.tv_prompt, 4);
        sViewsWithIds.put(R.id.load_more_load_end_view, 5);
    }
    /**
     * All bits start set, so the binding reports pending work until invalidateAll narrows it to
     * 0x2 or executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the ID order: slot 5 (load_more_load_end_view) goes
        // first, then 3, 1, 2 and 4. Changing the parent's constructor means reordering these
        // casts to match.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.prirara.ai.artific.customwidget.GradientTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any prior bits with 0x2, which is still nonzero, so a rebind
                // stays pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 2 maps to the click handler; every other ID returns false so the caller
        // knows it was not applied.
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
        // No flag is set and no rebind is requested, so the handler is held for callers that read
        // mClickHandler and is never attached to a view here.
        this.mClickHandler = ClickHandler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

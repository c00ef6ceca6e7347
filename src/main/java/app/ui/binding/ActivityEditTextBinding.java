/*
 * Declares the abstract data-binding type for the activity_edit_text layout. It holds final
 * references to nine views of that layout, one of them the binding of an included menu layout,
 * plus one bindable click listener. The static inflate and bind factories all end in
 * ViewDataBinding calls keyed on that same layout resource. ActivityEditTextBindingImpl fills the
 * view fields through the constructor and applies the listener when it rebinds, passing null to
 * the views until a listener is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.FluidLayoutView;

import net.csdn.roundview.RoundLinearLayout;

public abstract class ActivityEditTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView delAll;

    @NonNull
    public final EditText edpt;

    @NonNull
    public final FrameLayout flm;

    @NonNull
    public final FluidLayoutView fluidLayout;

    @NonNull
    public final FrameLayout idFLEd;

    /**
     * Binding of the included menu layout rather than a plain view; the subclass invalidates,
     * executes and passes the lifecycle owner to it together with this binding.
     */
    @NonNull
    public final MenuDictEditBinding layerDictMenu;

    @NonNull
    public final LinearLayout llBottomSet;

    @NonNull
    public final RoundLinearLayout llInspiration;

    @NonNull
    public final NestedScrollView nvList;

    /**
     * Bindable listener that only setClickHandler in the subclass writes; getClickHandler returns
     * it as stored, null if it was never set.
     */
    @Bindable
    public View.OnClickListener mClickHandler;

    /**
     * Only stores the views handed over by the subclass; _localFieldCount tells the base class how
     * many observed fields the subclass tracks.
     */
    public ActivityEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView delAll, EditText edpt, FrameLayout flm, FluidLayoutView fluidLayout,
        FrameLayout idFLEd, MenuDictEditBinding layerDictMenu, LinearLayout llBottomSet,
        RoundLinearLayout llInspiration, NestedScrollView nvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delAll = delAll;
        this.edpt = edpt;
        this.flm = flm;
        this.fluidLayout = fluidLayout;
        this.idFLEd = idFLEd;
        this.layerDictMenu = layerDictMenu;
        this.llBottomSet = llBottomSet;
        this.llInspiration = llInspiration;
        this.nvList = nvList;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; root also supplies layout params for the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityEditTextBinding>inflateInternal(inflater, R.layout.activity_edit_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // parent itself.
        return ViewDataBinding.<ActivityEditTextBinding>inflateInternal(inflater, R.layout.activity_edit_text, null, false, bindingComponent);
    }

    public static ActivityEditTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditTextBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view already inflated from activity_edit_text; the
        // cast holds only for that layout.
        return (ActivityEditTextBinding)bind(bindingComponent, view, R.layout.activity_edit_text);
    }
}

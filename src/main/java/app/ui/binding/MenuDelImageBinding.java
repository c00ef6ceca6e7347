/*
 * Data binding base for the menu_del_image layout, holding eight final view references and one
 * bindable click listener. The concrete subclass locates the views, passes them to the constructor
 * and implements setClickHandler. The static inflateView and bindView factories obtain that
 * subclass through ViewDataBinding's inflateInternal and bind, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;
import com.kproduce.roundcorners.RoundTextView;

public abstract class MenuDelImageBinding extends ViewDataBinding {
	@NonNull
	public final ImageView btnTop;
	@NonNull
	public final ConstraintLayout layerMenu;
	@NonNull
	public final ImageView iv1;
	@NonNull
	public final TextView btnBottom;
	@NonNull
	public final RoundTextView btnDelete;
	@NonNull
	public final ConstraintLayout layerRoot;
	@NonNull
	public final TextView t1;
	@NonNull
	public final TextView tv2;

	/**
	 * Null until setClickHandler runs. MenuDelImageBindingImpl applies this one listener to
	 * several views, so a handler must tell clicks apart by the view it receives.
	 */
	@Bindable
	public View.OnClickListener mClickHandler;

	/**
	 * Parameter names differ from the fields they fill: btnMenuDelImageClose becomes btnTop,
	 * clDelImageLayer becomes layerMenu, menuCancel becomes btnBottom, menuDel becomes btnDelete
	 * and menuDelImageLayer becomes layerRoot. A caller must follow the parameter order, not the
	 * field order.
	 */
	public MenuDelImageBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView btnMenuDelImageClose
		, ConstraintLayout clDelImageLayer
		, ImageView iv1
		, TextView menuCancel
		, RoundTextView menuDel
		, ConstraintLayout menuDelImageLayer
		, TextView t1
		, TextView tv2
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnTop = btnMenuDelImageClose;
		this.layerMenu = clDelImageLayer;
		this.iv1 = iv1;
		this.btnBottom = menuCancel;
		this.btnDelete = menuDel;
		this.layerRoot = menuDelImageLayer;
		this.t1 = t1;
		this.tv2 = tv2;
	}

	public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

	@Nullable
	public View.OnClickListener getClickHandler() {
		return mClickHandler;
	}

	@Deprecated
	@NonNull
	public static MenuDelImageBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return inflateInternal(inflater, R.layout.menu_del_image, null, false, component);
	}

	@NonNull
	public static MenuDelImageBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MenuDelImageBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return inflateInternal(inflater, R.layout.menu_del_image, root, attachToRoot, component);
	}

	@NonNull
	public static MenuDelImageBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MenuDelImageBinding bindView(@NonNull View view, @Nullable Object component) {
		// Casts the ViewDataBinding that bind returns for menu_del_image to this type.
		return (MenuDelImageBinding) bind(component, view, R.layout.menu_del_image);
	}

	public static MenuDelImageBinding bindView(@NonNull View view) {
		return bindView(view, DataBindingUtil.getDefaultComponent());
	}

}

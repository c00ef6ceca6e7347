/*
 * Binding base for the fragment_txt2img_step2 layout that exposes no view fields, only one
 * bindable click listener. The static inflateView and bindView factories pass the layout id to
 * ViewDataBinding's helpers and return the concrete subclass those helpers produce. Overloads
 * lacking a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overload that takes one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public abstract class FragmentTxt2imgStep2Binding extends ViewDataBinding {
	/**
	 * Stays null until a subclass's setClickHandler stores a listener; getClickHandler returns
	 * this field directly.
	 */
	@Bindable
	public View.OnClickListener mClickHandler;

	public FragmentTxt2imgStep2Binding(Object _bindingComponent, View _root,
			int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

	@Nullable
	public View.OnClickListener getClickHandler() {
		return mClickHandler;
	}

	@Deprecated
	@NonNull
	public static FragmentTxt2imgStep2Binding inflateView(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return inflateInternal(inflater, R.layout.fragment_txt2img_step2, null, false, component);
	}

	@NonNull
	public static FragmentTxt2imgStep2Binding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentTxt2imgStep2Binding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With a non-null root, root supplies the layout params, and attachToRoot decides whether
		// the inflated view is also added to it.
		return inflateInternal(inflater, R.layout.fragment_txt2img_step2, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentTxt2imgStep2Binding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentTxt2imgStep2Binding bindView(@NonNull View view,
			@Nullable Object component) {
		return (FragmentTxt2imgStep2Binding) bind(component, view, R.layout.fragment_txt2img_step2);
	}

	public static FragmentTxt2imgStep2Binding bindView(@NonNull View view) {
		return bindView(view, DataBindingUtil.getDefaultComponent());
	}

}

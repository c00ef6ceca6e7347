/*
 * Holds typed references to the ten views of the activity_generate_result layout, plus two
 * bindable variables: an isVip flag and a shared click listener. Bindings are obtained through the
 * static inflateView and bindView factories, which pass the layout id to ViewDataBinding's
 * inflateInternal or bind. The concrete subclass returned there supplies setIsVip and
 * setClickHandler. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the matching deprecated overload, so both
 * paths end in the same call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.HeadImageView;

public abstract class ActivityGenerateResultBinding extends ViewDataBinding {
	@NonNull
	public final ImageView btnBack;
	@NonNull
	public final TextView btnCancelMark;
	@NonNull
	public final TextView btnGenerateDownload;
	@NonNull
	public final TextView btnGenerateRetry;
	@NonNull
	public final TextView btnGenerateShare;
	@NonNull
	public final HeadImageView ivGenerateResult;
	@NonNull
	public final ImageView ivLoading;
	@NonNull
	public final LinearLayout layerBtn;
	@NonNull
	public final TextView tvUsePrompt;
	@NonNull
	public final TextView tvUseStyle;

	/**
	 * The subclass's setIsVip writes this field; until that setter runs it stays null, so getIsVip
	 * can return null rather than false.
	 */
	@Bindable
	public Boolean mIsVip;
	@Bindable
	public View.OnClickListener mClickHandler;

	/**
	 * Every view field is final and assigned once here. The views arrive already located by the
	 * subclass, which must pass them in exactly this parameter order.
	 */
	public ActivityGenerateResultBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView btnBack, TextView btnCancelMark,
			TextView btnGenerateDownload, TextView btnGenerateRetry, TextView btnGenerateShare,
			HeadImageView ivGenerateResult, ImageView ivLoading, LinearLayout layerBtn,
			TextView tvUsePrompt, TextView tvUseStyle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnBack = btnBack;
		this.btnCancelMark = btnCancelMark;
		this.btnGenerateDownload = btnGenerateDownload;
		this.btnGenerateRetry = btnGenerateRetry;
		this.btnGenerateShare = btnGenerateShare;
		this.ivGenerateResult = ivGenerateResult;
		this.ivLoading = ivLoading;
		this.layerBtn = layerBtn;
		this.tvUsePrompt = tvUsePrompt;
		this.tvUseStyle = tvUseStyle;
	}

	public abstract void setIsVip(@Nullable Boolean isVip);

	@Nullable
	public Boolean getIsVip() {
		return mIsVip;
	}

	public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

	@Nullable
	public View.OnClickListener getClickHandler() {
		return mClickHandler;
	}

	@Deprecated
	@NonNull
	public static ActivityGenerateResultBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and attachToRoot false, so the returned root is detached and
		// gets no layout params from a parent.
		return inflateInternal(inflater, R.layout.activity_generate_result, null, false, component);
	}

	@NonNull
	public static ActivityGenerateResultBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityGenerateResultBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return inflateInternal(inflater, R.layout.activity_generate_result, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityGenerateResultBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityGenerateResultBinding bindView(@NonNull View view,
			@Nullable Object component) {
		// The cast narrows the generic ViewDataBinding that bind returns for this layout id to
		// this binding type.
		return (ActivityGenerateResultBinding) bind(component, view, R.layout.activity_generate_result);
	}

	public static ActivityGenerateResultBinding bindView(@NonNull View view) {
		return bindView(view, DataBindingUtil.getDefaultComponent());
	}

}

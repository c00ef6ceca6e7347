/*
 * Plain view binding for the popup_inspiration_generate layout, holding the root FrameLayout and
 * sixteen child views. inflate creates the tree without attaching it and can then add it to a
 * parent. bind looks up each child by id in a fixed order and constructs the binding only when
 * every lookup succeeds. The first id that cannot be found ends the search, and its resource name
 * goes into a NullPointerException, so a single missing view makes the whole binding fail.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.PromptEditText;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public final class PopupInspirationGenerateBinding implements ViewBinding {
	@NonNull
	private final FrameLayout mRootView;
	@NonNull
	public final RoundLinearLayout btnAdviceSet;
	@NonNull
	public final RoundTextView btnGenerate;
	@NonNull
	public final RoundTextView btnGetHistory;
	@NonNull
	public final RoundTextView btnInspiration;
	@NonNull
	public final RoundLinearLayout btnStyleSelect;
	@NonNull
	public final PromptEditText etPrompt;
	@NonNull
	public final FrameLayout guidGenerate;
	@NonNull
	public final ImageView ivSetImage;
	@NonNull
	public final RoundImageView ivStyleImage;
	@NonNull
	public final ConstraintLayout layerEdit;
	@NonNull
	public final LinearLayout layerHead;
	@NonNull
	public final LinearLayout llEmpty;
	@NonNull
	public final LottieAnimationView lottieGiftShow;
	@NonNull
	public final TextView tvPromptCount;
	@NonNull
	public final TextView tvSetName;
	@NonNull
	public final TextView tvStyleName;

	/**
	 * Private, so instances are made only by bind, after all sixteen views have been found
	 * non-null.
	 */
	private PopupInspirationGenerateBinding(@NonNull FrameLayout rootView,
			@NonNull RoundLinearLayout btnAdviceSet, @NonNull RoundTextView btnGenerate,
			@NonNull RoundTextView btnGetHistory, @NonNull RoundTextView btnInspiration,
			@NonNull RoundLinearLayout btnStyleSelect, @NonNull PromptEditText etPrompt,
			@NonNull FrameLayout guidGenerate, @NonNull ImageView ivSetImage,
			@NonNull RoundImageView ivStyleImage, @NonNull ConstraintLayout layerEdit,
			@NonNull LinearLayout layerHead, @NonNull LinearLayout llEmpty,
			@NonNull LottieAnimationView lottieGiftShow, @NonNull TextView tvPromptCount,
			@NonNull TextView tvSetName, @NonNull TextView tvStyleName) {
		this.mRootView = rootView;
		this.btnAdviceSet = btnAdviceSet;
		this.btnGenerate = btnGenerate;
		this.btnGetHistory = btnGetHistory;
		this.btnInspiration = btnInspiration;
		this.btnStyleSelect = btnStyleSelect;
		this.etPrompt = etPrompt;
		this.guidGenerate = guidGenerate;
		this.ivSetImage = ivSetImage;
		this.ivStyleImage = ivStyleImage;
		this.layerEdit = layerEdit;
		this.layerHead = layerHead;
		this.llEmpty = llEmpty;
		this.lottieGiftShow = lottieGiftShow;
		this.tvPromptCount = tvPromptCount;
		this.tvSetName = tvSetName;
		this.tvStyleName = tvStyleName;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return mRootView;
	}

	@NonNull
	public static PopupInspirationGenerateBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PopupInspirationGenerateBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// parent is passed only so inflation can build layout params for the root. Attaching is
		// done separately below and requires a non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.popup_inspiration_generate, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// bind receives the inflated root, not parent, so lookups stay inside this layout even
		// when the root has been added to a parent.
		return bind(root);
	}

	@NonNull
	public static PopupInspirationGenerateBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing view can be reported by name.
		int id;
		missingId: {
			id = R.id.btn_advice_set;
			// findViewById also matches rootView itself, and the assignment casts to the declared
			// type, so a view of the wrong class fails with ClassCastException rather than with
			// the missing-view error.
			RoundLinearLayout btnAdviceSet = rootView.findViewById(id);
			if (btnAdviceSet == null) {
				break missingId;
			}

			id = R.id.btn_generate;
			RoundTextView btnGenerate = rootView.findViewById(id);
			if (btnGenerate == null) {
				break missingId;
			}

			id = R.id.btn_get_history;
			RoundTextView btnGetHistory = rootView.findViewById(id);
			if (btnGetHistory == null) {
				break missingId;
			}

			id = R.id.btn_inspiration;
			RoundTextView btnInspiration = rootView.findViewById(id);
			if (btnInspiration == null) {
				break missingId;
			}

			id = R.id.btn_style_select;
			RoundLinearLayout btnStyleSelect = rootView.findViewById(id);
			if (btnStyleSelect == null) {
				break missingId;
			}

			id = R.id.et_prompt;
			// The view under et_prompt must be a PromptEditText; a plain EditText with this id
			// would throw ClassCastException at this assignment.
			PromptEditText etPrompt = rootView.findViewById(id);
			if (etPrompt == null) {
				break missingId;
			}

			id = R.id.guid_generate;
			FrameLayout guidGenerate = rootView.findViewById(id);
			if (guidGenerate == null) {
				break missingId;
			}

			id = R.id.iv_set_image;
			ImageView ivSetImage = rootView.findViewById(id);
			if (ivSetImage == null) {
				break missingId;
			}

			id = R.id.iv_style_image;
			RoundImageView ivStyleImage = rootView.findViewById(id);
			if (ivStyleImage == null) {
				break missingId;
			}

			id = R.id.layer_edit;
			ConstraintLayout layerEdit = rootView.findViewById(id);
			if (layerEdit == null) {
				break missingId;
			}

			id = R.id.layer_head;
			LinearLayout layerHead = rootView.findViewById(id);
			if (layerHead == null) {
				break missingId;
			}

			id = R.id.ll_empty;
			LinearLayout llEmpty = rootView.findViewById(id);
			if (llEmpty == null) {
				break missingId;
			}

			id = R.id.lottie_gift_show;
			// lottieGiftShow is a LottieAnimationView from the Lottie library. Like every other
			// field it is required, so a layout lacking it cannot be bound.
			LottieAnimationView lottieGiftShow = rootView.findViewById(id);
			if (lottieGiftShow == null) {
				break missingId;
			}

			id = R.id.tv_prompt_count;
			TextView tvPromptCount = rootView.findViewById(id);
			if (tvPromptCount == null) {
				break missingId;
			}

			id = R.id.tv_set_name;
			TextView tvSetName = rootView.findViewById(id);
			if (tvSetName == null) {
				break missingId;
			}

			id = R.id.tv_style_name;
			TextView tvStyleName = rootView.findViewById(id);
			if (tvStyleName == null) {
				break missingId;
			}

			// The root cast requires the layout's top-level view to be a FrameLayout. The sixteen
			// views are passed in the constructor's parameter order.
			return new PopupInspirationGenerateBinding((FrameLayout) rootView, btnAdviceSet,
					btnGenerate, btnGetHistory, btnInspiration, btnStyleSelect, etPrompt,
					guidGenerate, ivSetImage, ivStyleImage, layerEdit, layerHead, llEmpty,
					lottieGiftShow, tvPromptCount, tvSetName, tvStyleName);
		}
		// getResourceName turns the numeric id into its package:type/entry name for the message,
		// and throws Resources.NotFoundException if the id has no resource.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Plain view binding for the item_more_inpiration layout. inflate creates the view tree without
 * attaching it, then bind looks up the two child views by id and wraps them together with the
 * root. If either lookup fails, bind throws a NullPointerException naming the missing id instead
 * of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fcfc.mb.mbnl.R;

import net.csdn.roundview.RoundFrameLayout;
import net.csdn.roundview.RoundImageView;

public final class ItemMoreInspirationBinding implements ViewBinding {
	@NonNull
	private final RoundFrameLayout mRootView;
	@NonNull
	public final ImageView ivNsfwFlag;
	@NonNull
	public final RoundImageView ivShowIns;

	private ItemMoreInspirationBinding(@NonNull RoundFrameLayout rootView,
			@NonNull ImageView ivNsfwFlag, @NonNull RoundImageView ivShowIns) {
		this.mRootView = rootView;
		this.ivNsfwFlag = ivNsfwFlag;
		this.ivShowIns = ivShowIns;
	}

	@Override
	@NonNull
	public RoundFrameLayout getRoot() {
		return mRootView;
	}

	@NonNull
	public static ItemMoreInspirationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemMoreInspirationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflation never attaches, so the returned root is the inflated view itself. When
		// attachToParent is true, parent must be non-null because addView is then called on it.
		View root = inflater.inflate(R.layout.item_more_inpiration, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemMoreInspirationBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing view can be reported by name.
		int id;
		missingId: {
			id = R.id.iv_nsfw_flag;
			ImageView ivNsfwFlag = rootView.findViewById(id);
			if (ivNsfwFlag == null) {
				break missingId;
			}

			id = R.id.iv_show_ins;
			RoundImageView ivShowIns = rootView.findViewById(id);
			if (ivShowIns == null) {
				break missingId;
			}

			// The cast requires the layout's root to be a RoundFrameLayout; any other root type
			// fails with ClassCastException.
			return new ItemMoreInspirationBinding((RoundFrameLayout) rootView, ivNsfwFlag,
					ivShowIns);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

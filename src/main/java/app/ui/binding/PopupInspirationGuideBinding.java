/*
 * View binding for the popup_inspiration_guid layout with no data-binding variables. inflate
 * builds the tree and passes its root to bind. bind looks up fifteen child views by id, and only
 * when all are found does it call the private constructor. A missing view ends bind with a
 * NullPointerException that names the first missing id. After that every public field is non-null
 * and getRoot returns the FrameLayout root.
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
import com.prirara.ai.artific.customwidget.MenuHistoryView;
import com.prirara.ai.artific.customwidget.PromptEditText;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public final class PopupInspirationGuideBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to FrameLayout, and getRoot hands it out.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView btnGetHistory;

  @NonNull
  public final RoundTextView btnInspiration;

  @NonNull
  public final ImageView btnMine;

  @NonNull
  public final RoundLinearLayout btnStyleSelect;

  @NonNull
  public final ImageView btnTutorial;

  @NonNull
  public final ImageView btnVip;

  @NonNull
  public final PromptEditText etPrompt;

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
  public final MenuHistoryView menuHistory;

  @NonNull
  public final TextView tvPromptCount;

  @NonNull
  public final TextView tvStyleName;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private PopupInspirationGuideBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView btnGetHistory, @NonNull RoundTextView btnInspiration,
      @NonNull ImageView btnMine, @NonNull RoundLinearLayout btnStyleSelect,
      @NonNull ImageView btnTutorial, @NonNull ImageView btnVip, @NonNull PromptEditText etPrompt,
      @NonNull RoundImageView ivStyleImage, @NonNull ConstraintLayout layerEdit,
      @NonNull LinearLayout layerHead, @NonNull LinearLayout llEmpty,
      @NonNull LottieAnimationView lottieGiftShow, @NonNull MenuHistoryView menuHistory,
      @NonNull TextView tvPromptCount, @NonNull TextView tvStyleName) {
    this.rootView = rootView;
    this.btnGetHistory = btnGetHistory;
    this.btnInspiration = btnInspiration;
    this.btnMine = btnMine;
    this.btnStyleSelect = btnStyleSelect;
    this.btnTutorial = btnTutorial;
    this.btnVip = btnVip;
    this.etPrompt = etPrompt;
    this.ivStyleImage = ivStyleImage;
    this.layerEdit = layerEdit;
    this.layerHead = layerHead;
    this.llEmpty = llEmpty;
    this.lottieGiftShow = lottieGiftShow;
    this.menuHistory = menuHistory;
    this.tvPromptCount = tvPromptCount;
    this.tvStyleName = tvStyleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInspirationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInspirationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout root rather than the parent.
    // The root is then added by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_inspiration_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInspirationGuideBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Labelled block: any null lookup breaks out past the constructor call to the error path
    // below.
    missingId: {
      id = R.id.btn_get_history;
      // findViewById searches the whole subtree under rootView. A view of another type at this id
      // fails the cast with ClassCastException rather than this method's NullPointerException.
      RoundTextView btnGetHistory = (RoundTextView) rootView.findViewById(id);
      if (btnGetHistory == null) {
        break missingId;
      }

      id = R.id.btn_inspiration;
      RoundTextView btnInspiration = (RoundTextView) rootView.findViewById(id);
      if (btnInspiration == null) {
        break missingId;
      }

      id = R.id.btn_mine;
      ImageView btnMine = (ImageView) rootView.findViewById(id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.btn_style_select;
      RoundLinearLayout btnStyleSelect = (RoundLinearLayout) rootView.findViewById(id);
      if (btnStyleSelect == null) {
        break missingId;
      }

      id = R.id.btn_tutorial;
      ImageView btnTutorial = (ImageView) rootView.findViewById(id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      ImageView btnVip = (ImageView) rootView.findViewById(id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.et_prompt;
      PromptEditText etPrompt = (PromptEditText) rootView.findViewById(id);
      if (etPrompt == null) {
        break missingId;
      }

      id = R.id.iv_style_image;
      RoundImageView ivStyleImage = (RoundImageView) rootView.findViewById(id);
      if (ivStyleImage == null) {
        break missingId;
      }

      id = R.id.layer_edit;
      ConstraintLayout layerEdit = (ConstraintLayout) rootView.findViewById(id);
      if (layerEdit == null) {
        break missingId;
      }

      id = R.id.layer_head;
      LinearLayout layerHead = (LinearLayout) rootView.findViewById(id);
      if (layerHead == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.lottie_gift_show;
      LottieAnimationView lottieGiftShow = (LottieAnimationView) rootView.findViewById(id);
      if (lottieGiftShow == null) {
        break missingId;
      }

      id = R.id.menu_history;
      MenuHistoryView menuHistory = (MenuHistoryView) rootView.findViewById(id);
      if (menuHistory == null) {
        break missingId;
      }

      id = R.id.tv_prompt_count;
      TextView tvPromptCount = (TextView) rootView.findViewById(id);
      if (tvPromptCount == null) {
        break missingId;
      }

      id = R.id.tv_style_name;
      TextView tvStyleName = (TextView) rootView.findViewById(id);
      if (tvStyleName == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new PopupInspirationGuideBinding((FrameLayout) rootView, btnGetHistory, btnInspiration,
          btnMine, btnStyleSelect, btnTutorial, btnVip, etPrompt, ivStyleImage, layerEdit,
          layerHead, llEmpty, lottieGiftShow, menuHistory, tvPromptCount, tvStyleName);
    }
    // For example, if btn_vip were absent, id would still be R.id.btn_vip and the message would
    // carry that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

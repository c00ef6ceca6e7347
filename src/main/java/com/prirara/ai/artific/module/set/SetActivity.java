/*
 * Runs the settings screen: it shows the app version and routes rows to a rating dialog, the store
 * page, sharing, and external privacy and terms pages. The rating dialog lights up the chosen
 * number of icons, waits one second, then sends low ratings to email and high ratings to the
 * store. The title bar's right icon opens a bottom popup whose delete entry leads to a
 * confirmation dialog and then to deleteAccount. That method clears local user data before calling
 * the server, and it posts USER_DATA_CLEARED whether the server call succeeds or fails. Each
 * external intent is wrapped so that a missing handler only produces a toast.
 */
package com.prirara.ai.artific.module.set;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prirara.ai.artific.R;
import app.ui.adapter.BindingDialog;
import app.ui.adapter.LayoutDialog;
import app.ui.event.BusEvent;
import app.config.AppConfig;
import app.config.EventType;
import app.ui.binding.ActivityAboutUsBinding;
import app.ui.binding.RateDialogBinding;
import com.prirara.ai.artific.feature.user.UserLocalData;
import com.prirara.ai.artific.frame.base.BaseActivity;
import app.remote.manager.ResultCallback;
import app.remote.manager.UserInfoManager;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import app.util.CommonHelper;

import com.blankj.utilcode.util.AppUtils;
import org.greenrobot.eventbus.EventBus;

public class SetActivity extends BaseActivity<ActivityAboutUsBinding> {

   /**
    * Kept so a second tap cannot open another popup while one is showing.
    */
   private PopupWindow popupWindow;
   /**
    * Set while a delete request is in flight and reset in both callbacks, so repeated confirms
    * send only one request.
    */
   private boolean deleting = false;
   /**
    * Holds the latest rating dialog so selectRating can reach its views from the click handlers.
    */
   private BindingDialog<RateDialogBinding> rateDialog;

   @Override
   public int getLayoutId() {
      return R.layout.activity_about_us;
   }

   @Override
   public void initView() {
      binding.setClick(this);

      // For example, a version name of 1.2.0 is shown as "Version :1.2.0".
      binding.tvVersion.setText("Version :" + AppUtils.getAppVersionName());

      binding.titleBar.setBackListener(new View.OnClickListener() {

         @Override
         public void onClick(View v) {
            onBackPressed();
         }
      });

      // The right-hand icon of the title bar opens the overflow popup holding the delete-account
      // entry.
      binding.titleBar.getIvRight().setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View v) {
            showMorePopup(v);
         }
      });
   }

   @Override
   public void onClick(View v) {
      super.onClick(v);

      int viewId = v.getId();
      if (viewId == R.id.ll_give_me) {
         showRateDialog();
      } else if (viewId == R.id.ll_updata) {
         openAppStore();
      } else if (viewId == R.id.ll_share) {
         shareApp();
      } else if (viewId == R.id.ll_sign_out) {

      } else if (viewId == binding.llPrivacy.getId()) {
         openPrivacyPolicy();
      } else if (viewId == binding.llTerms.getId()) {
         openTermsOfUse();
      }
   }

   private void showRateDialog() {

      // A fresh dialog is built on every call and replaces the field, so selectRating always acts
      // on the most recent one.
      rateDialog = new BindingDialog<RateDialogBinding>(this) {

         @Override
         public RateDialogBinding createBinding() {
            return RateDialogBinding.inflate(getLayoutInflater());
         }

         @Override
         public void initView() {

            // The face stays hidden until a rating is picked.
            binding.resultFaceIcon.setVisibility(View.GONE);

            binding.rate1Icon.setOnClickListener(new View.OnClickListener() {

               @Override
               public void onClick(View v) {
                  selectRating(1);
               }
            });

            binding.rate2Icon.setOnClickListener(new View.OnClickListener() {

               @Override
               public void onClick(View v) {
                  selectRating(2);
               }
            });


            binding.rate3Icon.setOnClickListener(new View.OnClickListener() {

               @Override
               public void onClick(View v) {
                  selectRating(3);
               }
            });

            binding.rate4Icon.setOnClickListener(new View.OnClickListener() {

               @Override
               public void onClick(View v) {
                  selectRating(4);
               }
            });


            binding.rate5Icon.setOnClickListener(new View.OnClickListener() {

               @Override
               public void onClick(View v) {
                  selectRating(5);
               }
            });
         }
      };
      rateDialog.show();
   }

   private void setBackgroundAlpha(float bgAlpha) {
      WindowManager.LayoutParams lp = getWindow().getAttributes();
      lp.alpha = bgAlpha;
      getWindow().setAttributes(lp);
   }

   private void showMorePopup(View view) {
      // Ignores taps while the popup is already open.
      if (popupWindow != null && popupWindow.isShowing()) return;

      // Inflated without a parent; the PopupWindow supplies the layout size below.
      LinearLayout popWindow = (LinearLayout) getLayoutInflater().inflate(R.layout.item_bottom_more, null);

      popupWindow = new PopupWindow(popWindow, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

      popupWindow.setFocusable(true);
      // Together with setFocusable, a non-null background lets the popup close on an outside touch
      // or the back key.
      popupWindow.setBackgroundDrawable(new BitmapDrawable());

      // coords[1] is the anchor's top on screen. The popup is pinned to the window's bottom-left
      // with a y offset of minus that value; for an anchor at y = 120 px the offset is -120.
      int coords[] = new int[2];
      view.getLocationOnScreen(coords);
      popupWindow.showAtLocation(view, Gravity.LEFT | Gravity.BOTTOM, 0, -coords[1]);

      popWindow.findViewById(R.id.tv_del_acc).setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View v) {
            // The popup is closed before the confirmation dialog appears, so the two are never
            // stacked.
            popupWindow.dismiss();
            showDeleteAccountDialog();
         }
      });

      popWindow.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View v) {
            popupWindow.dismiss();
         }
      });
   }

   public void deleteAccount() {
      if (deleting) return;
      deleting = true;

      // Local user data is wiped before the server request is sent, so it is gone whatever the
      // server answers.
      CommonHelper.showLoadingWithTips(this, "Deleting user data, please wait...");
      UserLocalData.clear();
      UserInfoManager.deleteUser(new ResultCallback<DataResponse<Boolean>>() {

         @Override
         public void onSuccess(DataResponse<Boolean> data) {
            deleting = false;

            ToastUtils.showShort("Successfully deleted!");

            // Posted on success so listeners such as MineActivity clear the images they show.
            EventBus.getDefault().post(new BusEvent(EventType.USER_DATA_CLEARED));

            CommonHelper.dismissLoading();
         }

         @Override
         public void onFail(String failMessage) {
            deleting = false;
            ToastUtils.showShort("Deletion failed. Please try again later!");

            // Posted on failure as well, because the local data was already cleared before the
            // request.
            EventBus.getDefault().post(new BusEvent(EventType.USER_DATA_CLEARED));

            CommonHelper.dismissLoading();
         }
      });
   }

   public void openAppStore() {
      try {
         // A market: URI for this app's own package. If no app can handle it, startActivity throws
         // and the catch shows a toast.
         String mAppAddr = "market://details?id=" + getPackageName();
         Uri uri = Uri.parse(mAppAddr);
         Intent intent = new Intent(Intent.ACTION_VIEW, uri);
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         startActivity(intent);
      } catch (Exception e) {
         ToastUtils.showShort("Sorry,No matching application found!");
      }
   }

   public void openPrivacyPolicy() {
      try {
         Intent intent = new Intent(Intent.ACTION_VIEW);
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         // Opens the privacy URL in an external viewer, with the same toast fallback when nothing
         // can open it.
         intent.setData(Uri.parse(AppConfig.PRIVACY_URL));
         startActivity(intent);
      } catch (Exception e) {
         ToastUtils.showShort("Sorry,No matching application found!");
      }
   }

   public void openTermsOfUse() {
      try {
         Intent intent = new Intent(Intent.ACTION_VIEW);
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         intent.setData(Uri.parse(AppConfig.POLICY_URL));
         startActivity(intent);
      } catch (Exception e) {
         ToastUtils.showShort("Sorry,No matching application found!");
      }
   }

   public void sendEmail() {
      try {
         // The mailto: URI supplies the recipient; the chooser is titled from a string resource.
         Uri uri = Uri.parse("mailto:" + AppConfig.CONTACT_EMAIL);
         Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
         intent.putExtra(Intent.EXTRA_EMAIL, AppConfig.CONTACT_EMAIL);
         startActivity(
               Intent.createChooser(intent, getResources().getString(R.string.Email_Us)));
      } catch (Exception e) {
         ToastUtils.showShort("Sorry,No matching application found!");
      }
   }

   /**
    * Acts only while the dialog is on screen. All five icons are reset to the unlit image, then
    * icons 1 through rating are lit and the matching face is shown; rating 3 lights icons 1 to 3
    * and shows the rate3 face. A value outside 1 to 5 leaves every icon unlit and changes no face
    * image.
    */
   public void selectRating(int rating) {
      if (rateDialog != null && rateDialog.isShowing()) {
         rateDialog.binding.rate1Icon.setImageResource(R.drawable.rate_bad);
         rateDialog.binding.rate2Icon.setImageResource(R.drawable.rate_bad);
         rateDialog.binding.rate3Icon.setImageResource(R.drawable.rate_bad);
         rateDialog.binding.rate4Icon.setImageResource(R.drawable.rate_bad);
         rateDialog.binding.rate5Icon.setImageResource(R.drawable.rate_bad);

         rateDialog.binding.resultFaceIcon.setVisibility(View.VISIBLE);

         if (rating == 1) {
            rateDialog.binding.rate1Icon.setImageResource(R.drawable.rate_ok);
            rateDialog.binding.resultFaceIcon.setImageResource(R.drawable.rate1);
         } else if (rating == 2) {
            rateDialog.binding.rate1Icon.setImageResource(R.drawable.rate_ok);
            rateDialog.binding.rate2Icon.setImageResource(R.drawable.rate_ok);
            rateDialog.binding.resultFaceIcon.setImageResource(R.drawable.rate2);
         } else if (rating == 3) {
            rateDialog.binding.rate1Icon.setImageResource(R.drawable.rate_ok);
            rateDialog.binding.rate2Icon.setImageResource(R.drawable.rate_ok);
            rateDialog.binding.rate3Icon.setImageResource(R.drawable.rate_ok);
            rateDialog.binding.resultFaceIcon.setImageResource(R.drawable.rate3);
         } else if (rating == 4) {
            rateDialog.binding.rate1Icon.setImageResource(R.drawable.rate_ok);
            rateDialog.binding.rate2Icon.setImageResource(R.drawable.rate_ok);
            rateDialog.binding.rate3Icon.setImageResource(R.drawable.rate_ok);
            rateDialog.binding.rate4Icon.setImageResource(R.drawable.rate_ok);
            rateDialog.binding.resultFaceIcon.setImageResource(R.drawable.rate4);
         } else if (rating == 5) {
            rateDialog.binding.rate1Icon.setImageResource(R.drawable.rate_ok);
            rateDialog.binding.rate2Icon.setImageResource(R.drawable.rate_ok);
            rateDialog.binding.rate3Icon.setImageResource(R.drawable.rate_ok);
            rateDialog.binding.rate4Icon.setImageResource(R.drawable.rate_ok);
            rateDialog.binding.rate5Icon.setImageResource(R.drawable.rate_ok);
            rateDialog.binding.resultFaceIcon.setImageResource(R.drawable.rate5);
         }

         // After 1000 ms the dialog closes, and ratings below 4 open email while 4 and 5 open the
         // store; a rating of 3 goes to email and 4 goes to the store. The runnable reads the
         // rateDialog field at run time, not at scheduling time.
         ThreadUtils.runOnUiThreadDelayed(new Runnable() {

            @Override
            public void run() {
               rateDialog.dismiss();
               if (rating < 4) {
                  sendEmail();
               } else {
                  openAppStore();
               }
            }
         }, 1000);
      }
   }

   public void shareApp() {
      // Shares a plain-text store link built from this app's package name through the system
      // chooser.
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");

      shareIntent.putExtra(Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=" + AppUtils.getAppPackageName());

      startActivity(Intent.createChooser(shareIntent, "share"));
   }

   public void showDeleteAccountDialog() {
      // A new dialog per call. Close only dismisses it, while confirm starts the deletion and then
      // dismisses it.
      LayoutDialog deleteDialog = new LayoutDialog(this) {

         @Override
         public int getLayoutId() {
            return R.layout.dialog_delete_account;
         }

         @Override
         public void initView() {
            findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

               @Override
               public void onClick(View v) {
                  dismiss();
               }
            });

            findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {

               @Override
               public void onClick(View v) {
                  deleteAccount();

                  dismiss();
               }
            });
         }
      };

      deleteDialog.show();
   }
}

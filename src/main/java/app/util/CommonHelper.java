/*
 * Collection of UI helpers: permission requests through PermissionX, all-files-access checks,
 * image sharing, advertising-id lookup and one app-wide loading dialog. The loading dialog lives
 * in a static field. It closes when a main-thread Handler timeout fires or when its activity is
 * destroyed, and dismissLoading clears both the dialog and any pending timeout. Storage permission
 * results are not returned to the caller; they are posted on the default EventBus as a BusEvent
 * with EventType.PERMISSION_RESULT and the granted flag as payload.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.fcfc.mb.mbnl.R;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.config.EventType;
import app.ui.binding.WaitDialogBinding;
import app.ui.adapter.BindingDialog;
import app.ui.event.BusEvent;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.donkingliang.imageselector.utils.VersionUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class CommonHelper {
    /**
     * Request code for opening the all-files-access settings screen; the result comes back to the
     * activity's onActivityResult.
     */
    public static final int REQUEST_CODE_MANAGE_STORAGE = 1000;

    /**
     * Only one loading dialog is tracked at a time, and showing a new one dismisses the previous
     * one first.
     */
    private static BindingDialog loadingDialog;
    /**
     * Runs the loading timeout on the main thread; dismissLoading removes everything queued on
     * this handler.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static void requestPermissions(FragmentActivity fragmentActivity, RequestCallback callback, String... permission) {
        // Nothing happens for a null activity, and the callback is never invoked in that case.
        if (fragmentActivity == null) return;
        PermissionX.init(fragmentActivity).permissions(permission).request(callback);
    }

    public static void requestPermission(FragmentActivity fragmentActivity, String permission, RequestCallback callback) {
        if (fragmentActivity == null) return;
        // If the permission is already held, the callback runs at once without a prompt and
        // reports the permission as granted.
        if (PermissionX.isGranted(fragmentActivity, permission)) {
            if (callback != null) {
                callback.onResult(true, Arrays.asList(permission), null);
            }
            return;
        }
        PermissionX.init(fragmentActivity).permissions(permission).request(callback);
    }

    private static void requestStoragePermission(final FragmentActivity fragmentActivity) {
        if (fragmentActivity == null) return;
        String permission = VersionUtils.isAndroidT() ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        requestPermission(fragmentActivity, permission, new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // The outcome is broadcast rather than returned, so a screen must subscribe to
                // BusEvent to continue after the prompt.
                EventBus.getDefault().post(new BusEvent(EventType.PERMISSION_RESULT, allGranted));
            }
        });
    }

    public static boolean ensureManageStorage(FragmentActivity fragmentActivity) {
        // Returns false at once when VersionUtils.isAndroidT() is false.
        if (!VersionUtils.isAndroidT()) return false;
        // Returns true only when all-files access is already granted. Otherwise it opens the
        // settings screen if some activity can handle that intent, and returns false in both
        // cases.
        if (Environment.isExternalStorageManager() == false) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
            List<ResolveInfo> infoList = fragmentActivity.getPackageManager().queryIntentActivities(intent, 0);
            if(infoList != null && !infoList.isEmpty()){
                // Sets the same CameraHelper takingPhoto flag that requestCameraAndCapture sets,
                // just before leaving for the settings screen.
                CameraHelper.setTakingPhoto(true);
                fragmentActivity.startActivityForResult(intent, REQUEST_CODE_MANAGE_STORAGE);
            }
            return false;
        }
        return true;
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Passing null removes every pending runnable, which cancels the timeout belonging to the
        // dialog just dismissed.
        handler.removeCallbacksAndMessages(null);
    }

    public static String getAdvertisingId() {
        String gaid = "";
        AdvertisingIdClient.Info adInfo = null;
        try {
            // Any failure is caught and the result stays the empty string.
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(Utils.getApp());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adInfo != null) {
            gaid = adInfo.getId();
            LogUtils.a("GAID", "GAID = " + gaid);
        }
        return gaid;
    }

    public static void checkStorageAndPickImage(FragmentActivity fragmentActivity) {
        int write = ContextCompat.checkSelfPermission(fragmentActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // When VersionUtils.isAndroidT() is true the read-images grant decides; otherwise the write-storage grant
        // does.
        int read = VersionUtils.isAndroidT() ? ContextCompat.checkSelfPermission(fragmentActivity, Manifest.permission.READ_MEDIA_IMAGES) : write;
        // When the permission is granted the image selector preloads; otherwise the request result
        // arrives later as a PERMISSION_RESULT bus event.
        if (read == PackageManager.PERMISSION_GRANTED) {
            ImageSelector.preload(fragmentActivity);
        } else {
            requestStoragePermission(fragmentActivity);
        }
    }

    public static void shareImage(Activity activity, String imagePath) {
        // Returns without doing anything for an empty path or a file that does not exist.
        if(TextUtils.isEmpty(imagePath))return;
        File file = new File(imagePath);
        if(! file.exists()){
            return;
        }
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        // From Android N the file is shared through the utilcode FileProvider authority with a
        // read grant; older versions pass a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().getPackageName() + ".utilcode.fileprovider", file);
            share_intent.putExtra(Intent.EXTRA_STREAM, uri);
            share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            Uri uri = Uri.fromFile(file);
            share_intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        share_intent.setType("image/*");//设置分享内容的类型
        share_intent = Intent.createChooser(share_intent, "share");
        activity.startActivity(share_intent);
    }

    public static void showDefaultLoading(Activity activity) {
        showLoadingWithTips(activity, "please wait..");
    }
    public static void showLoadingWithTips(Activity activity, String tips) {
        showLoadingWithTimeout(activity, tips, 5000L);
    }

    public static void showLoadingWithTimeout(Activity activity, final String tips, long timeout) {
        // A null or destroyed activity gets no dialog, and any dialog already showing stays in
        // place.
        if (activity == null || activity.isDestroyed()) return;
        // Clears the previous dialog and its timeout, so only the newest timeout remains pending.
        dismissLoading();
        loadingDialog = new BindingDialog<WaitDialogBinding>(activity) {
            @Override
            public void initView() {
                Animation rotate_self = AnimationUtils.loadAnimation(getContext(), R.anim.anim_circle_repeat);
                LinearInterpolator lin = new LinearInterpolator();  //动画匀速进行
                rotate_self.setInterpolator(lin);

                binding.ivAnimWait.setAnimation(rotate_self);
                if (!TextUtils.isEmpty(tips)) {
                    binding.tvTips.setText(tips);
                }
            }

            @Override
            public WaitDialogBinding createBinding() {
                return WaitDialogBinding.inflate(getLayoutInflater());
            }
        };
        loadingDialog.setCanceledOnTouchOutside(false);
        // Back presses are consumed and outside touches do not cancel, so the dialog closes only
        // through dismissLoading.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        loadingDialog.show();
        // The observer compares against this instance so that destroying this activity does not
        // dismiss a newer dialog shown from somewhere else.
        final BindingDialog shown = loadingDialog;
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY && loadingDialog == shown) {
                        dismissLoading();
                    }
                }
            });
        }
        // A timeout of 0 or less keeps the dialog open until dismissLoading is called; the default
        // helpers use 5000 ms, after which a toast appears and the dialog closes.
        if (timeout > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort("time out!");
                    dismissLoading();
                }
            }, timeout);
        }
    }
}

/*
 * Static helper that loads device images and launches the system camera. capturePhoto prepares an
 * output location: a MediaStore entry when VersionUtils.isAndroidQ() is true, otherwise a file in
 * the public Pictures folder. It stores that location in the static photoUri, and for files also
 * in currentPhotoPath, so the handler for REQUEST_CODE_CAPTURE can find the photo. The takingPhoto
 * flag and lastCaptureTime are shared static state set around the launch. requestCameraAndCapture
 * runs the permission request before calling capturePhoto.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ThreadUtils;

import com.blankj.utilcode.util.Utils;
import com.donkingliang.imageselector.entry.Folder;
import com.donkingliang.imageselector.model.ImageModel;
import com.donkingliang.imageselector.utils.VersionUtils;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CameraHelper {
    public static final int REQUEST_CODE_PICK = 101;
    public static final int REQUEST_CODE_CAPTURE = 202;

    /**
     * Set right after the camera activity has been launched.
     */
    public static long lastCaptureTime = 0; // milli-seconds since epoch
    private static boolean takingPhoto = false;

    private static int MAX_SELECT_COUNT = 2;
    private static int mode;

    public static String currentPhotoPath = null;
    public static Uri photoUri = null;

    /**
     * Returns the value that was just stored.
     */
    public static boolean markTakingPhoto(boolean taking) {
        takingPhoto = taking;
        return takingPhoto;
    }

    public static void pickImages(final Activity activity, final ImageCallback callback) {
        if (activity == null) return;
        // Results arrive through the library callback; only the first folder in the list is read,
        // and its images are handed back on the UI thread.
        ImageModel.loadImageForSDCard(activity, new ImageModel.DataCallback() {
            @Override
            public void onSuccess(ArrayList<Folder> folders) {
                Folder allFolder = folders.get(0);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(callback != null){
                            callback.onImagesSelected(allFolder.getImages());
                        }
                    }
                });
            }
        });
    }

    private static File createImageFile() throws IOException {
        // File names follow the pattern JPEG_<yyyyMMdd_HHmmss>.jpg in the default locale, so two
        // captures within the same second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = String.format("JPEG_%s.jpg", timeStamp);
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File tmpFile = new File(storageDir, imageFileName);
        String state = EnvironmentCompat.getStorageState(tmpFile);
        // Returns null instead of a file when the storage holding it is not mounted, and
        // capturePhoto then skips the launch.
        return Environment.MEDIA_MOUNTED.equals(state) ? tmpFile : null;
    }

    public static Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        long time = System.currentTimeMillis();
        String imageName = simpleDateFormat.format(new Date(time));
        // The MediaStore row is created before the camera runs, and the camera writes into the
        // returned Uri; the insert can return null.
        ContentValues values = new ContentValues(2);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri;
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            uri = Utils.getApp().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            uri = Utils.getApp().getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }
        return uri;
    }

    public static String getCurrentPhotoPath(){
        return currentPhotoPath;
    }

    public static boolean isTakingPhoto() {
        return takingPhoto;
    }

    public static void capturePhoto(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = null;
        try {
            // On Android Q and later only photoUri identifies the picture, and currentPhotoPath
            // keeps whatever value it already had.
            if (VersionUtils.isAndroidQ()) {
                imageUri = createImageUri();
            } else {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                if (photoFile != null) {
                    currentPhotoPath = photoFile.getAbsolutePath();
                    // From Android N a content Uri through the FileProvider authority is used,
                    // because file Uris cannot be passed to another app there; the authority must
                    // match a provider declared for the app.
                    if (VersionUtils.isAndroidN()) {
                        imageUri = FileProvider.getUriForFile(Utils.getApp(),
                                Utils.getApp().getPackageName() + ".imageSelectorProvider",
                                photoFile);
                    } else {
                        imageUri = Uri.fromFile(photoFile);
                    }
                }
            }
            // Stored even when null, so a failed preparation clears the Uri of the previous
            // capture.
            photoUri = imageUri;
            if (imageUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Lets the camera app write into the content Uri.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(intent, REQUEST_CODE_CAPTURE);
                lastCaptureTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
            markTakingPhoto(false);
            // On Q the row inserted by createImageUri is deleted so that no empty entry is left in
            // MediaStore.
            if (VersionUtils.isAndroidQ() && imageUri != null) {
                Utils.getApp().getContentResolver().delete(imageUri, null, null);
            }
            photoUri = null;
        }
    }

    public static void requestCameraAndCapture(final FragmentActivity activity) {
        // The media permission depends on the platform level and is requested together with CAMERA
        // in a single prompt.
        String permission = VersionUtils.isAndroidT() ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        CommonHelper.requestPermissions(activity, new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // Only the camera grant is checked, so capture goes ahead even if the storage or
                // media permission was denied.
                if (grantedList.contains(Manifest.permission.CAMERA)) {
                    markTakingPhoto(true);
                    capturePhoto(activity);
                }
            }
        }, permission, Manifest.permission.CAMERA);
    }

    public static void setTakingPhoto(boolean takePhoto) {
        takingPhoto = takePhoto;
    }
}

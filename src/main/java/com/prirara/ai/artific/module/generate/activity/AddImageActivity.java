/*
 * Screen with two lists for choosing photos: paths from the shared StringListLiveData, and images
 * picked from device storage once a media permission is granted. initView wires both adapters,
 * observes the shared path list and starts the image load. loadImages and the manage-storage
 * result both refill the same selectedImages list. Camera capture is started by bus events. Its
 * result is turned into a Uri, passed to MediaUtils.saveMedia and posted as PHOTO_SELECTED before
 * the screen closes.
 */
package com.prirara.ai.artific.module.generate.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.donkingliang.imageselector.entry.Image;
import com.prirara.ai.artific.R;
import com.prirara.ai.artific.frame.base.BaseActivity;

import app.generate.state.GenerateInfoManager;
import app.ui.binding.ActivityAddImageBinding;
import app.ui.event.BusEvent;
import app.config.EventType;
import app.ui.inspiration.adapter.CameraImageAdapter;
import app.ui.inspiration.adapter.LocalImageAdapter;
import app.ui.livedata.StringListLiveData;
import app.util.CameraHelper;
import app.util.CommonHelper;
import app.util.ImageCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import org.greenrobot.eventbus.EventBus;

import core.media.base.util.MediaUtils;
import core.media.base.util.UriUtils;
import core.media.base.util.VersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加照片
 */
public class AddImageActivity extends BaseActivity<ActivityAddImageBinding> {
    /**
     * Copy of the latest shared path list, replaced as a whole by the observer in initView.
     */
    private List<String> selectedPaths = new ArrayList<>();
    private LocalImageAdapter pathAdapter;

    /**
     * Images from the last non-empty pick; each new result replaces the old ones rather than
     * adding to them.
     */
    private List<Image> selectedImages = new ArrayList<>();
    private CameraImageAdapter imageAdapter;
    /**
     * Overwritten in initView from the intent, which yields false when the extra is absent, so the
     * true initializer does not survive.
     */
    private boolean generateFromHome = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_image;
    }

    @Override
    public void initView() {
        generateFromHome = getIntent().getBooleanExtra(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, false);
        binding.titleBar.setBackListener(v -> onBackPressed());
        imageAdapter = new CameraImageAdapter(this);
        pathAdapter = new LocalImageAdapter(this);
        binding.pathList.setAdapter(pathAdapter);
        binding.imageList.setAdapter(imageAdapter);

        // Shows paths already held before the observer delivers a value.
        if (!selectedPaths.isEmpty()) {
            pathAdapter.setData(selectedPaths);
        }
        // Starts a load when the shared list has never been given a value.
        if (StringListLiveData.getInstance().getValue() == null) {
            GenerateInfoManager.loadMissingData();
        }
        // The observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        StringListLiveData.getInstance().observe(this, list -> {
            selectedPaths.clear();
            selectedPaths.addAll(list);
            pathAdapter.setData(list);
        });

        // Reuses images already held; otherwise asks for permission and opens the picker.
        if (!selectedImages.isEmpty()) {
            imageAdapter.setData(selectedImages);
        } else {
            loadImages();
        }
        GenerateInfoManager.loadMissingData();
    }

    private void loadImages() {
        // Without mounted external storage nothing is requested, and the image list stays as it
        // is.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        // READ_MEDIA_IMAGES is the image-read permission on newer Android; the other branch asks
        // for storage write access.
        final String permission = VersionUtils.isAtLeastT() ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        CommonHelper.requestPermission(this, permission, new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // If any permission is denied nothing happens, and the image list stays unchanged.
                if (allGranted) {
                    CameraHelper.pickImages(AddImageActivity.this, new ImageCallback() {
                        @Override
                        public void onImagesSelected(List<Image> images) {
                            // A null or empty pick keeps the images already shown.
                            if (images != null && !images.isEmpty()) {
                                selectedImages.clear();
                                selectedImages.addAll(images);
                                imageAdapter.setData(selectedImages);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture returns early and leaves the screen open.
        if (requestCode == CameraHelper.REQUEST_CODE_CAPTURE) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            Uri uri;
            // On this branch the captured content Uri is copied into the cache, and the posted Uri
            // points at that copy. The else branch builds a file Uri from the path CameraHelper
            // recorded. Both branches read static CameraHelper fields set by the earlier capture
            // call.
            if (VersionUtils.isAtLeastQ()) {
                final String photoCache = UriUtils.copyToCache(this, CameraHelper.photoUri);
                uri = Uri.parse(photoCache);
                MediaUtils.saveMedia(this, CameraHelper.photoUri, CameraHelper.lastCaptureTime);
            } else {
                uri = Uri.fromFile(new File(CameraHelper.currentPhotoPath));
                MediaUtils.saveMedia(this, uri, CameraHelper.lastCaptureTime);
            }
            // Hands the photo Uri to event subscribers, then closes this screen.
            EventBus.getDefault().post(new BusEvent(EventType.PHOTO_SELECTED, uri));
            finish();
        } else if (requestCode == CommonHelper.REQUEST_CODE_MANAGE_STORAGE) {
            CameraHelper.pickImages(this, new ImageCallback() {
                @Override
                public void onImagesSelected(List<Image> images) {
                    if (images != null && !images.isEmpty()) {
                        selectedImages.clear();
                        selectedImages.addAll(images);
                        imageAdapter.setData(selectedImages);
                    }
                }
            });
        }
    }

    @Override
    public void onReceiveBusEvent(BusEvent event) {
        final int type = event.eventId;
        if (type == EventType.REQUEST_CAMERA) {
            CameraHelper.requestCameraAndCapture(this);
        } else if (type == EventType.CAPTURE_PHOTO) {
            CameraHelper.capturePhoto(this);
        }
    }

}

/*
 * Shows one image whose path arrives in the "key_Image_info_path" extra. Glide decodes the image
 * into a bitmap, which is kept in imageBitmap and shown in ivXs. A single onClick dispatches the
 * actions by view id. Download copies the file through ImageCacheManager on an IO thread and then
 * shows a wait dialog for one second. Share hands the path to CommonHelper. Tapping the image
 * opens ScaleImageActivity, with the path passed through ReportGenPicLiveData. The title delete
 * icon slides in an overlay menu whose delete button removes the cached file, closes the screen
 * and broadcasts IMAGE_DELETED with the path.
 */
package com.prirara.ai.artific.module.user.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.prirara.ai.artific.R;
import app.ui.adapter.BindingDialog;
import app.ui.event.BusEvent;
import app.config.EventType;
import app.ui.binding.ActivityPicturePreviewBinding;
import app.ui.binding.WaitDialogBinding;
import com.prirara.ai.artific.frame.base.BaseActivity;
import app.util.CommonHelper;
import app.ui.livedata.ReportGenPicLiveData;
import app.media.MediaScanHelper;
import app.imagecache.ImageCacheManager;
import com.prirara.ai.artific.module.main.HomeActivity;
import com.prirara.ai.artific.module.other.ScaleImageActivity;
import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicRecord;
import app.imagegen.paths.CacheDirs;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * 图片预览 activity
 */
public class PicturePreviewActivity extends BaseActivity<ActivityPicturePreviewBinding> {
    /**
     * Filled by readImagePathFromIntent before the Glide load. Every action uses it: download,
     * share, zoom and delete.
     */
    public String imagePath;
    /**
     * Holds the bitmap decoded from the last Glide result; saveBitmapToFile falls back to it when
     * cachedBitmap is null.
     */
    private Bitmap imageBitmap;
    /**
     * Preferred over imageBitmap when saving, and recycled and cleared in onDestroy.
     */
    private Bitmap cachedBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_preview;
    }

    @Override
    public void initView() {
        binding.setActivity(this);
        // finish() only schedules closing, so with an empty path the Glide request below still
        // runs.
        readImagePathFromIntent();
        Glide.with(binding.ivXs)
                .load(imagePath)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling
                        // after the shared loading indicator is dismissed.
                        CommonHelper.dismissLoading();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide deliver the drawable to the CustomTarget
                        // below.
                        return false;
                    }
                })
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (resource == null) {
                            return;
                        }

                        // The drawable is converted so the same bitmap can be shown here and later
                        // written as a PNG by saveBitmapToFile.
                        imageBitmap = ImageUtils.drawable2Bitmap(resource);
                        binding.ivXs.setImageBitmap(imageBitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.ll_download) {
            ReportManager.reportWithStartupFlag(ReportEvents.eventDownload);
            // doInBackground runs on the IO pool and onSuccess runs on the main thread, so the
            // dialog can be shown there.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return ImageCacheManager.saveToCache(imagePath);
                }

                @Override
                public void onSuccess(String filePath) {
                    // An empty result means nothing was saved, so no confirmation dialog appears.
                    if (TextUtils.isEmpty(filePath)) {
                        return;
                    }

                    showTimedLoadingDialog();
                }
            });
        } else if (id == R.id.ll_share) {
            if (TextUtils.isEmpty(imagePath)) {
                return;
            }
            CommonHelper.shareImage(this, imagePath);
        } else if (id == binding.ivXs.getId()) {
            // Only resultBucketUrl is filled. The record travels through the ReportGenPicLiveData
            // singleton rather than the bundle, and is assigned before navigate so the next screen
            // can read it.
            ReportGenPicRecord recordInfo = new ReportGenPicRecord();
            recordInfo.resultBucketUrl = imagePath;

            Bundle bundle = new Bundle();
            // The only value the bundle carries is markImageFlag = 1.
            bundle.putInt("markImageFlag", 1);

            ReportGenPicLiveData.getInstance().assign(recordInfo);

            navigateWithBundle(ScaleImageActivity.class, bundle);
        } else if (id == binding.layerDelImage.layerRoot.getId() || id == binding.layerDelImage.layerMenu.getId()
                || id == binding.layerDelImage.btnTop.getId() || id == binding.layerDelImage.btnBottom.getId()
                || id == binding.layerDelImage.btnDelete.getId()) {
            // Five ids of the delete overlay are routed here: root, menu, top, bottom and delete.
            handleMenuAction(id);
        } else if (id == R.id.iv_title_del) {
            showMenuWithAnimation(binding.layerDelImage.layerRoot, binding.layerDelImage.layerMenu);
        } else if (id == R.id.btn_go_create) {
            navigate(HomeActivity.class);
        }
    }

    public void handleMenuAction(int btnId) {
        // Tapping the backdrop, the menu body, or the top or bottom buttons only closes the menu.
        if (btnId == binding.layerDelImage.layerRoot.getId()
                || btnId == binding.layerDelImage.layerMenu.getId() || btnId == binding.layerDelImage.btnTop.getId()
                || btnId == binding.layerDelImage.btnBottom.getId()) {

            hideMenuWithAnimation(binding.layerDelImage.layerRoot, binding.layerDelImage.layerMenu);
        } else if (btnId == binding.layerDelImage.btnDelete.getId()) {
            hideMenuWithAnimation(binding.layerDelImage.layerRoot, binding.layerDelImage.layerMenu);
            // The file is deleted before the event is posted, so listeners that get IMAGE_DELETED
            // with this path see it already gone.
            ImageCacheManager.deleteCache(imagePath);
            finish();
            EventBus.getDefault().post(new BusEvent(EventType.IMAGE_DELETED, imagePath));
        }
    }

    private void showMenuWithAnimation(View layerRoot, View layerMenu) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_menu_show);
        layerMenu.startAnimation(animation);
        // The root is made visible at once so the menu's show animation is on screen.
        layerRoot.setVisibility(View.VISIBLE);
    }

    private void hideMenuWithAnimation(View layerRoot, View layerMenu) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_menu_hide);
        layerMenu.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The root stays visible, and can still be clicked, until the hide animation ends;
                // only then is it set to GONE.
                layerRoot.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void readImagePathFromIntent() {
        imagePath = getIntent().getStringExtra("key_Image_info_path");
        if (TextUtils.isEmpty(imagePath)) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

    /**
     * The wait dialog is shown for a fixed 1000 ms. The save has already finished when it appears,
     * so it only confirms the download.
     */
    private void showTimedLoadingDialog() {
        BindingDialog waitDialog = new BindingDialog<WaitDialogBinding>(this) {
            @Override
            public WaitDialogBinding createBinding() {
                return WaitDialogBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initView() {
            }
        };
        // Only outside touches are blocked; the back key can still close the dialog before the
        // delayed dismiss.
        waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.show();
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                waitDialog.dismiss();
            }
        }, 1000);
    }

    private String saveBitmapToFile() {
        // Keeps the text after the last '/'; for example, "/x/y/pic.png" gives "pic.png". A path
        // with no '/' gives lastIndexOf -1, so the whole string is kept.
        String fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1);

        String dirPath = CacheDirs.getExternalAppCacheDir();

        String fullPath = dirPath + File.separator + fileName;

        // A file with the same name already in the cache dir is returned as it is and is not
        // rewritten.
        if (FileUtils.isFileExists(fullPath)) {
            return fullPath;
        }

        FileUtils.delete(fullPath);
        if (cachedBitmap != null) {
            ImageUtils.save(cachedBitmap, fullPath, Bitmap.CompressFormat.PNG);
        } else {
            ImageUtils.save(imageBitmap, fullPath, Bitmap.CompressFormat.PNG);
        }

        // Scanning the path makes the new PNG visible to media apps such as the gallery.
        MediaScanHelper.scanPaths(this, fullPath);
        return fullPath;
    }
}

/*
 * Shows a generated image full screen and closes when the image is tapped. The image URL comes
 * from each ReportGenPicRecord that ReportGenPicLiveData emits, and Glide loads it into a custom
 * target. When the intent's markImageFlag is 0 and the user is not VIP, a half-size mark icon is
 * drawn onto the bitmap before display; otherwise the plain bitmap is shown. The watermarked
 * bitmap is kept in a field so onDestroy can recycle it.
 */
package com.prirara.ai.artific.module.other;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirara.ai.artific.R;
import com.prirara.ai.artific.frame.base.BaseActivity;
import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicRecord;

import app.display.common.util.DensityUtil;
import app.ui.binding.ActivityScaleImageBinding;
import app.ui.livedata.ReportGenPicLiveData;
import app.report.live.UserInfoLiveData;

public class ScaleImageActivity extends BaseActivity<ActivityScaleImageBinding> {

    /**
     * Set from the intent in initView; the -1 initial value is replaced before any image loads.
     */
    private int markFlag = -1;
    private Bitmap originalBitmap;
    private Bitmap watermarkedBitmap;

    @Override
    public void initView() {
        // A missing extra reads as 0, which enables watermarking for non-VIP users.
        markFlag = getIntent().getIntExtra("markImageFlag", 0);
        // Every record the LiveData emits triggers a fresh load, so the shown image follows the
        // latest record.
        ReportGenPicLiveData.getInstance().observe(this, new Observer<ReportGenPicRecord>() {
            @Override
            public void onChanged(ReportGenPicRecord reportGenPicRecord) {
                String url = reportGenPicRecord.resultBucketUrl;
                loadImage(url);
            }
        });

        binding.ivScaleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadImage(String showImageUrl) {
        // An empty or null URL is skipped, and whatever image is already shown stays.
        if (TextUtils.isEmpty(showImageUrl)) return;

        Glide.with(binding.ivScaleImage.getContext()).load(showImageUrl)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                        if (resource == null) return;

                        // Drawn from the loaded drawable; used as-is, or as the base that receives
                        // the mark.
                        originalBitmap = ImageUtils.drawable2Bitmap(resource);
                        // With markImageFlag 0, non-VIP users get a watermarked copy
                        if (markFlag == 0) {
                            if (!UserInfoLiveData.getInstance().isVip()) {
                                Bitmap markBitmap = ImageUtils.drawable2Bitmap(getDrawable(R.drawable.mark_icon));
                                // Halves the mark with integer division, e.g. a 201x80 icon
                                // becomes 100x40. The final true asks for filtered scaling.
                                Bitmap dstMark = Bitmap.createScaledBitmap(markBitmap, markBitmap.getWidth() / 2, markBitmap.getHeight() / 2, true);
                                // Places the mark 12 dp from the left and 15 dp from the top, at
                                // alpha 255, which is fully opaque.
                                watermarkedBitmap = ImageUtils.addImageWatermark(originalBitmap, dstMark, DensityUtil.dp2px(12f), DensityUtil.dp2px(15f), 255);
                                // The scaled mark is needed only for the addImageWatermark call,
                                // so it is recycled right after.
                                dstMark.recycle();
                                binding.ivScaleImage.setImageBitmap(watermarkedBitmap);
                            } else {
                                binding.ivScaleImage.setImageBitmap(originalBitmap);
                            }
                        } else {
                            binding.ivScaleImage.setImageBitmap(originalBitmap);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycles the watermarked bitmap built in loadImage. Setting the field to null stops
        // later code from reaching a recycled bitmap through it.
        if (watermarkedBitmap != null) {
            watermarkedBitmap.recycle();
            watermarkedBitmap = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scale_image;
    }
}

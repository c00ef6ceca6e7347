/*
 * Runs the subscription page. initView reads the vip_page_from source tag, which is appended to
 * every report from this page. It starts billing setup and fills the product list from
 * PurchaseProductLiveData whenever CounterLiveData goes above zero. It also plays a looping asset
 * video on a TextureView and schedules delayed work. Product-state reports fire at 500 ms and 3000
 * ms, and the close button appears at 3000 ms. The loading layer lifts after 3 s or as soon as all
 * product details are present. The continue button runs several checks in order before calling
 * GooglePayManager.purchaseProduct. Purchase progress and results come back as BusEvents, which
 * show or dismiss a loading dialog and then leave the page. The number of visits is kept in
 * SPUtils and increases on each destroy.
 */
package com.prirara.ai.artific.module.vip;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prirara.ai.artific.R;
import app.ui.adapter.BindingDialog;
import app.ui.adapter.BindingRecyclerAdapter;
import app.ui.event.BusEvent;
import app.config.AppConfig;
import app.config.EventType;
import app.ui.binding.NewVipActivityBinding;
import app.ui.binding.WaitDialogBinding;
import com.prirara.ai.artific.frame.base.BaseActivity;
import app.pay.googlepay.GooglePayManager;
import app.vip.live.CounterLiveData;
import app.vip.live.PurchaseProductLiveData;
import app.report.live.UserInfoLiveData;
import app.countdown.RetentionDialogs;
import app.countdown.vip.VipProductAdapter;
import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;
import com.prirara.ai.artific.module.main.HomeActivity;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;

import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<NewVipActivityBinding> {
    /**
     * The SPUtils key for the visit counter that getEnterCount and setEnterCount share.
     */
    public static final String ENTER_COUNT_KEY = "key_count_enter_vip";

    private VipProductAdapter productAdapter;
    /**
     * Set on item click, but purchases read the isSelect flags through findSelectedProduct, not
     * this field.
     */
    private ProductIdBean selectedProduct;
    private MediaPlayer mediaPlayer;

    /**
     * Stays "" when the intent has no vip_page_from extra. It is appended to report params; for
     * example, with "load" a failure is reported as "GP_PRODUCT_NOT_GET_load".
     */
    public String vipPageFrom = "";
    /**
     * A one-shot flag: the retention dialog on back is offered at most once per page instance.
     */
    public boolean shouldShowBackAd = true;

    /**
     * Starts at 0, so the first purchase click always passes the 2000 ms throttle.
     */
    private long lastClickTime = 0;
    public CountDownTimer countDownTimer;
    /**
     * Non-null only from a check-start event until the purchase result event dismisses it.
     */
    private BindingDialog paymentLoadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_vip;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent.hasExtra("vip_page_from")) {
            vipPageFrom = intent.getStringExtra("vip_page_from");
        }
        ReportManager.reportWithStartupFlag(ReportEvents.eventVip.withExtraParam(vipPageFrom));

        productAdapter = new VipProductAdapter(this);
        binding.setActivity(this);
        binding.rvVipList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvVipList.setAdapter(productAdapter);
        GooglePayManager.startBillingSetup();

        CounterLiveData.getInstance().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The list is rebuilt only when the counter is positive and a non-empty product
                // list exists. Products with status 0 or below are dropped; for example, statuses
                // [1, 0, 2] show two rows.
                if (integer > 0
                        && PurchaseProductLiveData.getInstance().getValue() != null
                        && !PurchaseProductLiveData.getInstance().getValue().isEmpty()) {
                    List<ProductIdBean> list = PurchaseProductLiveData.getInstance().getValue();
                    List<ProductIdBean> result = new ArrayList<>();
                    for (ProductIdBean item : list) {
                        if (item.status > 0) {
                            result.add(item);
                        }
                    }
                    productAdapter.setData(result);
                }
            }
        });

        int enterCount = getEnterCount();
        ReportManager.reportVipData(ReportEvents.eventFrequency.withExtraParam(String.valueOf(enterCount)));

        productAdapter.setItemClickListener(new BindingRecyclerAdapter.OnItemClickListener<ProductIdBean>() {
            @Override
            public void onItemClick(ProductIdBean data, View view, int position) {
                // Clearing every flag before setting the tapped one keeps at most one product
                // selected.
                for (ProductIdBean item : productAdapter.getData()) {
                    item.isSelect = false;
                }
                data.isSelect = true;
                selectedProduct = data;
                // All rows are redrawn so the old selection's highlight is removed too.
                productAdapter.notifyDataSetChanged();
            }
        });
        setupVideoTexture();

        com.bumptech.glide.Glide.with(binding.ivVipLoading).load(R.drawable.vip_loading).into(binding.ivVipLoading);

        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // State 0 is reported as either missing products or missing user info, depending
                // on whether a user exists; state 1 as Google Play products not received; any
                // other value as success.
                int purchaseState = PurchaseProductLiveData.getInstance().getPurchaseState();
                if (purchaseState == 0) {
                    String state = UserInfoLiveData.getInstance().hasUser() ? "SELF_PRODUCT_NOT_GET_" : "SELF_USERINFO_NOT_GET_";
                    ReportManager.reportWithStartupFlag(ReportEvents.eventShowProductFailInit.withExtraParam(state + vipPageFrom));
                } else if (purchaseState == 1) {
                    ReportManager.reportWithStartupFlag(ReportEvents.eventShowProductFailInit.withExtraParam("GP_PRODUCT_NOT_GET_" + vipPageFrom));
                } else {
                    ReportManager.reportWithStartupFlag(ReportEvents.eventShowProductSuccessInit.withExtraParam(vipPageFrom));
                }
            }
        }, 500);

        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // The close button appears only after 3 s; until then onBackPressed ignores back
                // presses.
                binding.btnClose.setVisibility(View.VISIBLE);

                // Reports the same state mapping as the 500 ms check, but with the "After" events,
                // so the two moments can be compared.
                int purchaseState = PurchaseProductLiveData.getInstance().getPurchaseState();
                if (purchaseState == 0) {
                    String state = UserInfoLiveData.getInstance().hasUser() ? "SELF_PRODUCT_NOT_GET_" : "SELF_USERINFO_NOT_GET_";
                    ReportManager.reportWithStartupFlag(ReportEvents.eventShowProductFailAfter.withExtraParam(state + vipPageFrom));
                } else if (purchaseState == 1) {
                    ReportManager.reportWithStartupFlag(ReportEvents.eventShowProductFailAfter.withExtraParam("GP_PRODUCT_NOT_GET_" + vipPageFrom));
                } else {
                    ReportManager.reportWithStartupFlag(ReportEvents.eventShowProductSuccessAfter.withExtraParam(vipPageFrom));
                }
            }
        }, 3000);

        // The loading layer hides after 3 s at the latest, or at the first 100 ms tick where
        // hasAllProductDetails() is true.
        countDownTimer = new CountDownTimer(3 * 1000, 100) {
            @Override
            public void onFinish() {
                // The continue button stays hidden until this runs, so a purchase can't start
                // while the loading layer is shown.
                binding.layerLoading.setVisibility(View.GONE);
                binding.lottieLoading.cancelAnimation();
                binding.lottieLoading.setVisibility(View.GONE);
                binding.btnVipContinue.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (PurchaseProductLiveData.getInstance().hasAllProductDetails()) {
                    // Running onFinish directly and then cancelling stops the timer from calling
                    // onFinish again at 3 s.
                    onFinish();
                    cancel();
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onBackPressed() {
        if (binding.btnClose.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only when getMainExist() is true, the flag is still set and the user isn't VIP does back
        // show the retention dialog instead of leaving; the flag is then cleared, so the next back
        // exits.
        if (ReportManager.getMainExist()
                && shouldShowBackAd && !UserInfoLiveData.getInstance().isVip()) {
            // Purchases made from the retention dialog are reported with this page's source tag.
            GooglePayManager.reportSuffix = vipPageFrom;
            RetentionDialogs.showRetentionDialog(this, "vip_back");
            shouldShowBackAd = false;
            return;
        }

        exitToHomeOrFinish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == binding.btnClose.getId()) {
            onBackPressed();
        } else if (id == binding.btnVipContinue.getId()) {
            ReportManager.reportWithStartupFlag(ReportEvents.eventVipClick.withExtraParam(vipPageFrom));

            // The checks run in order: network, product state, selection, then click throttle.
            // Each failure reports its own prefix and stops.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("The network is not connected, please check the network !");
                String reportFrom = "NETWORK_ERROR_";
                ReportManager.reportWithStartupFlag(ReportEvents.eventVipClickFail.withExtraParam(reportFrom + vipPageFrom));
                return;
            }

            int purchaseState = PurchaseProductLiveData.getInstance().getPurchaseState();
            if (purchaseState == 0 || purchaseState == 1) {
                String state = purchaseState == 0 ? "SELF_PRODUCT_NOT_GET_" : "GP_PRODUCT_NOT_GET_";
                ReportManager.reportWithStartupFlag(ReportEvents.eventVipClickFail.withExtraParam(state + vipPageFrom));
                ToastUtils.showShort("Failed to connect to Google play.  Please check the network or try again!");
                return;
            }
            ProductIdBean selectBean = findSelectedProduct();
            if (selectBean == null) {
                ReportManager.reportWithStartupFlag(ReportEvents.eventVipClickFail.withExtraParam("NOT_SELECT_" + vipPageFrom));
                ToastUtils.showShort("Please select the item you want to purchase!");
                return;
            }
            // The throttle is checked last, so lastClickTime changes only on a click that actually
            // starts a purchase. For example, a second click 1500 ms after a started purchase is
            // rejected as CLICK_FREQ_.
            if (System.currentTimeMillis() - lastClickTime < 2000) {
                ReportManager.reportWithStartupFlag(ReportEvents.eventVipClickFail.withExtraParam("CLICK_FREQ_" + vipPageFrom));
                ToastUtils.showShort("Cannot click frequently!");
                return;
            }
            lastClickTime = System.currentTimeMillis();

            GooglePayManager.reportSuffix = vipPageFrom;
            // The product's originDetails goes to the billing flow, which reports under the suffix
            // set just above.
            GooglePayManager.purchaseProduct(this, selectBean.originDetails);
        } else if (id == binding.tvPrivatePolicy.getId()) {
            openPrivacyPolicy();
        } else if (id == binding.tvUsrPolicy.getId()) {
            openTermsOfUse();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the counter defaults to 1, the first visit reports 1 in initView and stores 2
        // here.
        int enterCount = getEnterCount();
        setEnterCount(enterCount + 1);
        // stop() is called only while playing, then release() always frees the player, and the
        // field is cleared.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // Cancelling the timer stops its onFinish from touching views after the page is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onReceiveBusEvent(BusEvent event) {
        super.onReceiveBusEvent(event);
        int eventId = event.eventId;
        if (eventId == EventType.PURCHASE_CHECK_RESULT) {
            // Any open payment dialog is dismissed before the result is handled, whether the
            // purchase succeeded or failed.
            if (this.paymentLoadingDialog != null) {
                this.paymentLoadingDialog.dismiss();
                this.paymentLoadingDialog = null;
            }
            // event.data must be a Boolean for this event type; the cast fails on anything else.
            boolean result = (boolean) event.data;
            if (result) {
                // On success, if getMainExist() is false the page opens HomeActivity; otherwise it
                // just finishes.
                if (!ReportManager.getMainExist()) {
                    navigateAndFinish(HomeActivity.class, true);
                } else {
                    finish();
                }
            } else {
                ToastUtils.showShort("Payment failed, please try again!");
            }

        } else if (eventId == EventType.PURCHASE_CHECK_START
                || eventId == EventType.RESTORE_CHECK_START) {
            // A restore check shows the same loading dialog as a purchase check, and the next
            // PURCHASE_CHECK_RESULT dismisses it.
            showPaymentLoadingDialog();
        }
    }

    public void openPrivacyPolicy() {
        // If no app can open the URL, startActivity throws and the user gets a toast instead.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(AppConfig.PRIVACY_URL));
            this.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("Sorry,No matching application found!");
        }
    }

    public void openTermsOfUse() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(AppConfig.POLICY_URL));
            this.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("Sorry,No matching application found!");
        }
    }

    private ProductIdBean findSelectedProduct() {
        // Returns the first flagged product, or null when the list is empty or nothing is
        // selected.
        for (ProductIdBean item : productAdapter.getData()) {
            if (item.isSelect) {
                return item;
            }
        }
        return null;
    }

    private void exitToHomeOrFinish() {
        // When getMainExist() is true, finishing returns to the screen below; otherwise
        // HomeActivity is opened so the user still has a screen to land on.
        if (ReportManager.getMainExist()) {
            finish();
        } else {
            navigateAndFinish(HomeActivity.class, true);
        }
    }

    private void setupVideoTexture() {
        // The video can only start once the TextureView has a SurfaceTexture, so playback starts
        // from onSurfaceTextureAvailable.
        binding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                playPromoVideo(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // Returning false tells the TextureView not to release the SurfaceTexture itself.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
    }

    public static int getEnterCount() {
        // Defaults to 1 when nothing has been stored yet.
        return SPUtils.getInstance().getInt(ENTER_COUNT_KEY, 1);
    }

    public static void setEnterCount(int count) {
        SPUtils.getInstance().put(ENTER_COUNT_KEY, count);
    }

    private void showPaymentLoadingDialog() {
        paymentLoadingDialog = new BindingDialog<WaitDialogBinding>(this) {
            @Override
            public void initView() {
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_circle_repeat);
                // The linear interpolator gives the repeating rotation a constant speed.
                anim.setInterpolator(new LinearInterpolator());
                binding.ivAnimWait.setAnimation(anim);
            }

            @Override
            public WaitDialogBinding createBinding() {
                return WaitDialogBinding.inflate(getLayoutInflater());
            }
        };
        // Only outside touches are blocked; the dialog stays until the result event dismisses it.
        paymentLoadingDialog.setCanceledOnTouchOutside(false);
        paymentLoadingDialog.show();
    }

    private void playPromoVideo(SurfaceTexture surface) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The asset is opened by descriptor with its offset and length, so the player reads
            // only this file's bytes. The descriptor is closed once setDataSource has taken it.
            AssetFileDescriptor afd = getAssets().openFd("app_nsfw.mp4");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only after the asynchronous prepare completes.
                    mediaPlayer.start();
                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false means the error is not marked as handled.
                    return false;
                }
            });

            mediaPlayer.setLooping(true);
            // Preparing asynchronously keeps the UI thread free; the surface is attached right
            // after.
            mediaPlayer.prepareAsync();
            mediaPlayer.setSurface(new Surface(surface));
        } catch (Exception e) {
            // Any failure while setting up playback is only logged, and the page works without the
            // video.
            e.printStackTrace();
        }
    }
}

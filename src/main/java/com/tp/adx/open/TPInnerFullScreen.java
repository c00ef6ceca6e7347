package com.tp.adx.open;

import com.tp.adx.sdk.InnerFullScreenMgr;
import com.tradplus.ads.base.common.TPTaskManager;

/**
 * full screen
 */
public class TPInnerFullScreen {

    private InnerFullScreenMgr fullScreenMgr;

    /**
     * Each instance owns one manager, built from the ad unit ID and payload.
     */
    public TPInnerFullScreen(String adUnitId,String payload){
        fullScreenMgr=new InnerFullScreenMgr(adUnitId,payload);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static InnerFullScreenMgr getFullScreenMgr(TPInnerFullScreen fullScreen){
        return fullScreen.fullScreenMgr;
    }

    /**
     * return true when the ad is loaded
     */
    public boolean isReady(){
        return fullScreenMgr.isReady();
    }

    /**
     * load the ad
     */
    public void loadAd(){
        // Loading runs as a task through TPTaskManager, so this call returns before loading
        // finishes.
        TPTaskManager.getInstance().runNormalTask(new Runnable() {
            @Override
            public void run() {
                getFullScreenMgr(TPInnerFullScreen.this).loadAd();
            }
        });
    }

    /**
     * set the callback
     * @param adListener
     */
    public void setAdListener(TPInnerAdListener adListener) {
        fullScreenMgr.setAdListener(adListener);
    }

    /**
     * set the ad options
     * @param options
     */
    public void setAdOptions(TPAdOptions options){
        fullScreenMgr.setAdOption(options);
    }

    /**
     * show the ad
     */
    public void show() {
        fullScreenMgr.show();
    }
}

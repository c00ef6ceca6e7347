/*
 * Plain holder of ad settings: ad type, count, two splash values, three lists of SceneBean scenes
 * and a nested DiscountDialog. Each public field takes the JSON key of the same name, so renaming
 * a field changes which key it reads; @Keep holds those names through shrinking.
 */
package com.plus.ads.mutiadlib.bean;

import androidx.annotation.Keep;

import com.prirara.ai.artific.module.ad.bean.SceneBean;

import java.io.Serializable;
import java.util.List;

/**
 * Ad config parsed with Gson from the remote config value "remoteConfig".
 */
@Keep
public class MultiAdConfig implements Serializable {
    public int adType;
    public int count;
    public int splash;
    public int splash_permanent;
    public List<SceneBean> intOnlyScenes;
    public List<SceneBean> multiTypeScenes;
    public List<SceneBean> dialogScenes;
    public DiscountDialog discountDialog;

    @Keep
    public static class DiscountDialog implements Serializable {
        public int retentionDuration;
        public int vipRetentionDialog;
        public int weekRetentionDialog;
        public int dialogVersionCode;
    }
}

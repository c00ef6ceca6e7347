// Stand-in for TradPlus's com.tradplus.ads.base.bean.TPAdInfo: the ad unit, scene and eCPM of a
// loaded or shown ad.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String tpAdUnitId;
    public String sceneId;
    public String ecpm;
}

// Stand-in for TradPlus's com.tradplus.ads.base.bean.TPAdInfo: the eCPM of a loaded or shown ad.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String ecpm;
}

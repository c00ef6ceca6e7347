// Stand-in for TradPlus's com.tradplus.ads.base.bean.TPAdError: the error a failed load hands the
// listener. The app's listeners read nothing from it.
package com.tradplus.ads.base.bean;

public class TPAdError {
}

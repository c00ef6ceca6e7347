// Stand-in for TradPlus's com.tradplus.ads.base.bean.TPAdError: an error code and message.
package com.tradplus.ads.base.bean;

public class TPAdError {
    public static final int NO_FILL = 12;

    private final int errorCode;
    private final String errorMsg;

    public TPAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

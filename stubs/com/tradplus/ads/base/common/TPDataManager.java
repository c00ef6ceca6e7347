// Stand-in for TradPlus's com.tradplus.ads.base.common.TPDataManager: the SDK's settings, of which
// the app reads the debug flag (true where the tag "TradPlus" is loggable at DEBUG).
package com.tradplus.ads.base.common;

import android.util.Log;

public class TPDataManager {
    private static final TPDataManager INSTANCE = new TPDataManager();

    public static TPDataManager getInstance() {
        return INSTANCE;
    }

    public boolean isDebugMode() {
        return Log.isLoggable("TradPlus", Log.DEBUG);
    }
}

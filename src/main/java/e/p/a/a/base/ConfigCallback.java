/*
 * Receives the ad config each time fetchRemoteConfig parses one.
 */
package e.p.a.a.base;

import com.plus.ads.mutiadlib.bean.MultiAdConfig;

public interface ConfigCallback {
    void onConfigLoaded(MultiAdConfig config);
}

/*
 * Contract each network handler implements so AdDispatcher can preload and show ads by type;
 * getAdType returns the AdConfigManager constant that the handler serves.
 */
package e.p.a.a.base;

import android.app.Activity;

public abstract class AdHandler {

    public abstract int getAdType();

    /**
     * 确保广告已经被加载，并准备好显示。
     */
    public abstract boolean ensureReady(Activity activity);  // 确保广告已被加载

    /**
     * 预加载广告，提前加载广告以提高用户体验。
     */
    public abstract void preload(Activity activity);  // 预加载

    /**
     * 显示广告，返回是否成功显示广告。
     */
    public abstract boolean show(String key,Activity activity, AdShowListener adListener);


    /**
     * 获取对应的 adUnitId，用于加载广告。
     */
    public abstract String getAdUnitId();
}

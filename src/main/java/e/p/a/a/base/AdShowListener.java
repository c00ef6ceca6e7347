/*
 * Only onAdFailed is abstract; the other events default to no-ops, so callers override just those
 * they need.
 */
package e.p.a.a.base;

public abstract class AdShowListener {
    /**
     * 广告显示失败
     */
    public abstract void onAdFailed();

    /**
     * 广告点击
     */
    public void onAdClicked(){}
    /**
     * 广告显示
     */
    public void onAdImpression(){}

    /**
     * 广告关闭
     */
    public void onAdClosed(){}

    /**
     * 广告奖励
     */
    public void onAdReward(){}


}

/*
 * Callback pair reporting whether an ad load succeeded or failed.
 */
package e.p.a.a.base;

public interface AdLoadListener {

    void onAdLoadSuccess();

    void onAdLoadFailed();
}

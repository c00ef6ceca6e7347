/*
 * Runs consent through Google's User Messaging Platform in two steps. requestConsent refreshes
 * consent information and, on success, sets a shared flag; showConsentForm loads and shows the
 * form only once that flag is set. If showConsentForm is called before the update succeeds, it
 * does nothing and its callback never runs.
 */
package analytics.report;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentManager {

    /**
     * Set only by a successful consent info update and never cleared here.
     */
    public static boolean consentReady;

    /**
     * Overwritten by every requestConsent call.
     */
    public static boolean testMode = true;

    public static void requestConsent(Activity activity, boolean testMode) {
        ConsentManager.testMode = testMode;
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(1)
                .addTestDeviceHashedId("YOUR_CONSENT_TEST_DEVICE_ID_1")
                .addTestDeviceHashedId("YOUR_CONSENT_TEST_DEVICE_ID_2")
                .build();
        ConsentRequestParameters req;
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        // The debug settings are built either way but attached only in test mode.
        if (testMode) {
            req = builder.setConsentDebugSettings(debugSettings).build();
        } else {
            req = builder.build();
        }
        UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(activity, req, () -> {
            consentReady = true;
            LogUtils.a("TAG", "doInit: Load and show the consent form.");
        }, error -> {
            LogUtils.a("TAG--CW", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        });
    }

    public static void showConsentForm(Activity activity, ConsentCallback callback) {
        if (activity==null){
            return;
        }
        if (consentReady) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentForm.OnConsentFormDismissedListener() {
                @Override
                public void onConsentFormDismissed(@Nullable FormError formError) {
                    // The callback fires on every dismissal, including one that carries a form
                    // error.
                    if (callback != null) {
                        callback.success();
                    }
                    if (formError != null)
                        LogUtils.a("TAG--CW1", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                }
            });
        }
    }


    public interface ConsentCallback {
        void success();
    }
}

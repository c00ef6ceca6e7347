package analytics.report;

import android.app.Activity;

import androidx.annotation.Nullable;

import e.d.a.c.x;
import e.k.b.g.a_2;
import e.k.b.g.b_2;
import e.k.b.g.c_2;
import e.k.b.g.d_2;
import e.k.b.g.e_2;

/**
 * Requests consent info and shows the form only after that request has succeeded.
 */
public class ConsentManager {

    public static boolean consentReady;

    /**
     * Starts as true and is replaced by each requestConsent call.
     */
    public static boolean testMode = true;

    public static void requestConsent(Activity activity, boolean testMode) {
        ConsentManager.testMode = testMode;
        // Built on every call but attached to the request only when testMode is true.
        a_2 debugSettings = new a_2.a_3(activity)
                .c(1)
                .a("YOUR_CONSENT_TEST_DEVICE_ID_1")
                .a("YOUR_CONSENT_TEST_DEVICE_ID_2")
                .b();
        c_2 req;
        c_2.a_2 builder = new c_2.a_2();
        if (testMode) {
            req = builder.c(debugSettings).a();
        } else {
            req = builder.a();
        }
        e_2.a(activity).requestConsentInfoUpdate(activity, req, () -> {
            // Set only on success; after an error it stays false and showConsentForm does nothing.
            consentReady = true;
            x.a("TAG", "doInit: Load and show the consent form.");
        }, error -> {
            x.a("TAG--CW", String.format("%s: %s", error.a(), error.b()));
        });
    }

    public static void showConsentForm(Activity activity, ConsentCallback callback) {
        if (activity==null){
            return;
        }
        // If consent info is not ready, the callback is never called.
        if (consentReady) {
            e_2.b(activity, new b_2.a_2() {
                @Override
                public void a(@Nullable d_2 formError) {
                    // Called even when formError is non-null, so success() does not mean the form
                    // finished without error.
                    if (callback != null) {
                        callback.success();
                    }
                    if (formError != null)
                        x.a("TAG--CW1", String.format("%s: %s", formError.a(), formError.b()));
                }
            });
        }
    }


    public interface ConsentCallback {
        void success();
    }
}

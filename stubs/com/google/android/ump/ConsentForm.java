// Stand-in for Google's UMP com.google.android.ump.ConsentForm: only its dismissal listener is used.
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}

// Stand-in for Google's UMP com.google.android.ump.ConsentRequestParameters: a consent info request.
// Consent is never required here, so the debug settings the app sets are not read.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

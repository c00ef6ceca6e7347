// Stand-in for the OM SDK's com.iab.omid.library.tradplus.adsession.VerificationScriptResource: a
// verification vendor's key, script URL and parameters.
package com.iab.omid.library.tradplus.adsession;

import android.text.TextUtils;

import java.net.URL;

public final class VerificationScriptResource {
    private final String vendorKey;
    private final URL resourceUrl;
    private final String verificationParameters;

    private VerificationScriptResource(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.verificationParameters = verificationParameters;
    }

    public static VerificationScriptResource createVerificationScriptResourceWithParameters(
            String vendorKey, URL resourceUrl, String verificationParameters) {
        if (TextUtils.isEmpty(vendorKey) || resourceUrl == null || TextUtils.isEmpty(verificationParameters)) {
            throw new IllegalArgumentException("vendor key, URL and parameters are required");
        }
        return new VerificationScriptResource(vendorKey, resourceUrl, verificationParameters);
    }
}

// Stand-in for the OM SDK's com.iab.omid.library.tradplus.adsession.VerificationScriptResource: a
// verification vendor's key, script URL and parameters, which nothing reads here (see AdSession).
package com.iab.omid.library.tradplus.adsession;

import java.net.URL;

public final class VerificationScriptResource {
    private VerificationScriptResource() {
    }

    public static VerificationScriptResource createVerificationScriptResourceWithParameters(
            String vendorKey, URL resourceUrl, String verificationParameters) {
        return new VerificationScriptResource();
    }
}

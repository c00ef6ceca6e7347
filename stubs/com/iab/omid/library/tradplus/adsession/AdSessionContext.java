// Stand-in for the OM SDK's com.iab.omid.library.tradplus.adsession.AdSessionContext: what a
// session measures: a web view (HTML or JavaScript session), or a native view with the OM SDK
// script and the verification resources (native session). Nothing reads these here (see
// AdSession), so none is kept.
package com.iab.omid.library.tradplus.adsession;

import android.webkit.WebView;

import java.util.List;

public final class AdSessionContext {
    private AdSessionContext() {
    }

    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String contentUrl,
                                                              String customReferenceData) {
        return new AdSessionContext();
    }

    public static AdSessionContext createJavascriptAdSessionContext(Partner partner, WebView webView, String contentUrl,
                                                                    String customReferenceData) {
        return new AdSessionContext();
    }

    public static AdSessionContext createNativeAdSessionContext(Partner partner, String omidJsScriptContent,
                                                                List<VerificationScriptResource> verificationScriptResources,
                                                                String contentUrl, String customReferenceData) {
        return new AdSessionContext();
    }
}

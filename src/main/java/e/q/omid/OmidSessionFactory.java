/*
 * Builds Open Measurement ad sessions for three creative paths: JavaScript-driven and HTML
 * creatives hosted in a WebView, and native creatives measured through a verification script. Each
 * public method returns null when its flag is false. Otherwise it activates the SDK, builds a
 * configuration choosing impression type and event owners, and builds a context carrying the
 * OmidConfig partner. It then creates the session. Only the HTML path registers the WebView before
 * returning, and only the native path can throw MalformedURLException.
 */
package e.q.omid;

import android.content.Context;
import android.webkit.WebView;

import com.iab.omid.library.tradplus.Omid;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.AdSessionConfiguration;
import com.iab.omid.library.tradplus.adsession.AdSessionContext;
import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.iab.omid.library.tradplus.adsession.ImpressionType;
import com.iab.omid.library.tradplus.adsession.Owner;
import com.iab.omid.library.tradplus.adsession.Partner;
import com.iab.omid.library.tradplus.adsession.VerificationScriptResource;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import e.q.config.OmidConfig;

public final class OmidSessionFactory {
    /**
     * Hands the SDK the application context rather than the caller's context, so a short-lived
     * Activity passed in is not the one given to activation.
     */
    private static void activateOmid(final Context context) {
        Omid.activate(context.getApplicationContext());
    }

    public static AdSession createJavascriptSession(
            final Context context,
            final WebView adContainer,
            final String customReferenceData,
            final CreativeType creativeType,
            final boolean isOmidEnabled) {
        // A disabled flag skips activation entirely, so callers must null-check the result before
        // using the session.
        if (!isOmidEnabled) {
            return null;
        }

        activateOmid(context);

        // Native code owns the impression, counted on viewability. The media events owner is NONE
        // for NATIVE_DISPLAY, since display has no playback, and NATIVE for any other type. False
        // leaves verification scripts unisolated.
        AdSessionConfiguration adSessionConfiguration =
                AdSessionConfiguration.createAdSessionConfiguration(
                        creativeType,
                        ImpressionType.VIEWABLE,
                        Owner.NATIVE,
                        creativeType == CreativeType.NATIVE_DISPLAY ? Owner.NONE : Owner.NATIVE,
                        false);

        // The WebView hosting the creative is the measured context here, and contentUrl is passed
        // as null.
        AdSessionContext adSessionContext =
                AdSessionContext.createJavascriptAdSessionContext(
                        Partner.createPartner(OmidConfig.PARTNER_NAME, OmidConfig.PARTNER_VERSION),
                        adContainer,
                        null,
                        customReferenceData);

        return AdSession.createAdSession(adSessionConfiguration, adSessionContext);
    }

    public static AdSession createHtmlSession(
            final Context context,
            final WebView adContainer,
            final String customReferenceData,
            final CreativeType creativeType,
            final boolean isOmidEnabled) {
        if (!isOmidEnabled) {
            return null;
        }

        activateOmid(context);

        // JavaScript in the creative owns the impression, counted at begin-to-render. The media
        // events owner is NONE for HTML_DISPLAY or DEFINED_BY_JAVASCRIPT; for example, HTML_VIDEO
        // yields NATIVE.
        AdSessionConfiguration adSessionConfiguration =
                AdSessionConfiguration.createAdSessionConfiguration(
                        creativeType,
                        ImpressionType.BEGIN_TO_RENDER,
                        Owner.JAVASCRIPT,
                        creativeType == CreativeType.HTML_DISPLAY
                                        || creativeType == CreativeType.DEFINED_BY_JAVASCRIPT
                                ? Owner.NONE
                                : Owner.NATIVE,
                        false);

        AdSessionContext adSessionContext =
                AdSessionContext.createHtmlAdSessionContext(
                        Partner.createPartner(OmidConfig.PARTNER_NAME, OmidConfig.PARTNER_VERSION),
                        adContainer,
                        null,
                        customReferenceData);

        AdSession adSession = AdSession.createAdSession(adSessionConfiguration, adSessionContext);
        // Registers the same WebView as the ad view; the JavaScript path skips this and returns a
        // session with no view registered.
        adSession.registerAdView(adContainer);

        return adSession;
    }

    public static AdSession createNativeSession(
            final Context context,
            final String customReferenceData,
            final CreativeType creativeType,
            final boolean isOmidEnabled) throws MalformedURLException {
        if (!isOmidEnabled) {
            return null;
        }

        activateOmid(context);

        // The impression type depends on the creative: AUDIO gives AUDIBLE and any other type
        // gives VIEWABLE. Media events are NONE for HTML_DISPLAY and NATIVE_DISPLAY.
        AdSessionConfiguration adSessionConfiguration =
                AdSessionConfiguration.createAdSessionConfiguration(
                        creativeType,
                        creativeType == CreativeType.AUDIO ? ImpressionType.AUDIBLE
                                : ImpressionType.VIEWABLE,
                        Owner.NATIVE,
                        creativeType == CreativeType.HTML_DISPLAY
                                        || creativeType == CreativeType.NATIVE_DISPLAY
                                ? Owner.NONE
                                : Owner.NATIVE,
                        false);

        // Instead of a WebView, native contexts carry the OM SDK script text from
        // OmidServiceNameProvider plus the verification resources built below.
        AdSessionContext adSessionContext =
                AdSessionContext.createNativeAdSessionContext(
                        Partner.createPartner(OmidConfig.PARTNER_NAME, OmidConfig.PARTNER_VERSION),
                        OmidServiceNameProvider.getServiceName(context),
                        getVerificationResources(),
                        null,
                        customReferenceData);

        return AdSession.createAdSession(adSessionConfiguration, adSessionContext);
    }

    private static URL getVerificationScriptUrl() throws MalformedURLException {
        return new URL(OmidConfig.VERIFICATION_SCRIPT_URL);
    }

    /**
     * Returns an immutable list of exactly one resource; URL parsing happens inside, so a bad URL
     * aborts session creation before the session is built.
     */
    private static List<VerificationScriptResource> getVerificationResources() throws MalformedURLException {
        return Collections.singletonList(
                VerificationScriptResource.createVerificationScriptResourceWithParameters(
                        OmidConfig.VENDOR_KEY,
                        getVerificationScriptUrl(),
                        OmidConfig.VERIFICATION_PARAMETER));
    }
}

/*
 * Holds compile-time constants for the Open Measurement integration. The session factory reads the
 * partner name and version for every session it creates, and reads the vendor key, verification
 * parameter and script URL for native sessions. The script loader downloads from that same URL.
 */
package e.q.config;

public final class OmidConfig {


    public static final String BUILD_TYPE = "debug";

    public static final String PACKAGE_NAME = "com.tp.adx";
    public static final boolean ENABLED = true;

    public static final String HTML_DISPLAY_CREATIVE_URL =
            "https://omsdk-demo-files.s3.us-west-2.amazonaws.com/creatives/html_display_creative.html";
    public static final String HTML_VIDEO_CREATIVE_URL =
            "https://omsdk-demo-files.s3.us-west-2.amazonaws.com/creatives/html_video_creative.html";
    /**
     * Paired with PARTNER_NAME in Partner.createPartner for every session context; as a constant
     * expression it is inlined into the classes that read it when they are compiled.
     */
    public static final String PARTNER_VERSION = "40.10.5.0.1";

    public static final String PARTNER_NAME = "ExampleAds";
    public static final String COMPLIANCE_HOST = "complianceomsdk.iabtechlab.com";
    public static final String COMPLIANCE_HOST_SECONDARY = "complianceomsdk.iabtechlab.com";
    /**
     * The vendor key, verification parameter and script URL below form the single verification
     * resource of native sessions.
     */
    public static final String VENDOR_KEY = "iabtechlab.com-omid";
    public static final String VERIFICATION_PARAMETER = "iabtechlab-ExampleAds";
    /**
     * Parsed with java.net.URL on each native session and each fetch, so a malformed value
     * surfaces as MalformedURLException or a failed download.
     */
    public static final String VERIFICATION_SCRIPT_URL = "https://s3-us-west-2.amazonaws.com/updated-omsdk-files/compliance-js/omid-validation-verification-script-v1-EXAMPLEADS-08072023.js";

    public static final String SDK_VERSION = "40.10.5.0.1";
}

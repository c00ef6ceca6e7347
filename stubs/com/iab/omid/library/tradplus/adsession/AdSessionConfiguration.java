// Stand-in for the OM SDK's com.iab.omid.library.tradplus.adsession.AdSessionConfiguration: who
// owns the impression and media events of a session, and of which creative and impression type.
// Nothing reads these here (see AdSession), so none is kept.
package com.iab.omid.library.tradplus.adsession;

public final class AdSessionConfiguration {
    private AdSessionConfiguration() {
    }

    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType,
                                                                      Owner impressionOwner, Owner mediaEventsOwner,
                                                                      boolean isolateVerificationScripts) {
        return new AdSessionConfiguration();
    }
}

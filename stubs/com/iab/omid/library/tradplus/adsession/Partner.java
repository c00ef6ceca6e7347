// Stand-in for the OM SDK's com.iab.omid.library.tradplus.adsession.Partner: the integration
// partner's name and version, which nothing reads here (see AdSession).
package com.iab.omid.library.tradplus.adsession;

public final class Partner {
    private Partner() {
    }

    public static Partner createPartner(String name, String version) {
        return new Partner();
    }
}

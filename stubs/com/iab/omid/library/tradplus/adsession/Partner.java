// Stand-in for the OM SDK's com.iab.omid.library.tradplus.adsession.Partner: the integration
// partner's name and version.
package com.iab.omid.library.tradplus.adsession;

import android.text.TextUtils;

public final class Partner {
    private final String name;
    private final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(version)) {
            throw new IllegalArgumentException("Partner name and version are required");
        }
        return new Partner(name, version);
    }
}

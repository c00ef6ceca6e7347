// Stand-in for the OM SDK's com.iab.omid.library.tradplus.adsession.Owner.
package com.iab.omid.library.tradplus.adsession;

public enum Owner {
    NATIVE, JAVASCRIPT, NONE
}

// Stand-in for the OM SDK's com.iab.omid.library.tradplus.adsession.CreativeType.
package com.iab.omid.library.tradplus.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, AUDIO
}

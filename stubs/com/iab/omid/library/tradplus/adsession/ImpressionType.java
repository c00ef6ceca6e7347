// Stand-in for the OM SDK's com.iab.omid.library.tradplus.adsession.ImpressionType.
package com.iab.omid.library.tradplus.adsession;

public enum ImpressionType {
    BEGIN_TO_RENDER, VIEWABLE, AUDIBLE
}

// Stand-in for TradPlus's com.tp.vast.VastVideoConfig: the parsed video of a VAST ad. The app only
// carries it (TPInnerNativeAd); no member of it is called.
package com.tp.vast;

public class VastVideoConfig {
}

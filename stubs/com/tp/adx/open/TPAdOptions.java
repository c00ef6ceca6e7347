// Stand-in for TradPlus ADX's com.tp.adx.open.TPAdOptions: options of a full-screen ADX ad. The
// app passes it through TPInnerFullScreen.setAdOptions; no member of it is called.
package com.tp.adx.open;

public class TPAdOptions {
}

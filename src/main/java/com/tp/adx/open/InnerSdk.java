package com.tp.adx.open;

public class InnerSdk {

    /**
     * Defaults to true, so pages open outside the app until this is set to false.
     */
    private static boolean jumpWebViewOutSide=true;

    /**
     * init the sdk
     */
    public static void initSdk(){

    }

    /**
     * whether web pages are opened outside the app
     */
    public static boolean isJumpWebViewOutSide() {
        return jumpWebViewOutSide;
    }

    public static void setJumpWebViewOutSide(boolean isJumpWebViewOutSide) {
        InnerSdk.jumpWebViewOutSide = isJumpWebViewOutSide;
    }
}

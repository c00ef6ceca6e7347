/*
 * Handles an ad click on a background task. It first tries the URL as a deep link, then routes it
 * by its shape to an app store, an APK download hook or the in-app web view. onClick sets clicking
 * to drop repeat clicks and clears canceled. The deep-link success branch and openUrlByType clear
 * clicking again. Every launch uses the application context with FLAG_ACTIVITY_NEW_TASK.
 */
package com.tp.adx.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.tp.adx.sdk.ui.InnerWebViewActivity;
import com.tp.adx.sdk.util.InnerLog;
import com.tradplus.ads.base.TradPlus;
import com.tradplus.ads.base.common.TPDataManager;
import com.tradplus.ads.base.common.TPTaskManager;

@SuppressWarnings({"unused", "RedundantSuppression", "RedundantSuppression"})
public class HandleClick {
    private static final String TAG = "ADX";
    // routeUrl picks one of these codes for openUrlByType; typeBrowser and typeOther both end in
    // the web view.
    private final int typeOther = 10;
    private final int typeMarket = 1;
    private final int typeBrowser = 2;
    private final int typeDownload = 3;
    // While true, onClick ignores new clicks. It is reset when routing finishes or when a deep
    // link opens.
    public boolean clicking;
    // Checked only at the start of openUrlByType, where it stops all navigation. onClick resets
    // it, so it only affects a click already in progress.
    public boolean canceled;
    public Context context;
    public static final String SCHEME_MARKET = "market";
    public static final String HOST_GOOGLE_PLAY = "play.google.com";
    public static final String PROTOCOL_MARKET = SCHEME_MARKET + "://";
    public static final String PATH_DETAILS = "details?";
    public static final String HOST_ANDROID_MARKET = "market.android.com";

    public HandleClick(Context context) {
        // Holding the application context avoids keeping an Activity alive. It also means every
        // startActivity here needs FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
    }

    /**
     * 将Google Play的http链接转换为market://协议，失败时返回null
     */
    private String toMarketUrl(String url) {
        try {
            if (isGooglePlayUrl(url)) {
                return PROTOCOL_MARKET + url.substring(url.indexOf(PATH_DETAILS));
            }

        } catch (Throwable e) {
            if (TPDataManager.getInstance().isDebugMode()) {
                e.printStackTrace();
            }

        }
        return null;
    }

    /**
     * 下载apk或者打开内部浏览器
     */
    private void downloadOrOpenBrowser(String finalUrl) {
        InnerLog.i(TAG, "downloadApkOrOpenBrowser: " + TradPlus.invoker().getChinaHandler());
        // APKs go to the download hook only when a China handler exists. Otherwise the .apk URL
        // simply opens in the web view.
        if (TradPlus.invoker().getChinaHandler() != null && !TextUtils.isEmpty(finalUrl) && finalUrl.endsWith(".apk")) {// 如果是.apk，下载
            realStartDownloadApp(finalUrl);

        } else {
            openInnerWebView(finalUrl);
        }

    }

    /**
     * 根据不同类型打开Url
     * 1：market 2：浏览器 3：下载 其他：内部浏览器
     *
     * @param type
     * @param finalUrl
     */
    private void openUrlByType(int type, String finalUrl) {
        if(canceled){
            clicking = false;
            return;
        }

        // A null or empty URL is normalised to "" so the startsWith checks below cannot throw.
        if (TextUtils.isEmpty(finalUrl)) {
            finalUrl = "";
        }
        String strUrl = finalUrl;

        switch (type) {
            case typeMarket:

                if (!strUrl.startsWith("http")) {// 直接是market协议的，就不转换了
                    boolean openStatus = openMarket(strUrl);
                    if (!openStatus) {
                        openInnerWebView(strUrl);
                    }
                } else {
                    // 将Google Play的http协议转换为market://details?id=packageName
                    String googleMarketUrl = toMarketUrl(finalUrl);
                    // A null result means the host was not Google Play, or the URL had no details
                    // path, so the original URL is shown in the web view.
                    if (!TextUtils.isEmpty(googleMarketUrl)) {
                        boolean openStatus = openMarket(googleMarketUrl);
                        if (!openStatus) {
                            openInnerWebView(strUrl);
                        }

                    } else {
                        openInnerWebView(strUrl);
                    }
                }
                break;
            case typeDownload:
                downloadOrOpenBrowser(strUrl);
                break;
            case typeBrowser:
            case typeOther:
            default:// 其他情况直接使用内部浏览器打开
                openInnerWebView(strUrl);
                break;
        }
        clicking = false;
    }

    private boolean isGooglePlayUrl(String url) {
        boolean isGooglePlayUrl = false;
        try {
            if (TextUtils.isEmpty(url)) {
                return false;
            }

            Uri uri = Uri.parse(url);
            if (uri != null && uri.getHost() != null) {
                if (uri.getHost().equals(HOST_GOOGLE_PLAY) || uri.getHost().equals(HOST_ANDROID_MARKET)) {
                    isGooglePlayUrl = true;
                }
            }
        } catch (Throwable e) {
            isGooglePlayUrl = false;

        }

        return isGooglePlayUrl;
    }

    private void openInnerWebView(String finalUrl) {
        try {
            Intent intent = new Intent(context, InnerWebViewActivity.class);
            intent.putExtra("inner_adx_url", finalUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void routeUrl(String url) {
        if (url.contains("mark")) {
            openUrlByType(typeMarket, url);// market协议~
            return;
        }

        if (url.endsWith(".apk")) {// 如果结尾是apk就先下载
            openUrlByType(typeDownload, url);
            return;
        } else {
            // Non-http and http URLs both end in openInnerWebView. The two codes differ only in
            // the value passed.
            if (!url.startsWith("http")) {
                openUrlByType(typeBrowser, url);
                return;
            }
            openUrlByType(typeOther, url);
        }
    }

    private boolean openDeepLink(Context context, String deepLinkUrl) {
        boolean result = false;
        try {
            if (!TextUtils.isEmpty(deepLinkUrl)) {
                Uri uri = Uri.parse(deepLinkUrl);

                Intent targetIntent = new Intent(Intent.ACTION_VIEW, uri);
                targetIntent.setData(uri);
                targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no app can handle the URI, startActivity throws, the error is caught and
                // logged, and false is returned.
                context.startActivity(targetIntent);
                result = true;
            }
        } catch (Throwable e) {
            InnerLog.v(e.getMessage());
        }

        return result;
    }

    /**
     * open google market
     */
    private boolean openMarket(String googleMarketUrl) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(googleMarketUrl));
            intent.setData(Uri.parse(googleMarketUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) { // 无法通过应用市场打开

            // openMarket runs on the background task thread from onClick, so the Toast is posted
            // to the main thread.
            TPTaskManager.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "Detect that the App Market is not installed and cannot be opened through the App Market.", Toast.LENGTH_LONG).show();

                }
            });
            return false;
        }

    }

    public boolean isApkInstalled(Context context, String pkgName) {
        if (context == null || TextUtils.isEmpty(pkgName)) {
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager(); // 获得PackageManager对象
            // MATCH_UNINSTALLED_PACKAGES also finds packages removed with their data kept. An
            // unknown name throws NameNotFoundException, which gives false.
            pm.getApplicationInfo(pkgName, PackageManager.MATCH_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    public void onClick(final String url) {
        // Repeat clicks are dropped while one is being handled.
        if (clicking) {
            return;
        }
        clicking = true;
        canceled = false;
        TPTaskManager.getInstance().runNormalTask(new Runnable() {
            @Override
            public void run() {
                InnerLog.i(TAG, "run: deepLinkUrl ： " + url);
                if (!TextUtils.isEmpty(url)) {
                    // The click URL itself is checked as a package name. A deep link is tried only
                    // when an installed package has exactly that name; otherwise the URL is
                    // routed.
                    if (isApkInstalled(context, url)) {
                        InnerLog.i(TAG, "run: replace url ： " + url);
                        if (tryOpenDeepLink(HandleClick.this, context, url)) {
                            InnerLog.i(TAG, "run: openDeepLink ： ");
                            clicking = false;
                            return;
                        }
                        InnerLog.i(TAG, "run: openDeepLink else ： ");
                    }
                }
                routeUrlOf(HandleClick.this, url);
            }
        });
    }

    // These static helpers only forward to the private openDeepLink and routeUrl of the given
    // handler.
    public static boolean tryOpenDeepLink(HandleClick clickHandler, Context context, String deepLinkUrl) {

        return clickHandler.openDeepLink(context, deepLinkUrl);
    }

    public static void routeUrlOf(HandleClick clickHandler, String url) {
        clickHandler.routeUrl(url);
    }


    /**
     * 下载入口，目前只记录日志
     */
    public void realStartDownloadApp(final String url) {
        // Because this only logs, an .apk click sent here opens nothing, and openUrlByType then
        // clears clicking.
        InnerLog.i("servicedownload", "realStartDownloadApp: ");
    }
}

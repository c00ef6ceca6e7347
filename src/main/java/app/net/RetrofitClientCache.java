/*
 * Keeps one Retrofit instance per base URL, built on first request with Gson conversion, RxJava 2
 * call adapters and a fresh OkHttp client of its own; getDefaultClient uses the configured server
 * URL.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import app.config.AppConfig;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClientCache {

    private static Map<String, Retrofit> clientsByUrl = new ConcurrentHashMap<>();

    // 使用默认地址获取 Retrofit 实例
    public static Retrofit getDefaultClient() {
        return getClient(getBaseUrl());
    }

    public static Retrofit getClient(String baseUrl) {
        // Double-checked creation: the unlocked check keeps the common path free of locking, and
        // the check inside the lock stops two threads from both building a client for one URL.
        if (!clientsByUrl.containsKey(baseUrl)) {
            synchronized (RetrofitClientCache.class) {
                if (!clientsByUrl.containsKey(baseUrl)) {
                    Retrofit client = new Retrofit.Builder()
                            .client(new HttpClientFactory().createClient())
                            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .baseUrl(baseUrl)
                            // Callbacks run on the main looper, as Retrofit does on a device (off one, it would use OkHttp's threads).
                            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                            .build();
                    clientsByUrl.put(baseUrl, client);
                }
            }
        }
        // Reads back from the map so every caller for a URL gets the one stored instance.
        return clientsByUrl.get(baseUrl);
    }

    private static String getBaseUrl() {
        return AppConfig.SERVER_URL;
    }

}

/*
 * Builds an OkHttp client with fixed connect and read timeouts, a logging interceptor and a 100 MB
 * disk cache in a folder under the app cache directory.
 */
package app.net;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClientFactory {

    public static final int CONNECT_TIMEOUT_MS = 30000;

    public static final int READ_TIMEOUT_MS = 20000;

    private OkHttpClient client;

    public OkHttpClient createClient() {
        // 配置日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        File cacheDirectory = new File(Utils.getApp().getCacheDir(), "Artifit");
        int cacheSize = 100 * 1024 * 1024; // 100 MB
        Cache cache = new Cache(cacheDirectory, cacheSize);
        // Each call builds a new client and Cache on the same directory and overwrites the stored
        // field.
        client = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptor)
                .cache(cache)
                .build();

        return client;
    }
}

package app.net;

import e.d.a.c.l1;

import java.io.File;
import java.util.concurrent.TimeUnit;

import k.c_2;
import k.z;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClientFactory {

    public static final int CONNECT_TIMEOUT_MS = 30000;

    public static final int READ_TIMEOUT_MS = 20000;

    private z client;

    public z createClient() {
        // 配置日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        File cacheDirectory = new File(l1.a().getCacheDir(), "Artifit");
        int cacheSize = 100 * 1024 * 1024; // 100 MB
        // The response cache is capped at 100 × 1024 × 1024 = 104,857,600 bytes, in the Artifit
        // subdirectory of the app cache.
        c_2 cache = new c_2(cacheDirectory, cacheSize);
        // Each call builds a new client and overwrites the field. All clients use the same cache
        // directory.
        client = new z.b_2()
                .C(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .i(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .a(loggingInterceptor)
                .e(cache)
                .d();

        return client;
    }
}

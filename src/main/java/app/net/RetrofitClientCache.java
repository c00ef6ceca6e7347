package app.net;

import app.config.AppConfig;

import java.util.HashMap;
import java.util.Map;

import n.m_2;
import n.p.a.g_2;

public class RetrofitClientCache {

    private static Map<String, m_2> clientsByUrl = new HashMap<>();

    // 使用默认地址获取 Retrofit 实例
    public static m_2 getDefaultClient() {
        String defaultUrl = getBaseUrl();
        return getClient(defaultUrl);
    }

    public static m_2 getClient(String baseUrl) {
        // The second check inside the lock stops two threads from both building a client for the
        // same URL.
        if (!clientsByUrl.containsKey(baseUrl)) {
            synchronized (RetrofitClientCache.class) {
                if (!clientsByUrl.containsKey(baseUrl)) {
                    // Each distinct base URL gets its own client from HttpClientFactory. All of
                    // them share one cache directory.
                    m_2 client = new m_2.b_2()
                            .i(new HttpClientFactory().createClient())
                            .b(n.q.a.a_2.a())
                            .a(g_2.d())
                            .c(baseUrl)
                            .e();
                    clientsByUrl.put(baseUrl, client);
                }
            }
        }
        return clientsByUrl.get(baseUrl);
    }

    private static String getBaseUrl() {
        String defaultUrl = AppConfig.SERVER_URL;
        return defaultUrl;
    }

}

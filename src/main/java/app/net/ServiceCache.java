/*
 * Caches Retrofit service proxies in a shared map so each interface is created once per key. Keys
 * are the interface's simple name for the default server, or that name plus @ and the base URL
 * otherwise, so getServiceWithBaseUrl never returns a proxy cached by the other two methods.
 */
package app.net;

import app.remote.api.UserApi;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

public class ServiceCache {

    private static Map<String, Object> serviceInstances = new ConcurrentHashMap<>();

    public static UserApi getDefaultService() {
        // Shares its key with getService, so getDefaultService and getService(UserApi.class)
        // return the same cached proxy.
        if (serviceInstances.containsKey(UserApi.class.getSimpleName())) {
            return (UserApi) serviceInstances.get(UserApi.class.getSimpleName());
        }
        UserApi service = RetrofitClientCache.getDefaultClient().create(UserApi.class);
        serviceInstances.put(UserApi.class.getSimpleName(), service);
        return service;
    }

    public static <T> T getService(Class<T> serviceClass) {
        if (serviceInstances.containsKey(serviceClass.getSimpleName())) {
            // The cast is unchecked; it relies on the stored object having been created from a
            // class with this simple name.
            return (T) serviceInstances.get(serviceClass.getSimpleName());
        }
        T service = RetrofitClientCache.getDefaultClient().create(serviceClass);
        serviceInstances.put(serviceClass.getSimpleName(), service);
        return service;
    }

    public static <T> T getServiceWithBaseUrl(Class<T> serviceClass, String baseUrl) {
        // The key includes baseUrl, so each service type is cached separately per URL.
        String key = serviceClass.getSimpleName() + "@" + baseUrl;
        if (serviceInstances.containsKey(key)) {
            return (T) serviceInstances.get(key);
        }
        T service = RetrofitClientCache.getClient(baseUrl).create(serviceClass);
        serviceInstances.put(key, service);
        return service;
    }
}

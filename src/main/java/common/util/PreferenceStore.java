package common.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * String preferences of the app, kept in the default SPUtils file.
 */
public class PreferenceStore {

    private static class InstanceHolder {
        private static final PreferenceStore INSTANCE = new PreferenceStore();
    }

    public static PreferenceStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private PreferenceStore() {
    }

    /**
     * Returns "" when nothing is stored under the key.
     */
    public String getString(String key) {
        return SPUtils.getInstance().getString(key);
    }

    public void putString(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }
}

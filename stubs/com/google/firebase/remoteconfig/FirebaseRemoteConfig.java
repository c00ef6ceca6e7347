// Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfig. The Remote Config
// server can't be reached here, so a fetch reads a JSON object from the file named by the Java
// system property "firebase.remoteconfig.file" (for this app the keys "remoteConfig" and
// "keyForbidConfig"). A string value is returned as it is; any other JSON value as its JSON text.
// With no file, the fetch fails and the values last activated stay.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String CONFIG_FILE_PROPERTY = "firebase.remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> activeValues = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    }

    /**
     * Reads the file and activates its values (the app reads only the values, not the task's result).
     */
    public Task<Boolean> fetchAndActivate() {
        String path = System.getProperty(CONFIG_FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return Tasks.forException(new IllegalStateException("No remote config file: set " + CONFIG_FILE_PROPERTY));
        }
        Map<String, String> fetched = new HashMap<>();
        try {
            String json = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            JsonObject root = JsonParser.parseString(json).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonNull()) {
                    continue;
                }
                fetched.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(new IllegalStateException("Remote config file unreadable: " + path, e));
        }
        synchronized (activeValues) {
            activeValues.clear();
            activeValues.putAll(fetched);
        }
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        synchronized (activeValues) {
            String value = activeValues.get(key);
            return value != null ? value : "";
        }
    }
}

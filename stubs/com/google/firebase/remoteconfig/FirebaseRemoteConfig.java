// Stand-in for Firebase Remote Config (not served by the registry here): the values come from a
// local JSON file, {"key": value, ...}, named by the system property "remote.config"
// (default stubs/remote_config.json), read again on every call so that a run can edit it.
package com.google.firebase.remoteconfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The key's value as a string (objects and arrays as JSON text), "" when absent. */
    public String getString(String key) {
        File file = new File(System.getProperty("remote.config", "stubs/remote_config.json"));
        try {
            JSONObject values = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            Object value = values.opt(key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

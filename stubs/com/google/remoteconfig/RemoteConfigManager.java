// Stand-in for the vendor ads SDK's remote-config wrapper (com.google.remoteconfig, not served by
// any registry): it hands out the Firebase Remote Config instance, whose stand-in answers from a
// local JSON file.
package com.google.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }
}

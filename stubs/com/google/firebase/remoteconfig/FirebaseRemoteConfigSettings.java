// Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings: the fetch
// interval and fetch timeout the app sets. The stand-in reads a local file at once on each fetch,
// so it has no use for them.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public Builder setFetchTimeoutInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}

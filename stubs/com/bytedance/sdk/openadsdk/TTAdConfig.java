package com.bytedance.sdk.openadsdk;

import java.util.Arrays;

/**
 * Stand-in for the CSJ ad SDK's settings: it keeps what the builder is handed, so that TTAdSdk.init
 * can log it.
 */
public class TTAdConfig {
    /**
     * Settings are kept only as joined text for logging; unlike the SDK's TTAdConfig, which has a
     * getter for each setting, this stub gives them back only through toString.
     */
    private final StringBuilder settings;

    private TTAdConfig(StringBuilder settings) {
        this.settings = settings;
    }

    @Override
    public String toString() {
        return "TTAdConfig{" + settings + "}";
    }

    public static class Builder {
        private final StringBuilder settings = new StringBuilder();

        private Builder set(String name, Object value) {
            settings.append(settings.length() == 0 ? "" : ", ").append(name).append('=').append(value);
            return this;
        }

        public Builder appId(String appId) { return set("appId", appId); }

        public Builder useTextureView(boolean useTextureView) { return set("useTextureView", useTextureView); }

        public Builder appName(String appName) { return set("appName", appName); }

        public Builder titleBarTheme(int theme) { return set("titleBarTheme", theme); }

        public Builder allowShowNotify(boolean allow) { return set("allowShowNotify", allow); }

        public Builder allowShowPageWhenScreenLock(boolean allow) { return set("allowShowPageWhenScreenLock", allow); }

        public Builder debug(boolean debug) { return set("debug", debug); }

        public Builder directDownloadNetworkType(int... types) { return set("directDownloadNetworkType", Arrays.toString(types)); }

        public Builder supportMultiProcess(boolean support) { return set("supportMultiProcess", support); }

        public TTAdConfig build() {
            return new TTAdConfig(settings);
        }
    }
}

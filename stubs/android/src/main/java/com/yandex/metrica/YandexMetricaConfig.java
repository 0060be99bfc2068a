// Stand-in for AppMetrica's YandexMetricaConfig (com.yandex.android:mobmetricalib). The real builder
// rejects the app's placeholder API key at once, so the app could not start with it.
package com.yandex.metrica;

public final class YandexMetricaConfig {
    public final String apiKey;
    public final Boolean firstActivationAsUpdate;
    public final String appVersion;
    public final Boolean locationTracking;
    public final Integer sessionTimeout;

    private YandexMetricaConfig(Builder builder) {
        apiKey = builder.apiKey;
        firstActivationAsUpdate = builder.firstActivationAsUpdate;
        appVersion = builder.appVersion;
        locationTracking = builder.locationTracking;
        sessionTimeout = builder.sessionTimeout;
    }

    /**
     * The key is stored exactly as given, including null or a malformed string, and no check is
     * made here or in build().
     */
    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private Boolean firstActivationAsUpdate;
        private String appVersion;
        private Boolean locationTracking;
        private Integer sessionTimeout;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder handleFirstActivationAsUpdate(boolean value) {
            firstActivationAsUpdate = value;
            return this;
        }

        public Builder withAppVersion(String value) {
            appVersion = value;
            return this;
        }

        public Builder withLocationTracking(boolean value) {
            locationTracking = value;
            return this;
        }

        public Builder withSessionTimeout(int seconds) {
            sessionTimeout = seconds;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}

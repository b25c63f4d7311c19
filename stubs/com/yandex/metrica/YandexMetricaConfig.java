// Stand-in for AppMetrica's activation settings (see YandexMetrica): holds the key and the
// location-tracking flag it is given.
package com.yandex.metrica;

public final class YandexMetricaConfig {
    public final String apiKey;
    public final Boolean locationTracking;

    private YandexMetricaConfig(Builder builder) {
        apiKey = builder.apiKey;
        locationTracking = builder.locationTracking;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    /**
     * Unlike AppMetrica's builder, this one sets only location tracking, not logs or session
     * timeout.
     */
    public static final class Builder {
        private final String apiKey;
        private Boolean locationTracking;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLocationTracking(boolean enabled) {
            locationTracking = enabled;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}

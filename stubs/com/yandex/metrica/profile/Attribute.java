// Stand-in for AppMetrica's custom profile attributes (see UserProfile): each builds the update
// that sets a value on, or adds a delta to, the named attribute.
package com.yandex.metrica.profile;

public final class Attribute {
    private Attribute() {
    }

    public static Custom customString(String key) {
        return new Custom(key, "string");
    }

    public static Custom customNumber(String key) {
        return new Custom(key, "number");
    }

    public static Custom customBoolean(String key) {
        return new Custom(key, "boolean");
    }

    public static Counter customCounter(String key) {
        return new Counter(key);
    }

    /**
     * One class serves string, number and boolean kinds, so any kind takes any value; AppMetrica's
     * typed attributes accept only their own value type.
     */
    public static final class Custom {
        private final String key;
        private final String kind;

        Custom(String key, String kind) {
            this.key = key;
            this.kind = kind;
        }

        public UserProfileUpdate withValue(String value) {
            return new UserProfileUpdate(key, kind, value);
        }

        public UserProfileUpdate withValue(double value) {
            return new UserProfileUpdate(key, kind, value);
        }

        public UserProfileUpdate withValue(boolean value) {
            return new UserProfileUpdate(key, kind, value);
        }
    }

    public static final class Counter {
        private final String key;

        Counter(String key) {
            this.key = key;
        }

        public UserProfileUpdate withDelta(double delta) {
            return new UserProfileUpdate(key, "counter", delta);
        }
    }
}

// Stand-in for one AppMetrica profile attribute update (see UserProfile): key, kind and value.
package com.yandex.metrica.profile;

public final class UserProfileUpdate {
    public final String key;
    public final String kind;
    public final Object value;

    UserProfileUpdate(String key, String kind, Object value) {
        this.key = key;
        this.kind = kind;
        this.value = value;
    }
}

/*
 * Keeps the legacy HTTP client's cookies in a private SharedPreferences file, one entry per cookie
 * name holding a JSON object of its fields. addCookie writes the entry or, for an already expired
 * cookie, deletes it; getCookies and getCookie decode entries on each call and skip expired ones;
 * clearExpired removes entries that are expired or can't be decoded. The store's mutating and
 * listing methods are synchronized on the store, and writes go through apply, so they reach disk
 * asynchronously.
 */
package com.quavolio.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Cookie store of the legacy HTTP client that outlives the process: each cookie is kept as JSON
 * in private preferences under its name, so the "remember" login cookie is still there after a
 * restart. Expired cookies are dropped by clearExpired and never returned by getCookie.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String PREFERENCES_NAME = "CookiePrefsFile";

    private final SharedPreferences mPreferences;

    public PersistentCookieStore(Context context) {
        // The application context is used, so the store keeps no reference to the activity or
        // service that created it.
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** The stored cookie with this name, or null when there is none or it has expired. */
    public Cookie getCookie(String name) {
        final Cookie cookie = decode(mPreferences.getString(name, null));
        // A stored but expired cookie stays in the preferences until clearExpired or addCookie
        // removes it.
        return cookie == null || cookie.isExpired(new Date()) ? null : cookie;
    }

    @Override
    public synchronized void addCookie(Cookie cookie) {
        // Keys are names only, so a cookie with the same name replaces the stored one whatever its
        // domain or path; an expired cookie is how a server deletes one, so its entry is removed.
        if (cookie.isExpired(new Date())) {
            mPreferences.edit().remove(cookie.getName()).apply();
        } else {
            mPreferences.edit().putString(cookie.getName(), encode(cookie)).apply();
        }
    }

    @Override
    public synchronized List<Cookie> getCookies() {
        final List<Cookie> cookies = new ArrayList<>();
        final Date now = new Date();
        for (Map.Entry<String, ?> entry : mPreferences.getAll().entrySet()) {
            // Entries that aren't strings or fail to decode are skipped here but left in place;
            // clearExpired removes them.
            final Cookie cookie = entry.getValue() instanceof String ? decode((String) entry.getValue()) : null;
            if (cookie != null && !cookie.isExpired(now)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public synchronized boolean clearExpired(Date date) {
        boolean removed = false;
        final SharedPreferences.Editor editor = mPreferences.edit();
        for (Map.Entry<String, ?> entry : mPreferences.getAll().entrySet()) {
            final Cookie cookie = entry.getValue() instanceof String ? decode((String) entry.getValue()) : null;
            // An entry whose expiry is before date, or whose JSON can't be read, is removed and
            // makes the result true.
            if (cookie == null || cookie.isExpired(date)) {
                editor.remove(entry.getKey());
                removed = true;
            }
        }
        // One editor collects all removals, so they are applied together.
        editor.apply();
        return removed;
    }

    @Override
    public synchronized void clear() {
        mPreferences.edit().clear().apply();
    }

    private static String encode(Cookie cookie) {
        try {
            final JSONObject json = new JSONObject();
            json.put("name", cookie.getName());
            json.put("value", cookie.getValue());
            json.put("domain", cookie.getDomain());
            json.put("path", cookie.getPath());
            json.put("secure", cookie.isSecure());
            json.put("version", cookie.getVersion());
            // A session cookie has no expiry, so the key is left out, decode sets none, and the
            // cookie is never treated as expired here.
            if (cookie.getExpiryDate() != null) {
                json.put("expiry", cookie.getExpiryDate().getTime());
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cookie decode(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            final JSONObject json = new JSONObject(stored);
            // Only name is required: without it getString throws and the entry reads as null; the
            // other fields fall back to null, false or 0.
            final BasicClientCookie cookie = new BasicClientCookie(json.getString("name"), json.optString("value", null));
            cookie.setDomain(json.optString("domain", null));
            cookie.setPath(json.optString("path", null));
            cookie.setSecure(json.optBoolean("secure"));
            cookie.setVersion(json.optInt("version"));
            if (json.has("expiry")) {
                cookie.setExpiryDate(new Date(json.getLong("expiry")));
            }
            return cookie;
        } catch (JSONException e) {
            // A corrupt entry becomes null instead of failing the caller.
            return null;
        }
    }
}

/*
 * Handles the install referrer broadcast by passing the intent to three consumers in turn: the
 * Tracker, a one-time HTTP postback, and the Google Analytics CampaignTrackingReceiver. The
 * postback URL is built from a string-resource template by filling placeholders with the referrer
 * extra and the Android ID, then fetched on a low-priority background thread. A boolean in the
 * default SharedPreferences records that the postback went out, so later broadcasts skip it.
 */
package com.quavolio.android.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.quavolio.android.R;
import com.quavolio.android.droidkit.log.Logger;
import com.mobileapptracker.Tracker;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class InstallReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, final Intent intent) {
        // A fresh Tracker is created for each broadcast and receives the untouched intent before
        // any other processing.
        Tracker mat = new Tracker();
        mat.onReceive(context, intent);

        final SharedPreferences storage = PreferenceManager.getDefaultSharedPreferences(context);
        // The flag defaults to false, so the first broadcast after install always attempts the
        // postback.
        if (!storage.getBoolean("com.quavolio.android.preferences.AARKI_TRACKING_SEND", false)) {
            String referrer = null;
            Bundle extras = intent.getExtras();

            if (extras != null) {
                referrer = extras.getString("referrer");
            }

            // ANDROID_ID can be null, and the template code below then substitutes an empty
            // string.
            String deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            // Each placeholder is replaced with literal text; only the referrer is URI-encoded,
            // because it may hold characters such as & or = that would break the query string.
            String urlStr = context.getString(R.string.config_aarki_url_template)
                    .replace("[APP_ID]", "YOUR_AARKI_APP_ID")
                    .replace("[REFERRER]", referrer != null ? Uri.encode(referrer) : "")
                    .replace("[PHONE_ID]", "")
                    .replace("[DEVICE_ID]", deviceId != null ? deviceId : "")
                    .replace("[USER_IP]", "");

            Thread postbackThread = new Thread(new Runnable() {
                public void run() {
                    URL url;
                    try {
                        // urlStr is captured by the anonymous Runnable, which Java allows only
                        // because the variable is never reassigned.
                        url = new URL(urlStr);
                    } catch (MalformedURLException e) {
                        Logger.error(e);
                        return;
                    }

                    HttpURLConnection urlConnection = null;
                    try {
                        urlConnection = (HttpURLConnection) url.openConnection();
                        // Opening the input stream is what actually sends the GET request; the
                        // response body is never read.
                        urlConnection.getInputStream();
                    } catch (IOException e) {
                        Logger.error(e);
                    } finally {
                        // The flag is stored only when openConnection returned a connection, so a
                        // malformed URL or a failure before that point leaves the postback to be
                        // tried again on the next broadcast.
                        if (urlConnection != null) {
                            urlConnection.disconnect();
                            // commit() writes synchronously, which is acceptable here because this
                            // runs on the background thread.
                            storage.edit().putBoolean("com.quavolio.android.preferences.AARKI_TRACKING_SEND", true)
                                    .commit();
                        }
                    }
                }
            });

            postbackThread.setPriority(Thread.MIN_PRIORITY);
            postbackThread.start();
        }

        // The Google Analytics receiver gets the same intent last, whether or not a postback was
        // started.
        new CampaignTrackingReceiver().onReceive(context, intent);
    }

}

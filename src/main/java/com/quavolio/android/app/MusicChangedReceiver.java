/*
 * Logs analytics events to Flurry when a music-player broadcast reports that playback is playing.
 * For each such broadcast it opens a Flurry session, logs the broadcast action as a parameter,
 * logs whether a user email is stored in preferences, and closes the session.
 */
package com.quavolio.android.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class MusicChangedReceiver extends BroadcastReceiver {

    private static final String ARTIST = "artist";
    private static final String TRACK = "track";
    private static final String ALBUM = "album";
    private static final String PLAYING = "playing";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null){
            // A missing "playing" extra counts as false, so such broadcasts are ignored.
            boolean isPlaying = intent.getBooleanExtra(PLAYING, false);
            if (isPlaying){
                final String action = intent.getAction();
                FlurryAgent.onStartSession(context);
                // The action is copied into a final local so the anonymous HashMap initializer can
                // read it.
                Map<String, String> params = new HashMap<String, String>(){{put("music_play_action", action);}};
                FlurryAgent.logEvent("music_play_started", params);
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                // The user counts as authorized only when an email preference exists; its value is
                // not inspected.
                boolean authorized = prefs.getString("com.quavolio.android.preferences.EMAIL", null) != null;
                FlurryAgent.logEvent(authorized ? "music_play_authorized" : "music_play_nonauthorized");
                FlurryAgent.onEndSession(context);
            }
        }
    }
}

// Stand-in for Play Services analytics' Tracker: sends hits to Google Analytics. Nothing leaves the
// device here; sent hits are kept in memory in order.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final List<Map<String, String>> mSentHits = new ArrayList<>();

    Tracker() {
    }

    public synchronized void send(Map<String, String> params) {
        mSentHits.add(new HashMap<>(params));
    }

    public synchronized List<Map<String, String>> getSentHits() {
        return new ArrayList<>(mSentHits);
    }
}

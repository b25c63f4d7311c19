package com.quavolio.android.app.manager;

import android.content.Context;

import com.quavolio.modules.utils.StatisticsUtils;

/** Reports that a TED video of the jungle has been watched long enough to count as a view. */
public class TedVideoMetricsManager {

    static final String EVENT_VIDEO_WATCHED = "Jungle: TED Video Watched";
    static final String PARAM_CONTENT_ID = "content_id";

    private static TedVideoMetricsManager instance;

    private final Context context;

    private TedVideoMetricsManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TedVideoMetricsManager from(Context context) {
        if (instance == null) {
            instance = new TedVideoMetricsManager(context);
        }
        return instance;
    }

    public void sendMetrics(int contentId) {
        StatisticsUtils.logEvent(context, EVENT_VIDEO_WATCHED, PARAM_CONTENT_ID, contentId);
    }
}

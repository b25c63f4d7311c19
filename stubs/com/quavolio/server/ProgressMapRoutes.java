/*
 * Stand-in for the backend's progress-map endpoint (ProgressMapApi: GET api/v1/progress-map): the
 * steps of the user's map ("tasks": id, column, isActive, progress, text1, type, url, pic), kept in
 * memory; a test stores them through addStep. The map carries the account's words promise
 * (UserProfileRoutes) as its "schedule" once there is one.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProgressMapRoutes {

    private static final Object LOCK = new Object();
    private static JSONArray steps = new JSONArray();

    private ProgressMapRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (LOCK) {
            steps = new JSONArray();
        }
        server.route("GET", "/api/v1/progress-map", call -> {
            synchronized (LOCK) {
                JSONObject map = new JSONObject().put("tasks", new JSONArray(steps.toString()));
                Integer promise = UserProfileRoutes.wordsPromise();
                if (promise != null) map.put("schedule", new JSONObject().put("words_promise", promise));
                return LocalServer.Reply.ok(map);
            }
        });
    }

    /** Adds a step to the end of the map (type "word_training" unless a banner is meant). */
    public static void addStep(int id, int column, boolean active, double progress, String text, String type)
            throws JSONException {
        synchronized (LOCK) {
            steps.put(new JSONObject().put("id", id).put("column", column).put("isActive", active ? 1 : 0)
                    .put("progress", progress).put("status", JSONObject.NULL).put("text1", text).put("type", type)
                    .put("url", "").put("pic", ""));
        }
    }
}

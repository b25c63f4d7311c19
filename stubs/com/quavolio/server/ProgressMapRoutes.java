/*
 * Stand-in for the backend's progress-map endpoint (ProgressMapApi: GET api/v1/progress-map): the
 * steps of the user's map ("tasks": id, column, isActive, progress, text1, type, url, pic), kept in
 * memory; a test stores them through addStep. The map carries the account's words promise
 * (UserProfileRoutes) as its "schedule" once there is one. GET api/v1/progress-map/tasks?step_id=
 * serves the tasks stored for that step through addTask.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProgressMapRoutes {

    private static final Object LOCK = new Object();
    private static JSONArray steps = new JSONArray();
    private static JSONObject tasks = new JSONObject();

    private ProgressMapRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (LOCK) {
            steps = new JSONArray();
            tasks = new JSONObject();
        }
        server.route("GET", "/api/v1/progress-map", call -> {
            synchronized (LOCK) {
                JSONObject map = new JSONObject().put("tasks", new JSONArray(steps.toString()));
                Integer promise = UserProfileRoutes.wordsPromise();
                if (promise != null) map.put("schedule", new JSONObject().put("words_promise", promise));
                return LocalServer.Reply.ok(map);
            }
        });
        server.route("GET", "/api/v1/progress-map/tasks", call -> {
            synchronized (LOCK) {
                JSONArray stepTasks = tasks.optJSONArray(String.valueOf(call.param("step_id")));
                return LocalServer.Reply.ok(new JSONObject().put("tasks", new JSONArray(
                        stepTasks == null ? "[]" : stepTasks.toString())));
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

    /** Adds a task to step stepId: its title, subtitle, type ("word_training", "jungle" …) and the link it opens. */
    public static void addTask(int stepId, int id, String title, String subtitle, String type, String url)
            throws JSONException {
        synchronized (LOCK) {
            JSONArray stepTasks = tasks.optJSONArray(String.valueOf(stepId));
            if (stepTasks == null) tasks.put(String.valueOf(stepId), stepTasks = new JSONArray());
            stepTasks.put(new JSONObject().put("id", id).put("column", 0).put("isActive", 1).put("progress", 0.0)
                    .put("text1", title).put("text2", title).put("text3", subtitle).put("type", type)
                    .put("url", url).put("pic", ""));
        }
    }
}

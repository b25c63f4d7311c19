/*
 * Stand-in for the backend's goal endpoints (LeoApi: GET {lang}/survey/goals, GET user/{id}/goal,
 * POST user/{id}/goal): the goal groups on offer and each user's chosen goal, kept in memory; a POST
 * stores the "goal_id" of its "goal". Groups and goals carry icons: a placeholder picture served here.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class GoalsRoutes {

    private static final Object LOCK = new Object();
    private static JSONArray groups = new JSONArray();
    private static Map<String, Integer> chosen = new HashMap<>();
    /** Where the placeholder icon is served; null before install. */
    private static String iconUrl;

    private GoalsRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (LOCK) {
            groups = new JSONArray();
            chosen = new HashMap<>();
            iconUrl = server.url() + "/goals/icon.png";
        }
        server.route("GET", "/goals/icon.png", call -> LocalServer.Reply.placeholderPng());
        server.route("GET", "/{lang}/survey/goals", call -> {
            synchronized (LOCK) {
                return LocalServer.Reply.ok(new JSONObject().put("groups", new JSONArray(groups.toString())));
            }
        });
        server.route("GET", "/user/{id}/goal", call -> {
            synchronized (LOCK) {
                Integer goal = chosen.get(call.param("id"));
                return LocalServer.Reply.ok(new JSONObject().put("goal_id", goal == null ? 0 : goal));
            }
        });
        server.route("POST", "/user/{id}/goal", call -> {
            JSONObject body = call.json();
            JSONObject goal = body == null ? null : body.optJSONObject("goal");
            if (goal == null || !goal.has("goal_id")) {
                return LocalServer.Reply.status(400);
            }
            synchronized (LOCK) {
                chosen.put(call.param("id"), goal.getInt("goal_id"));
            }
            return LocalServer.Reply.ok(new JSONObject());
        });
    }

    /** Offers a group of goals; goals are given as id, title, actual, id, title, actual, ... */
    public static void addGroup(String title, Object... goals) {
        try {
            JSONArray items = new JSONArray();
            for (int i = 0; i + 2 < goals.length; i += 3) {
                items.put(icons(new JSONObject().put("id", goals[i]).put("title", goals[i + 1]).put("is_actual", goals[i + 2])));
            }
            synchronized (LOCK) {
                groups.put(icons(new JSONObject().put("title", title).put("goals", items)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static JSONObject icons(JSONObject item) throws JSONException {
        return item.put("icon", new JSONObject().put("png", iconUrl)).put("light_icon", new JSONObject().put("png", iconUrl));
    }

    /** The goal the user with this id chose, or null. */
    public static Integer chosen(int userId) {
        synchronized (LOCK) {
            return chosen.get(String.valueOf(userId));
        }
    }
}

/*
 * Stand-in for the backend's survey endpoints (LeoApi: GET {lang}/survey, POST user/{id}/survey,
 * GET/POST user/{id}/skills; SurveyChatApi: GET/POST api/v1/survey/level): the catalog on offer
 * (intensities, interest groups, skill descriptions), each user's answers and the level survey's
 * result, kept in memory; a POST stores its body (personal, interests, skills) as the user's answers,
 * its skills in place of the answers' skills, or its level as passed for the user of the call's
 * session cookie (set by the sign-in, SignUpRoutes); the user's skill levels are those of the
 * answers (none while none are sent).
 * Interest groups carry icons: a placeholder picture served here.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class SurveyRoutes {

    private static final Object LOCK = new Object();
    private static JSONObject catalog = emptyCatalog();
    private static Map<String, JSONObject> answers = new HashMap<>();
    /** User id to the level its level survey gave; none while it is not passed. */
    private static Map<String, Integer> surveyLevels = new HashMap<>();
    /** Where the placeholder icon is served; null before install. */
    private static String iconUrl;

    private SurveyRoutes() {
    }

    private static JSONObject emptyCatalog() {
        try {
            return new JSONObject().put("intensities", new JSONArray()).put("interests", new JSONArray())
                    .put("skills", new JSONArray());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void install(LocalServer server) {
        synchronized (LOCK) {
            catalog = emptyCatalog();
            answers = new HashMap<>();
            surveyLevels = new HashMap<>();
            iconUrl = server.url() + "/survey/icon.png";
        }
        server.route("GET", "/survey/icon.png", call -> LocalServer.Reply.placeholderPng());
        server.route("GET", "/{lang}/survey", call -> {
            synchronized (LOCK) {
                return LocalServer.Reply.ok(new JSONObject(catalog.toString()));
            }
        });
        server.route("POST", "/user/{id}/survey", call -> {
            JSONObject body = call.json();
            if (body == null || !body.has("personal")) {
                return LocalServer.Reply.status(400);
            }
            synchronized (LOCK) {
                answers.put(call.param("id"), body);
            }
            return LocalServer.Reply.ok(new JSONObject());
        });
        server.route("POST", "/user/{id}/skills", call -> {
            JSONObject body = call.json();
            if (body == null || body.optJSONObject("skills") == null) {
                return LocalServer.Reply.status(400);
            }
            synchronized (LOCK) {
                JSONObject sent = answers.get(call.param("id"));
                answers.put(call.param("id"), (sent == null ? new JSONObject() : sent).put("skills", body.getJSONObject("skills")));
            }
            return LocalServer.Reply.ok(new JSONObject());
        });
        server.route("GET", "/user/{id}/skills", call -> {
            synchronized (LOCK) {
                JSONObject sent = answers.get(call.param("id"));
                JSONObject skills = sent == null ? null : sent.optJSONObject("skills");
                return LocalServer.Reply.ok(skills == null ? new JSONObject() : new JSONObject(skills.toString()));
            }
        });
        server.route("GET", "/api/v1/survey/level", call -> {
            synchronized (LOCK) {
                Integer surveyLevel = surveyLevels.get(call.cookie("session"));
                return LocalServer.Reply.ok(new JSONObject().put("is_passed", surveyLevel != null)
                        .put("level", surveyLevel == null ? 0 : surveyLevel));
            }
        });
        server.route("POST", "/api/v1/survey/level", call -> {
            JSONObject body = call.json();
            if (body == null || !body.has("level")) {
                return LocalServer.Reply.status(400);
            }
            if (call.cookie("session") == null) {
                return LocalServer.Reply.status(401);
            }
            synchronized (LOCK) {
                surveyLevels.put(call.cookie("session"), body.getInt("level"));
            }
            return LocalServer.Reply.ok(new JSONObject());
        });
    }

    /** Offers an intensity choice of the given daily hours. */
    public static void addIntensity(String name, double hours) {
        try {
            synchronized (LOCK) {
                catalog.getJSONArray("intensities").put(new JSONObject().put("name", name).put("time_in_hours", hours));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Offers a group of interests; interests are given as id, name, id, name, ... */
    public static void addInterestGroup(String name, Object... interests) {
        try {
            JSONArray items = new JSONArray();
            for (int i = 0; i + 1 < interests.length; i += 2) {
                items.put(new JSONObject().put("id", interests[i]).put("name", interests[i + 1]));
            }
            synchronized (LOCK) {
                catalog.getJSONArray("interests").put(new JSONObject().put("name", name).put("interests", items)
                        .put("icon", new JSONObject().put("png", iconUrl)).put("light_icon", new JSONObject().put("png", iconUrl)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Offers a skill to rate (name, title and one description per level), after those offered before. */
    public static void addSkill(String name, String title, String... levelsDescription) {
        try {
            synchronized (LOCK) {
                catalog.getJSONArray("skills").put(new JSONObject().put("name", name).put("title", title)
                        .put("levels_description", new JSONArray(levelsDescription)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The answers the user with this id sent, or null. */
    public static JSONObject answers(int userId) {
        synchronized (LOCK) {
            return answers.get(String.valueOf(userId));
        }
    }

    /** The user's level as the server's user model carries it ("langlevel"): the level survey's, or -1 (none). */
    public static int userLevel(int userId) {
        Integer level = level(userId);
        return level == null ? -1 : level;
    }

    /** The level the user with this id passed the level survey with, or null. */
    public static Integer level(int userId) {
        synchronized (LOCK) {
            return surveyLevels.get(String.valueOf(userId));
        }
    }
}

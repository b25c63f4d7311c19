/*
 * Stand-in for the backend's welcome (level) test endpoints (WelcomeTestApi:
 * GET api/v1/welcome-test/steps?category=..., POST api/v1/welcome-test/result): the steps of each
 * test category kept in memory as the test's author stored them, and the results the app sends. A
 * result sent in an account's session gives that account its welcome-test level, which the account's
 * sign-in answers with (-1 until then): the app sends the level its test found as level_from and its
 * name as level_to, and reads the level it is answered on a scale one above the test's
 * (WelcomeTestQuestionsInteractor.getLevelChangeState), so the stored level is level_from + 1.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WelcomeTestRoutes {

    private static final Map<String, JSONArray> stepsByCategory = new HashMap<>();
    private static final List<JSONObject> results = new ArrayList<>();
    private static final Map<Integer, Integer> levels = new HashMap<>();
    private static final Map<Integer, String> levelNames = new HashMap<>();

    private WelcomeTestRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (WelcomeTestRoutes.class) {
            stepsByCategory.clear();
            results.clear();
            levels.clear();
            levelNames.clear();
        }
        server.route("GET", "/api/v1/welcome-test/steps", call -> steps(call.param("category")));
        server.route("POST", "/api/v1/welcome-test/result", call -> storeResult(call.json(), call.cookie("session")));
    }

    /** Adds a step (JSON of WelcomeTestStep: step_id, questions, conditions) to a category's test. */
    public static synchronized void addStep(String category, JSONObject step) {
        JSONArray steps = stepsByCategory.get(category);
        if (steps == null) {
            steps = new JSONArray();
            stepsByCategory.put(category, steps);
        }
        steps.put(step);
    }

    /** The results the app has sent so far (level_from, level_to, questions), oldest first. */
    public static synchronized List<JSONObject> results() {
        return new ArrayList<>(results);
    }

    /** Stores the welcome-test level (on the sign-in's scale) and its name that the account's sign-in answers with, as a result sent for it gives. */
    public static void setLevel(String email, int level, String name) {
        int userId = SignUpRoutes.userId(email);
        synchronized (WelcomeTestRoutes.class) {
            levels.put(userId, level);
            levelNames.put(userId, name);
        }
    }

    /** The welcome-test level the user's sign-in answers with: -1 until a result was sent for it. */
    static synchronized int level(int userId) {
        return levels.getOrDefault(userId, -1);
    }

    /** The name of that level, or null. */
    static synchronized String levelName(int userId) {
        return levelNames.get(userId);
    }

    private static synchronized LocalServer.Reply steps(String category) {
        JSONArray steps = category == null ? null : stepsByCategory.get(category);
        return steps == null ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(steps);
    }

    private static synchronized LocalServer.Reply storeResult(JSONObject body, String session) {
        if (body == null || !body.has("level_to") || body.optJSONArray("questions") == null) {
            return LocalServer.Reply.status(400);
        }
        results.add(body);
        if (session != null && body.has("level_from")) {
            levels.put(Integer.parseInt(session), body.optInt("level_from") + 1);
            levelNames.put(Integer.parseInt(session), body.optString("level_to"));
        }
        return LocalServer.Reply.status(200);
    }
}

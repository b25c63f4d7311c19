/*
 * Stand-in for the backend's welcome (level) test endpoints (WelcomeTestApi:
 * GET api/v1/welcome-test/steps?category=..., POST api/v1/welcome-test/result): the steps of each
 * test category kept in memory as the test's author stored them, and the results the app sends.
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

    private WelcomeTestRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (WelcomeTestRoutes.class) {
            stepsByCategory.clear();
            results.clear();
        }
        server.route("GET", "/api/v1/welcome-test/steps", call -> steps(call.param("category")));
        server.route("POST", "/api/v1/welcome-test/result", call -> storeResult(call.json()));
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

    private static synchronized LocalServer.Reply steps(String category) {
        JSONArray steps = category == null ? null : stepsByCategory.get(category);
        return steps == null ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(steps);
    }

    private static synchronized LocalServer.Reply storeResult(JSONObject body) {
        if (body == null || !body.has("level_to") || body.optJSONArray("questions") == null) {
            return LocalServer.Reply.status(400);
        }
        results.add(body);
        return LocalServer.Reply.status(200);
    }
}

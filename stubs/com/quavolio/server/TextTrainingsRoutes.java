/*
 * Stand-in for the backend's reading/listening text-training endpoints (TrainingApi): the sets of a
 * training with which of their texts are trained, and the text of a training split into items, from
 * the sets (addSet) and texts (addText) stored. A result marks its text trained in the training's
 * sets and gives the user a point of XP for each word of the text less each mistake, on levels of
 * 500 points.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TextTrainingsRoutes {

    /** Training id -> its sets: {id, name, textsTrained: {textId: trained}}. */
    private static final Map<Integer, List<JSONObject>> SETS = new HashMap<>();
    /** Text id -> {words, lives, time}. */
    private static final Map<Long, JSONObject> TEXTS = new HashMap<>();
    /** User id -> the XP points the results gave. */
    private static final Map<Integer, Integer> XP = new HashMap<>();
    private static final int LEVEL_POINTS = 500;

    private TextTrainingsRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (TextTrainingsRoutes.class) {
            SETS.clear();
            TEXTS.clear();
            XP.clear();
        }
        server.route("POST", "/api/v1/trainings/sets", call -> {
            JSONObject body = call.json();
            if (body == null || !body.has("training")) {
                return LocalServer.Reply.status(400);
            }
            return LocalServer.Reply.ok(sets(body.getInt("training")));
        });
        server.route("POST", "/api/v1/trainings/training", call -> {
            JSONObject body = call.json();
            JSONObject training = body == null ? null : training(body.optLong("textId", -1));
            return training == null ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(training);
        });
        server.route("POST", "/api/v1/trainings/result", call -> {
            JSONObject body = call.json();
            JSONObject result = body == null ? null : result(body.optInt("training_id"), body.optLong("text_id", -1),
                    body.optInt("num_mistakes"), body.optInt("amplua"));
            return result == null ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(result);
        });
    }

    /** Stores set [setId] of training [trainingId] (3 insert spaces, 2 insert words, 1 recreate story) with its texts, none trained. */
    public static synchronized void addSet(int trainingId, long setId, String name, long... textIds) throws Exception {
        JSONObject texts = new JSONObject();
        for (long textId : textIds) {
            texts.put(String.valueOf(textId), false);
        }
        SETS.computeIfAbsent(trainingId, key -> new ArrayList<>())
                .add(new JSONObject().put("id", setId).put("name", name).put("textsTrained", texts));
    }

    /** Stores text [textId]: its words, the mistakes allowed and the seconds given for it. */
    public static synchronized void addText(long textId, String text, int lives, long time) throws Exception {
        TEXTS.put(textId, new JSONObject().put("text", text).put("lives", lives).put("time", time));
    }

    private static synchronized JSONArray sets(int trainingId) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject set : SETS.getOrDefault(trainingId, new ArrayList<>())) {
            out.put(new JSONObject(set.toString()));
        }
        return out;
    }

    private static synchronized JSONObject result(int trainingId, long textId, int mistakes, int userId) throws Exception {
        JSONObject text = TEXTS.get(textId);
        if (text == null) {
            return null;
        }
        for (JSONObject set : SETS.getOrDefault(trainingId, new ArrayList<>())) {
            JSONObject trained = set.getJSONObject("textsTrained");
            if (trained.has(String.valueOf(textId))) {
                trained.put(String.valueOf(textId), true);
            }
        }
        int added = Math.max(0, text.getString("text").trim().split("\\s+").length - mistakes);
        int points = XP.merge(userId, added, Integer::sum);
        int level = points / LEVEL_POINTS + 1;
        return new JSONObject().put("xp_added", added).put("xp_points", points).put("xp_level", level)
                .put("xp_level_min_points", (level - 1) * LEVEL_POINTS).put("xp_level_max_points", level * LEVEL_POINTS - 1);
    }

    /** The text as items: each word, with the space after it as its own item. */
    private static synchronized JSONObject training(long textId) throws Exception {
        JSONObject stored = TEXTS.get(textId);
        if (stored == null) {
            return null;
        }
        JSONArray items = new JSONArray();
        String[] words = stored.getString("text").trim().split("\\s+");
        for (int i = 0; i < words.length; i++) {
            items.put(item(words[i], true, items.length(), false));
            if (i < words.length - 1) {
                items.put(item(" ", false, items.length(), true));
            }
        }
        return new JSONObject()
                .put("config", new JSONObject().put("constrains",
                        new JSONObject().put("lives", stored.getInt("lives")).put("time", stored.getLong("time"))))
                .put("text", new JSONObject().put("id", textId).put("items", items));
    }

    private static JSONObject item(String spelling, boolean word, int position, boolean space) throws Exception {
        return new JSONObject().put("spelling", spelling).put("isNotSimbol", word).put("position", position)
                .put("isSpace", space).put("isPunct", false);
    }
}

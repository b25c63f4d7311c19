/*
 * Stand-in for the backend's reading/listening text-training endpoints (TrainingApi): the sets of a
 * training with which of their texts are trained, and the text of a training split into items, from
 * the sets (addSet) and texts (addText) stored.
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

    private TextTrainingsRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (TextTrainingsRoutes.class) {
            SETS.clear();
            TEXTS.clear();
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

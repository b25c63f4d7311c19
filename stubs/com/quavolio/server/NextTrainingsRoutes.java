/*
 * Stand-in for the backend's next-app training endpoints (TrainingService): POST
 * api/v1/training/repetition/start puts the user's words due for repetition into a new training
 * ("uuid", "words" as dictionary words); the words are kept in memory.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class NextTrainingsRoutes {

    private static final Object LOCK = new Object();
    private static JSONArray repetitionWords = new JSONArray();

    private NextTrainingsRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (LOCK) {
            repetitionWords = new JSONArray();
        }
        server.route("POST", "/api/v1/training/repetition/start", call -> {
            synchronized (LOCK) {
                return LocalServer.Reply.ok(new JSONObject()
                        .put("uuid", UUID.randomUUID().toString())
                        .put("words", new JSONArray(repetitionWords.toString())));
            }
        });
    }

    /** Adds a word of the user's dictionary that is due for repetition. */
    public static void addRepetitionWord(long id, String word, String translate) {
        try {
            JSONObject content = new JSONObject().put("id", id).put("word", word)
                    .put("translate", new JSONObject().put("word", translate));
            synchronized (LOCK) {
                repetitionWords.put(new JSONObject().put("word", content)
                        .put("user_fields", new JSONObject().put("status", "repeat")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

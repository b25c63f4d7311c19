/*
 * Stand-in for the backend's next-app training endpoints (TrainingService): POST
 * api/v1/training/repetition/start puts the user's words due for repetition into a new training
 * ("uuid", "words" as dictionary words); the words are kept in memory. GET
 * api/v1/grammar/training/{topic_id} answers the grammar training stored for that topic ("sentences",
 * "config" with one "steps" entry per sentence, "rules"), 404 when none is stored. POST
 * api/v1/training/situation/start answers the training stored for the body's "situation_id", 404 when none.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class NextTrainingsRoutes {

    private static final Object LOCK = new Object();
    private static JSONArray repetitionWords = new JSONArray();
    private static Map<Integer, JSONObject> situationTrainings = new HashMap<>();
    private static Map<String, JSONObject> grammarTrainings = new HashMap<>();

    private NextTrainingsRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (LOCK) {
            repetitionWords = new JSONArray();
            situationTrainings = new HashMap<>();
            grammarTrainings = new HashMap<>();
        }
        server.route("GET", "/api/v1/grammar/training/{topic_id}", call -> {
            synchronized (LOCK) {
                JSONObject training = grammarTrainings.get(call.param("topic_id"));
                return training == null ? LocalServer.Reply.status(404)
                        : LocalServer.Reply.ok(new JSONObject(training.toString()));
            }
        });
        server.route("POST", "/api/v1/training/situation/start", call -> {
            JSONObject body = call.json();
            synchronized (LOCK) {
                JSONObject training = body == null ? null : situationTrainings.get(body.optInt("situation_id"));
                return training == null ? LocalServer.Reply.status(404)
                        : LocalServer.Reply.ok(new JSONObject(training.toString()));
            }
        });
        server.route("POST", "/api/v1/training/repetition/start", call -> {
            synchronized (LOCK) {
                return LocalServer.Reply.ok(new JSONObject()
                        .put("uuid", UUID.randomUUID().toString())
                        .put("words", new JSONArray(repetitionWords.toString())));
            }
        });
    }

    /**
     * Adds a word to the word training of the situation [situationId] ("word_training": "words" with
     * the word, its "similar" words and its letters as "puzzle"; one "config" step of the mechanic,
     * e.g. "word_translate" or "puzzle", per word); POST api/v1/training/situation/start answers it.
     */
    public static void addSituationWord(int situationId, int id, String word, String translate, String mechanic,
                                        String... similarTranslates) {
        try {
            JSONArray similar = new JSONArray();
            for (String similarTranslate : similarTranslates) {
                similar.put(new JSONObject().put("translations", new JSONObject().put("word", similarTranslate)));
            }
            JSONArray puzzle = new JSONArray();
            for (char letter : word.toCharArray()) {
                puzzle.put(String.valueOf(letter));
            }
            JSONObject content = new JSONObject().put("id", id).put("word", word)
                    .put("translations", new JSONObject().put("word", translate));
            synchronized (LOCK) {
                JSONObject training = situationTrainings.get(situationId);
                if (training == null) {
                    training = new JSONObject().put("word_training", new JSONObject().put("words", new JSONArray())
                            .put("config", new JSONObject().put("steps", new JSONArray())));
                    situationTrainings.put(situationId, training);
                }
                JSONObject words = training.getJSONObject("word_training");
                words.getJSONObject("config").getJSONArray("steps").put(new JSONObject().put("type", "word")
                        .put("mechanic", mechanic).put("word_index", words.getJSONArray("words").length()));
                words.getJSONArray("words").put(new JSONObject().put("word", content).put("similar", similar)
                        .put("puzzle", puzzle));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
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

    /**
     * Adds a sentence to the grammar training of the topic [topicId], practised by one step of the
     * mechanic ("make", "choose" or "enter"); the template holds {{TEMPLATE_KEY}} where the answer goes.
     */
    public static void addGrammarSentence(String topicId, long id, String word, String template, String answer,
                                          String translate, String mechanic, String... options) {
        try {
            JSONObject sentence = new JSONObject().put("id", id).put("word", word).put("template", template)
                    .put("options", new JSONArray(options)).put("answer", answer).put("translate", translate);
            synchronized (LOCK) {
                JSONObject training = grammarTrainings.get(topicId);
                if (training == null) {
                    training = new JSONObject().put("sentences", new JSONArray())
                            .put("config", new JSONObject().put("steps", new JSONArray())).put("rules", new JSONArray());
                    grammarTrainings.put(topicId, training);
                }
                JSONArray sentences = training.getJSONArray("sentences");
                training.getJSONObject("config").getJSONArray("steps").put(
                        new JSONObject().put("mechanic", mechanic).put("sentence_index", sentences.length()));
                sentences.put(sentence);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

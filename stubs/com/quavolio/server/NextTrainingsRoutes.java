/*
 * Stand-in for the backend's next-app training endpoints (TrainingService): POST
 * api/v1/training/repetition/start puts the user's words due for repetition (status "repeat") into a
 * new training ("uuid", "words" as dictionary words); the words are kept in memory. POST
 * api/v1/training/repetition/finish stores the answers ("words": "word_id", "status" SUCCESS/FAILURE):
 * a word answered right becomes "learned", one answered wrong stays "repeat"; it answers each word's
 * new status. GET api/v1/dictionary/statistics counts these words by status. GET
 * api/v1/training/word-sets answers the interests words are picked from ("id", "title", "is_ends"
 * once all their words were given); POST api/v1/training/pick-words answers the words of the body's
 * interest ("word_set_info_next" "id") that are not among its "excluded_words". GET
 * api/v1/grammar/training/{topic_id} answers the grammar training stored for that topic ("sentences",
 * "config" with one "steps" entry per sentence, "rules"), 404 when none is stored; POST
 * api/v1/grammar/training/result keeps the progress posted for its "topic_id". POST
 * api/v1/training/situation/start answers the training stored for the body's "situation_id", 404 when none.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class NextTrainingsRoutes {

    static final Object LOCK = new Object();
    private static JSONArray repetitionWords = new JSONArray();
    private static Map<Integer, JSONObject> situationTrainings = new HashMap<>();
    private static Map<String, JSONObject> grammarTrainings = new HashMap<>();
    private static Map<Long, JSONObject> interests = new LinkedHashMap<>();
    private static Map<String, JSONObject> grammarResults = new HashMap<>();

    private NextTrainingsRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (LOCK) {
            repetitionWords = new JSONArray();
            situationTrainings = new HashMap<>();
            grammarTrainings = new HashMap<>();
            interests = new LinkedHashMap<>();
            grammarResults = new HashMap<>();
        }
        server.route("GET", "/api/v1/training/word-sets", call -> {
            synchronized (LOCK) {
                JSONArray sets = new JSONArray();
                for (JSONObject interest : interests.values()) {
                    sets.put(new JSONObject().put("id", interest.getLong("id")).put("title", interest.getString("title"))
                            .put("name", interest.getString("title")).put("is_ends", interest.getBoolean("is_ends")));
                }
                return LocalServer.Reply.ok(sets);
            }
        });
        server.route("POST", "/api/v1/training/pick-words", call -> {
            JSONObject body = call.json();
            JSONObject info = body == null ? null : body.optJSONObject("word_set_info_next");
            synchronized (LOCK) {
                JSONObject interest = info == null ? null : interests.get(info.getLong("id"));
                if (interest == null) return LocalServer.Reply.status(404);
                Set<Long> excluded = new HashSet<>();
                JSONArray excludedWords = body.optJSONArray("excluded_words");
                for (int i = 0; excludedWords != null && i < excludedWords.length(); i++) {
                    excluded.add(excludedWords.getJSONObject(i).getLong("id"));
                }
                JSONArray words = new JSONArray();
                JSONArray all = interest.getJSONArray("words");
                for (int i = 0; i < all.length(); i++) {
                    if (!excluded.contains(all.getJSONObject(i).getJSONObject("word").getLong("id"))) {
                        words.put(new JSONObject(all.getJSONObject(i).toString()));
                    }
                }
                // All the interest's words are given now.
                interest.put("is_ends", true);
                return LocalServer.Reply.ok(new JSONObject().put("words", words).put("level_id", 1)
                        .put("interest", new JSONObject().put("id", interest.getLong("id")).put("is_ends", true)));
            }
        });
        server.route("GET", "/api/v1/grammar/training/{topic_id}", call -> {
            synchronized (LOCK) {
                JSONObject training = grammarTrainings.get(call.param("topic_id"));
                return training == null ? LocalServer.Reply.status(404)
                        : LocalServer.Reply.ok(new JSONObject(training.toString()));
            }
        });
        server.route("POST", "/api/v1/grammar/training/result", call -> {
            JSONObject body = call.json();
            if (body == null || !body.has("topic_id")) {
                return LocalServer.Reply.status(400);
            }
            synchronized (LOCK) {
                grammarResults.put(body.getString("topic_id"), body);
            }
            return LocalServer.Reply.ok(new JSONObject());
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
                JSONArray due = new JSONArray();
                for (int i = 0; i < repetitionWords.length(); i++) {
                    if ("repeat".equals(repetitionStatus(repetitionWords.getJSONObject(i)))) {
                        due.put(new JSONObject(repetitionWords.getJSONObject(i).toString()));
                    }
                }
                return LocalServer.Reply.ok(new JSONObject()
                        .put("uuid", UUID.randomUUID().toString())
                        .put("words", due));
            }
        });
        server.route("POST", "/api/v1/training/repetition/finish", call -> {
            JSONObject body = call.json();
            JSONArray answers = body == null ? null : body.optJSONArray("words");
            if (answers == null) return LocalServer.Reply.status(400);
            synchronized (LOCK) {
                JSONArray result = new JSONArray();
                for (int i = 0; i < answers.length(); i++) {
                    JSONObject answer = answers.getJSONObject(i);
                    for (int j = 0; j < repetitionWords.length(); j++) {
                        JSONObject word = repetitionWords.getJSONObject(j);
                        if (word.getJSONObject("word").getLong("id") != answer.getLong("word_id")) continue;
                        String status = "SUCCESS".equals(answer.optString("status")) ? "learned" : "repeat";
                        word.getJSONObject("user_fields").put("status", status);
                        result.put(new JSONObject().put("word_id", answer.getLong("word_id")).put("status", status));
                    }
                }
                return LocalServer.Reply.ok(result);
            }
        });
        server.route("GET", "/api/v1/dictionary/statistics", call -> {
            synchronized (LOCK) {
                int learned = 0;
                int repeat = 0;
                for (int i = 0; i < repetitionWords.length(); i++) {
                    String status = repetitionStatus(repetitionWords.getJSONObject(i));
                    if ("learned".equals(status)) learned++;
                    if ("repeat".equals(status)) repeat++;
                }
                return LocalServer.Reply.ok(new JSONObject().put("words_learned_count", learned)
                        .put("words_repeat_count", repeat).put("words_total_count", repetitionWords.length()));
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

    private static String repetitionStatus(JSONObject word) throws JSONException {
        return word.getJSONObject("user_fields").getString("status");
    }

    /** The user's dictionary words (WordDto fields), which NextDictionaryRoutes lists and changes; hold LOCK. */
    static JSONArray dictionaryWords() {
        return repetitionWords;
    }

    /** Adds a word to pick for a word training to the interest [interestId] (made with [title] if new). */
    public static void addInterestWord(long interestId, String title, long id, String word, String translate) {
        try {
            synchronized (LOCK) {
                JSONObject interest = interests.get(interestId);
                if (interest == null) {
                    interest = new JSONObject().put("id", interestId).put("title", title).put("is_ends", false)
                            .put("words", new JSONArray());
                    interests.put(interestId, interest);
                }
                interest.getJSONArray("words").put(new JSONObject().put("word", new JSONObject().put("id", id)
                        .put("word", word).put("translate", new JSONObject().put("word", translate))));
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

    /** The progress last posted for the grammar topic [topicId] ("progress", "topic_id"); null when none. */
    public static JSONObject grammarResult(String topicId) {
        synchronized (LOCK) {
            return grammarResults.get(topicId);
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

/*
 * Stand-in for the backend's word-training endpoints (WordsTrainingsApi): the brainstorm and phrase
 * puzzle games of a word set, built from the words (addWord) and phrases (addPhrase) stored for it.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WordsTrainingsRoutes {

    private static final String[] BRAINSTORM_TRAININGS = {"word_meet", "word_translate", "audio_word"};

    private static final Map<Long, List<JSONObject>> PHRASES = new HashMap<>();
    private static final Map<Long, List<JSONObject>> WORDS = new HashMap<>();

    private WordsTrainingsRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (WordsTrainingsRoutes.class) {
            PHRASES.clear();
            WORDS.clear();
        }
        server.route("POST", "/api/v1/words/trainings/brainstorm", call -> {
            JSONObject body = call.json();
            if (body == null || !body.has("wordSetId")) {
                return LocalServer.Reply.status(400);
            }
            return LocalServer.Reply.ok(new JSONObject().put("game", brainstormGame(body.getLong("wordSetId"))));
        });
        server.route("POST", "/api/v1/words/trainings/phrase-puzzle", call -> {
            JSONObject body = call.json();
            if (body == null || !"word_get_phrase_puzzle".equals(body.optString("method"))) {
                return LocalServer.Reply.status(400);
            }
            return LocalServer.Reply.ok(new JSONObject().put("game", phrasePuzzleGame(body.optLong("word_set_id"))));
        });
    }

    /** Stores a phrase of word set [wordSetId], not learned yet. */
    public static synchronized void addPhrase(long wordSetId, long id, String text, String translation) throws Exception {
        PHRASES.computeIfAbsent(wordSetId, key -> new ArrayList<>()).add(new JSONObject()
                .put("id", id)
                .put("text", text)
                .put("answer", translation)
                .put("status", "0"));
    }

    /** The game: the set's phrases still to learn, keyed by their ids. */
    private static synchronized JSONObject phrasePuzzleGame(long wordSetId) throws Exception {
        JSONObject phrazes = new JSONObject();
        for (JSONObject phrase : PHRASES.getOrDefault(wordSetId, new ArrayList<>())) {
            if (!"1".equals(phrase.getString("status"))) {
                phrazes.put(String.valueOf(phrase.getLong("id")), new JSONObject(phrase.toString()));
            }
        }
        return phrazes;
    }

    /** Stores a word of word set [wordSetId] with its translation, not learned yet. */
    public static synchronized void addWord(long wordSetId, int id, String word, String translation) throws Exception {
        WORDS.computeIfAbsent(wordSetId, key -> new ArrayList<>()).add(new JSONObject()
                .put("id", id)
                .put("word", word)
                .put("translation", translation));
    }

    /**
     * The set's words, each with its data and its games: the card and the listening show the word with
     * its translation, the translation game offers the translations of the other words as answers.
     */
    private static synchronized JSONObject brainstormGame(long wordSetId) throws Exception {
        List<JSONObject> words = WORDS.getOrDefault(wordSetId, new ArrayList<>());
        JSONObject byId = new JSONObject();
        JSONArray sequence = new JSONArray();
        for (JSONObject word : words) {
            int id = word.getInt("id");
            JSONObject answers = new JSONObject();
            for (JSONObject other : words) {
                answers.put(String.valueOf(other.getInt("id")), new JSONObject()
                        .put("picture", picture(other))
                        .put("sound_url", "")
                        .put("answerText", other.getString("translation"))
                        .put("questionText", other.getString("word"))
                        .put("transcription", ""));
            }
            JSONObject shown = new JSONObject().put("text", word.getString("translation")).put("answer", word.getString("word"));
            byId.put(String.valueOf(id), new JSONObject()
                    .put("meta", new JSONObject()
                            .put("picture", picture(word))
                            .put("sound_url", "")
                            .put("word", word.getString("word"))
                            .put("answer", word.getString("translation"))
                            .put("context", "")
                            .put("context_tr", "")
                            .put("mix_progress", 0)
                            .put("transcription", "")
                            .put("progress_percent", 0)
                            .put("translate_id", id)
                            .put("translate_value", word.getString("translation")))
                    .put("mixGame", new JSONObject()
                            .put("word_meet", shown)
                            .put("audio_word", shown)
                            .put("word_puzzle", shown)
                            .put("word_translate", new JSONObject().put("answers", answers))));
            sequence.put(id);
        }
        JSONArray trainings = new JSONArray();
        if (!words.isEmpty()) {
            for (String training : BRAINSTORM_TRAININGS) trainings.put(training);
        }
        return new JSONObject().put("words", byId).put("word_seq", sequence).put("training_seq", trainings);
    }

    private static JSONObject picture(JSONObject word) throws Exception {
        return new JSONObject().put("id", 0).put("url", "").put("translate_id", word.getInt("id"));
    }
}

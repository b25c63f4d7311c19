/*
 * Stand-in for the backend's word-training endpoints (WordsTrainingsApi): the brainstorm and phrase
 * puzzle games of a word set, built from the words (addWord) and phrases (addPhrase) stored for it;
 * the Leo Sprint game from the same words; the list of trainings (addTraining) with the user's word sets
 * (addWordSet) and each set's word counts; saved results kept as sent (savedResults); a word's sound
 * (addSound), served at the address the games give for it. Each right answer saved is a point of the
 * user's XP (SignUpRoutes.addXp) and feeds Leo a point, up to HUNGRY_MAX_POINTS (the most the sign-in
 * gives), answered as the save's hungry_points. POST
 * api/v1/dictionary/words/training (DictionaryApi.sendWordsToTraining: request_data[0] action = the training,
 * set_id, word_ids, groups) takes the dictionary words (DictionaryRoutes) named by id or date group into the
 * set's words the games answer, and keeps them as sent to that training (sentWords).
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WordsTrainingsRoutes {

    private static final String[] BRAINSTORM_TRAININGS = {"word_meet", "word_translate", "audio_word"};

    private static final Map<Long, List<JSONObject>> PHRASES = new HashMap<>();
    private static final Map<Long, List<JSONObject>> WORDS = new HashMap<>();
    private static final List<JSONObject> TRAININGS = new ArrayList<>();
    private static final Map<Long, String> WORD_SETS = new LinkedHashMap<>();
    private static final List<JSONObject> RESULTS = new ArrayList<>();
    /** Training to the words the dictionary sent to it, as "word=translation". */
    private static final Map<String, List<String>> SENT = new LinkedHashMap<>();
    private static final Map<Integer, byte[]> SOUNDS = new HashMap<>();
    /** The most satiety points Leo holds: the sign-in's hungry_max_points. */
    public static final int HUNGRY_MAX_POINTS = 100;

    private static int hungryPoints;
    private static String baseUrl;

    private WordsTrainingsRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (WordsTrainingsRoutes.class) {
            PHRASES.clear();
            WORDS.clear();
            TRAININGS.clear();
            WORD_SETS.clear();
            RESULTS.clear();
            SENT.clear();
            SOUNDS.clear();
            hungryPoints = 0;
            baseUrl = server.url();
        }
        server.route("GET", "/api/v1/words/trainings", call -> LocalServer.Reply.ok(trainingsList()));
        server.route("GET", "/words/sounds/{id}", call -> {
            byte[] sound = sound(call.param("id"));
            return sound == null ? LocalServer.Reply.status(404) : LocalServer.Reply.bytes("audio/mpeg", sound);
        });
        server.route("POST", "/api/v1/words/trainings/leo-sprint", call -> {
            JSONObject body = call.json();
            if (body == null || !"word_get_rapid_repetition".equals(body.optString("trainingName"))) {
                return LocalServer.Reply.status(400);
            }
            return LocalServer.Reply.ok(new JSONObject().put("game", sprintGame(body.optLong("wordsetId"))));
        });
        server.route("POST", "/api/v1/words/trainings/save", call -> {
            JSONObject body = call.json();
            if (body == null || !body.has("id")) {
                return LocalServer.Reply.status(400);
            }
            String session = call.cookie("session");
            return LocalServer.Reply.ok(save(body, session == null ? 0 : Integer.parseInt(session)));
        });
        server.route("POST", "/api/v1/dictionary/words/training", call -> {
            JSONObject body = call.json();
            JSONObject request = body == null || body.optJSONArray("request_data") == null ? null
                    : body.getJSONArray("request_data").optJSONObject(0);
            if (request == null || !request.has("action") || !request.has("set_id")) {
                return LocalServer.Reply.status(400);
            }
            long setId = request.getLong("set_id");
            return LocalServer.Reply.ok(send(request.getString("action"), setId,
                    DictionaryRoutes.words(setId, request.optJSONArray("word_ids"), request.optJSONArray("groups"))));
        });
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

    /** Stores the sound of word [wordId]; the games give its address as the word's sound_url. */
    public static synchronized void addSound(int wordId, byte[] sound) {
        SOUNDS.put(wordId, sound);
    }

    private static synchronized byte[] sound(String id) {
        return SOUNDS.get(Integer.valueOf(id));
    }

    /** The address of word [wordId]'s sound, or "" when it has none. */
    static synchronized String soundUrl(int wordId) {
        return SOUNDS.containsKey(wordId) ? baseUrl + "/words/sounds/" + wordId : "";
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
                        .put("sound_url", soundUrl(other.getInt("id")))
                        .put("answerText", other.getString("translation"))
                        .put("questionText", other.getString("word"))
                        .put("transcription", ""));
            }
            JSONObject shown = new JSONObject().put("text", word.getString("translation")).put("answer", word.getString("word"));
            byId.put(String.valueOf(id), new JSONObject()
                    .put("meta", new JSONObject()
                            .put("picture", picture(word))
                            .put("sound_url", soundUrl(word.getInt("id")))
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

    /** Stores a training of the list: its id, tag, whether it needs premium, the XP level and words it needs. */
    public static synchronized void addTraining(long id, String tag, boolean premium, int minXpLevel, int minWords) throws Exception {
        TRAININGS.add(new JSONObject().put("id", id).put("tag", tag).put("is_premium", premium)
                .put("min_xp_level", minXpLevel).put("min_words", minWords));
    }

    /** Stores a word set of the user, offered to the trainings. */
    public static synchronized void addWordSet(long id, String name) {
        WORD_SETS.put(id, name);
    }

    /** Keeps [words] (DictionaryRoutes' fields) as sent to [training] and adds those not yet there to set [setId]'s words. */
    private static synchronized JSONObject send(String training, long setId, List<JSONObject> words) throws Exception {
        List<JSONObject> setWords = WORDS.computeIfAbsent(setId, key -> new ArrayList<>());
        JSONArray answer = new JSONArray();
        for (JSONObject word : words) {
            int id = word.getInt("id");
            if (setWords.stream().noneMatch(it -> it.optInt("id") == id)) {
                addWord(setId, id, word.getString("word_value"), word.getString("combined_translation"));
            }
            SENT.computeIfAbsent(training, key -> new ArrayList<>()).add(word.getString("word_value") + "=" + word.getString("combined_translation"));
            answer.put(new JSONObject().put("word_id", id).put("word", word.getString("word_value")));
        }
        return new JSONObject().put("data", answer);
    }

    /** The words the dictionary sent to [training], as "word=translation", in order. */
    public static synchronized List<String> sentWords(String training) {
        return new ArrayList<>(SENT.getOrDefault(training, new ArrayList<>()));
    }

    /** The results the app saved, as sent. */
    public static synchronized List<JSONObject> savedResults() {
        return new ArrayList<>(RESULTS);
    }

    /** The trainings and the word sets, each set with its count of words (of phrases for the phrase puzzle) per training. */
    private static synchronized JSONObject trainingsList() throws Exception {
        JSONArray sets = new JSONArray();
        for (Map.Entry<Long, String> set : WORD_SETS.entrySet()) {
            JSONObject counts = new JSONObject();
            for (JSONObject training : TRAININGS) {
                Map<Long, List<JSONObject>> items = "phrase_puzzle".equals(training.getString("tag")) ? PHRASES : WORDS;
                counts.put(String.valueOf(training.getLong("id")), items.getOrDefault(set.getKey(), new ArrayList<>()).size());
            }
            sets.put(new JSONObject().put("id", set.getKey()).put("name", set.getValue()).put("word_counts", counts));
        }
        return new JSONObject().put("trainings", new JSONArray(TRAININGS)).put("word_sets", sets);
    }

    /** The set's words, each shown with its own translation (even places) or the next word's (odd places). */
    private static synchronized JSONObject sprintGame(long wordSetId) throws Exception {
        List<JSONObject> words = WORDS.getOrDefault(wordSetId, new ArrayList<>());
        JSONArray items = new JSONArray();
        for (int i = 0; i < words.size(); i++) {
            JSONObject word = words.get(i);
            JSONObject shown = i % 2 == 0 ? word : words.get((i + 1) % words.size());
            items.put(new JSONObject()
                    .put("word_id", word.getInt("id"))
                    .put("word_value", word.getString("word"))
                    .put("correct_translate_value", word.getString("translation"))
                    .put("translate_value", shown.getString("translation"))
                    .put("correct_flag", shown == word ? 1 : 0)
                    .put("translate_id", shown.getInt("id"))
                    .put("sound_url", ""));
        }
        return new JSONObject().put("user_words", items);
    }

    /**
     * Keeps the result; each answer marked 1 adds an XP point to the session user's XP (SignUpRoutes) and a satiety
     * point and, for the phrase puzzle, marks the phrase learned. Answers with the words and phrases the result names.
     */
    private static synchronized JSONObject save(JSONObject body, int userId) throws Exception {
        RESULTS.add(body);
        Map<String, Integer> answers = new LinkedHashMap<>();
        collectAnswers(body.opt("data"), answers);
        int added = 0;
        JSONArray words = new JSONArray();
        for (Map.Entry<String, Integer> answer : answers.entrySet()) {
            added += answer.getValue();
            words.put(new JSONObject().put("word_id", Long.parseLong(answer.getKey())).put("progress_percent", answer.getValue() * 100));
        }
        int level = SignUpRoutes.addXp(userId, added).getInt("xp_level");
        hungryPoints = Math.min(HUNGRY_MAX_POINTS, hungryPoints + added);
        JSONArray phrases = new JSONArray();
        for (JSONObject phrase : PHRASES.getOrDefault(body.getLong("id"), new ArrayList<>())) {
            Integer answer = answers.get(String.valueOf(phrase.getLong("id")));
            if (answer != null) {
                phrases.put(phrase.put("status", String.valueOf(answer)));
            }
        }
        return new JSONObject().put("xp_level", level).put("xp_points_added", added)
                .put("words", words).put("hungry_points", hungryPoints).put("phrases", phrases);
    }

    /** The word (phrase) ids of [data] with 1 (right) or 0, from the nested maps the trainings send. */
    private static void collectAnswers(Object data, Map<String, Integer> answers) throws Exception {
        if (!(data instanceof JSONObject)) {
            return;
        }
        JSONObject map = (JSONObject) data;
        for (java.util.Iterator<String> keys = map.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = map.get(key);
            if (value instanceof JSONObject) {
                collectAnswers(value, answers);
            } else {
                answers.merge(key, map.optInt(key), Math::max);
            }
        }
    }

    private static JSONObject picture(JSONObject word) throws Exception {
        return new JSONObject().put("id", 0).put("url", "").put("translate_id", word.getInt("id"));
    }
}

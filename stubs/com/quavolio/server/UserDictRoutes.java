/*
 * Stand-in for the backend's legacy user-dictionary endpoints (LeoApiImpl): Gettranslates (a word
 * of the catalogue, by word_id or by its text in word, with its translations: those a test stored
 * through addTranslation, with their votes, else the one it was added with, each that the user's
 * dictionary holds for the word (DictionaryRoutes' set 1, as its words/add stored it) marked
 * user_selected_translate; a text the catalogue lacks gets none), mergeData (the app's merge
 * rows: operation 0 adds the
 * word to the user's dictionary, known marks it; answered with the user's words, the merge date and
 * the XP of the user who signed in or up last, as SignUpRoutes counts it) and Userdict (the user's
 * words, a page from offset). The catalogue and the dictionary are kept in memory; a test adds
 * catalogue words through addWord and dictionary words through addToDictionary.
 */
package com.quavolio.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserDictRoutes {

    private static final int PAGE = 100;

    /** Word id to {word_id, word_value, translate_id, translate_value, sound_url}. */
    private static final Map<Integer, JSONObject> catalogue = new LinkedHashMap<>();
    /** Word id to the user's word (catalogue fields plus created_at in seconds, known and training_state). */
    private static final Map<Integer, JSONObject> dictionary = new LinkedHashMap<>();
    private static final List<JSONObject> merged = new ArrayList<>();
    /** Word id to the translations a test stored for it, each {id, value, pic_url, votes}. */
    private static final Map<Integer, JSONArray> translations = new LinkedHashMap<>();

    private UserDictRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (UserDictRoutes.class) {
            catalogue.clear();
            dictionary.clear();
            merged.clear();
            translations.clear();
        }
        server.route("GET", "/Gettranslates", call -> {
            synchronized (UserDictRoutes.class) {
                String asked = call.param("word");
                JSONObject word = asked == null ? catalogue.get(Integer.valueOf(call.param("word_id"))) : null;
                for (JSONObject known : catalogue.values()) {
                    if (asked != null && known.getString("word_value").equalsIgnoreCase(asked)) {
                        word = known;
                    }
                }
                if (word == null && asked != null) {
                    // A word the catalogue doesn't hold: no translations (the app keeps the asked text as the word).
                    return LocalServer.Reply.ok(new JSONObject().put("translate", new JSONArray()));
                }
                if (word == null) {
                    return LocalServer.Reply.ok(new JSONObject().put("errors", new JSONObject().put("word_id", 404)));
                }
                JSONArray offered = new JSONArray(translations.getOrDefault(word.getInt("word_id"), new JSONArray()
                        .put(new JSONObject().put("id", word.getInt("translate_id")).put("value", word.getString("translate_value"))
                                .put("pic_url", ""))).toString());
                // Each translation the user's dictionary holds for the word, as the dictionary's add stored it, is marked.
                List<String> held = DictionaryRoutes.words(1);
                for (int i = 0; i < offered.length(); i++) {
                    String stored = word.getString("word_value") + "=" + offered.getJSONObject(i).getString("value");
                    if (held.stream().anyMatch(stored::equalsIgnoreCase)) {
                        offered.getJSONObject(i).put("user_selected_translate", 1);
                    }
                }
                return LocalServer.Reply.ok(new JSONObject(word.toString()).put("translate", offered));
            }
        });
        server.route("POST", "/mergeData", call -> {
            JSONArray rows = call.json() == null ? null : call.json().optJSONArray("words");
            if (rows == null) {
                return LocalServer.Reply.status(400);
            }
            synchronized (UserDictRoutes.class) {
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    merged.add(row);
                    int wordId = row.getInt("word_id");
                    if (row.getInt("operation") == 0 && catalogue.containsKey(wordId) && !dictionary.containsKey(wordId)) {
                        addToDictionary(wordId);
                    }
                    if (dictionary.containsKey(wordId)) {
                        dictionary.get(wordId).put("known", row.optInt("known", -1));
                        if (row.has("training_state")) {
                            dictionary.get(wordId).put("training_state", row.getInt("training_state"));
                        }
                    }
                }
                return LocalServer.Reply.ok(new JSONObject().put("words", new JSONArray(dictionary.values()))
                        .put("date", String.valueOf(System.currentTimeMillis() / 1000)).putOpt("user", SignUpRoutes.signedInXp()));
            }
        });
        server.route("GET", "/Userdict", call -> {
            int offset = call.param("offset") == null ? 0 : Integer.parseInt(call.param("offset"));
            synchronized (UserDictRoutes.class) {
                List<JSONObject> words = new ArrayList<>(dictionary.values());
                return LocalServer.Reply.ok(new JSONObject().put("words",
                        new JSONArray(words.subList(Math.min(offset, words.size()), Math.min(offset + PAGE, words.size())))));
            }
        });
    }

    /** The merge rows the app has sent, in order. */
    public static synchronized List<JSONObject> merged() {
        return new ArrayList<>(merged);
    }

    /** Adds a word (with one translation and the address of its sound) to the server's catalogue. */
    public static synchronized void addWord(int wordId, String word, int translateId, String translation, String soundUrl) {
        try {
            catalogue.put(wordId, new JSONObject().put("word_id", wordId).put("word_value", word)
                    .put("translate_id", translateId).put("translate_value", translation).put("sound_url", soundUrl));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Adds a translation of a catalogue word with its votes (how many users chose it), offered by Gettranslates instead of the word's own. */
    public static synchronized void addTranslation(int wordId, int translateId, String translation, int votes) {
        try {
            translations.computeIfAbsent(wordId, id -> new JSONArray()).put(new JSONObject().put("id", translateId)
                    .put("value", translation).put("pic_url", "").put("votes", votes));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Puts a catalogue word into the user's dictionary, added now, every training still to do (WordModel.TRAINING_STATE_ALL). */
    public static synchronized void addToDictionary(int wordId) {
        try {
            dictionary.put(wordId, new JSONObject(catalogue.get(wordId).toString())
                    .put("created_at", System.currentTimeMillis() / 1000).put("known", -1).put("training_state", 2047));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

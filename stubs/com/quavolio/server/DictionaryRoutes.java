/*
 * Stand-in for the backend's dictionary endpoints: the languages a user may learn (UserProfileApi's
 * language list and target-language change) from the languages stored with addLanguage, and the
 * user's dictionary (DictionaryApi) from the words stored with addWord.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DictionaryRoutes {

    /** Language id to {id, name, is_coming_soon, language_status, top}. */
    private static final Map<String, JSONObject> LANGUAGES = new LinkedHashMap<>();
    /** User id to the ids of the languages the user has learned, the current one last. */
    private static final Map<Integer, List<String>> TARGETS = new HashMap<>();

    /** Word set id to its words (WordItem fields plus "wordset_id"); set 1 is the user's dictionary. */
    private static final Map<Long, List<JSONObject>> WORDS = new HashMap<>();

    private DictionaryRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (DictionaryRoutes.class) {
            LANGUAGES.clear();
            TARGETS.clear();
            WORDS.clear();
        }
        server.route("POST", "/api/v1/dictionary/words", call -> {
            JSONObject body = call.json();
            if (body == null || !body.has("wordset_id")) {
                return LocalServer.Reply.status(400);
            }
            JSONObject offset = body.optJSONObject("offset");
            long after = offset == null ? 0 : offset.optLong("word_id", 0);
            return LocalServer.Reply.ok(words(body.getLong("wordset_id"), after, body.optInt("limit", 100)));
        });
        server.route("POST", "/api/v1/user/languages", call -> LocalServer.Reply.ok(languages()));
        server.route("POST", "/api/v1/user/target-language", call -> {
            JSONObject body = call.json();
            if (body == null || !body.has("user_id") || body.optJSONObject("data") == null) {
                return LocalServer.Reply.status(400);
            }
            return LocalServer.Reply.ok(setTarget(body.getInt("user_id"), body.getJSONObject("data").optString("target_language")));
        });
    }

    /** Stores a language the users may learn; [top] ones are listed first. */
    public static synchronized void addLanguage(String id, String name, boolean top) throws Exception {
        LANGUAGES.put(id, new JSONObject()
                .put("id", id)
                .put("name", name)
                .put("is_coming_soon", 0)
                .put("language_status", "non")
                .put("top", top));
    }

    /** Stores a word with its translation in word set [wordSetId] (1: the user's dictionary), in date group [group]. */
    public static synchronized void addWord(long wordSetId, long id, String word, String translation, String group) throws Exception {
        WORDS.computeIfAbsent(wordSetId, key -> new ArrayList<>()).add(new JSONObject()
                .put("id", id)
                .put("word_value", word)
                .put("word_type", "word")
                .put("pronunciation", "")
                .put("transcription", "")
                .put("combined_translation", translation)
                .put("translation_id", id)
                .put("translations", new JSONArray().put(new JSONObject().put("value", translation)))
                .put("context", "")
                .put("context_translation", "")
                .put("learning_status", 0)
                .put("progress", 0)
                .put("repeatable", 0)
                .put("created", System.currentTimeMillis() / 1000)
                .put("level", 0)
                .put("count_words", 1)
                .put("count_words_learned", 0)
                .put("group", group));
    }

    /**
     * A page of the set's words in stored order: up to [limit] words after the word [afterId] (0: from
     * the start), in their date groups, each group with its whole word count.
     */
    private static synchronized JSONObject words(long wordSetId, long afterId, int limit) throws Exception {
        List<JSONObject> all = WORDS.getOrDefault(wordSetId, new ArrayList<>());
        int start = 0;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getLong("id") == afterId) start = i + 1;
        }
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        for (int i = start; i < all.size() && i < start + limit; i++) {
            JSONObject word = new JSONObject(all.get(i).toString());
            groups.computeIfAbsent((String) word.remove("group"), key -> new JSONArray()).put(word);
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, JSONArray> group : groups.entrySet()) {
            int count = 0;
            for (JSONObject word : all) {
                if (word.getString("group").equals(group.getKey())) count++;
            }
            data.put(new JSONObject().put("group_count", count).put("group_name", group.getKey()).put("words", group.getValue()));
        }
        return new JSONObject().put("data", data);
    }

    private static synchronized JSONObject languages() throws Exception {
        JSONArray top = new JSONArray();
        JSONArray others = new JSONArray();
        for (JSONObject language : LANGUAGES.values()) {
            JSONObject item = new JSONObject(language.toString());
            item.remove("top");
            (language.getBoolean("top") ? top : others).put(item);
        }
        return new JSONObject().put("data", new JSONObject()
                .put("language", new JSONObject().put("top", top).put("others", others)));
    }

    /**
     * Makes [languageId] the user's language to learn. A language that is not offered, or already the
     * current one, is refused with its error type; the answer's model carries the user's languages.
     */
    private static synchronized JSONObject setTarget(int userId, String languageId) throws Exception {
        List<String> learned = TARGETS.computeIfAbsent(userId, key -> new ArrayList<>());
        if (!LANGUAGES.containsKey(languageId)) {
            return new JSONObject().put("error_type", 2).put("model", new JSONObject().put("user_id", userId));
        }
        if (!learned.isEmpty() && learned.get(learned.size() - 1).equals(languageId)) {
            return new JSONObject().put("error_type", 1).put("model", new JSONObject().put("user_id", userId));
        }
        learned.remove(languageId);
        learned.add(languageId);
        JSONArray list = new JSONArray();
        for (String id : learned) {
            list.put(new JSONObject().put("id", id).put("name", LANGUAGES.get(id).getString("name")));
        }
        return new JSONObject().put("model", new JSONObject()
                .put("user_id", userId)
                .put("targetLang", languageId)
                .put("targetLangList", list));
    }
}

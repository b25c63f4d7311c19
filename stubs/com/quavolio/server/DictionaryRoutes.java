/*
 * Stand-in for the backend's dictionary endpoints: the languages a user may learn (UserProfileApi's
 * language list, target- and native-language changes) from the languages stored with addLanguage, the
 * user's dictionary (DictionaryApi) from the words stored with addWord or added by the app, narrowed to
 * the learning status the request names in is_recommended ("learning", "learned"; set with setWordStatus), and its
 * search (the words whose word or translation holds the query), the user's word sets from those
 * stored with addWordSet, and word translations from addTranslation, each with its votes (the stored words that hold it),
 * marked previously_selected where the user's dictionary holds it, and the address of the word's sound where
 * WordsTrainingsRoutes.addSound stored one; a word added again with another translation keeps both.
 * POST api/v1/dictionary/stat counts the words of the signed-in user (session cookie), stored with addUserWord,
 * by learning status. The word set catalog: POST api/v1/wordsets/all lists the sets stored with addCatalogWordSet (each with the id of the
 * user's copy, 0 until added), POST api/v1/wordsets/words answers a set's words (stored with addWord), and
 * POST api/v1/wordsets/global/update with action "add" makes a copy of a catalog set one of the user's sets.
 * A stored word is also given by id in the next dictionary's WordDto fields (word, for NextDictionaryRoutes), and
 * a set's words by id or date group (words, for WordsTrainingsRoutes' words sent to a training).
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
    /** User id to the user's model (LoginModel fields), stored with addUser. */
    private static final Map<Integer, JSONObject> USERS = new HashMap<>();
    /** User id to the ids of the languages the user has learned, the current one last. */
    private static final Map<Integer, List<String>> TARGETS = new HashMap<>();

    /** Word set id to its words (WordItem fields plus "wordset_id"); set 1 is the user's dictionary. */
    private static final Map<Long, List<JSONObject>> WORDS = new HashMap<>();
    /** Word set id to the user's set (WordSetItem fields), in stored order. */
    private static final Map<Long, JSONObject> WORD_SETS = new LinkedHashMap<>();
    /** User id to the learning statuses ("new", "learning", "learned", "repeat") of the user's dictionary words. */
    private static final Map<Integer, List<String>> USER_WORD_STATUSES = new HashMap<>();
    /** Catalog word set id to the set (WordSetItem fields, "word_set_id": the user's copy, 0 until added). */
    private static final Map<Long, JSONObject> CATALOG = new LinkedHashMap<>();
    /** Word to {id, translations}: the translations the dictionary offers for it. */
    private static final Map<String, JSONObject> TRANSLATIONS = new HashMap<>();

    /** The error code of an add refused for want of meatballs (the app's ERROR_NO_MEATBALLS). */
    private static final int NO_MEATBALLS = 402;

    private DictionaryRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (DictionaryRoutes.class) {
            LANGUAGES.clear();
            TARGETS.clear();
            USERS.clear();
            WORDS.clear();
            WORD_SETS.clear();
            TRANSLATIONS.clear();
            USER_WORD_STATUSES.clear();
            CATALOG.clear();
        }
        server.route("POST", "/api/v1/wordsets/all", call -> LocalServer.Reply.ok(catalog()));
        server.route("POST", "/api/v1/wordsets/words", call -> {
            JSONObject body = call.json();
            if (body == null || !body.has("set_id")) {
                return LocalServer.Reply.status(400);
            }
            return LocalServer.Reply.ok(words(body.getLong("set_id"), 0, Integer.MAX_VALUE, ""));
        });
        server.route("POST", "/api/v1/wordsets/global/update", call -> {
            JSONObject body = call.json();
            JSONObject request = body == null || body.optJSONArray("request_data") == null ? null
                    : body.getJSONArray("request_data").optJSONObject(0);
            if (request == null || !"add".equals(request.optString("action")) || request.optJSONObject("data") == null) {
                return LocalServer.Reply.status(400);
            }
            JSONObject added = addFromCatalog(request.getJSONObject("data").getLong("globalId"));
            return added == null ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(added);
        });
        server.route("POST", "/api/v1/dictionary/stat", call -> {
            String session = call.cookie("session");
            return session == null ? LocalServer.Reply.status(401) : LocalServer.Reply.ok(stat(Integer.parseInt(session)));
        });
        server.route("POST", "/api/v1/dictionary/words", call -> {
            JSONObject body = call.json();
            if (body == null || !body.has("wordset_id")) {
                return LocalServer.Reply.status(400);
            }
            JSONObject offset = body.optJSONObject("offset");
            long after = offset == null ? 0 : offset.optLong("word_id", 0);
            return LocalServer.Reply.ok(words(body.getLong("wordset_id"), after, body.optInt("limit", 100), body.optString("is_recommended", "")));
        });
        server.route("POST", "/api/v1/dictionary/words/search", call -> {
            JSONObject body = call.json();
            if (body == null || !body.has("wordset_id")) {
                return LocalServer.Reply.status(400);
            }
            return LocalServer.Reply.ok(search(body.getLong("wordset_id"), body.optString("query", ""), body.optInt("limit", 100)));
        });
        server.route("POST", "/api/v1/wordsets/recommended", call -> {
            JSONObject body = call.json();
            JSONObject params = body == null ? null : body.optJSONArray("request_data") == null ? null
                    : body.getJSONArray("request_data").optJSONObject(0);
            if (params == null) {
                return LocalServer.Reply.status(400);
            }
            return LocalServer.Reply.ok(wordSets(params.optInt("page", 1), params.optInt("limit", 20)));
        });
        server.route("POST", "/api/v1/dictionary/translate", call -> {
            JSONObject body = call.json();
            if (body == null || !body.has("word")) {
                return LocalServer.Reply.status(400);
            }
            return LocalServer.Reply.ok(translate(body.getString("word")));
        });
        server.route("POST", "/api/v1/dictionary/words/add", call -> {
            JSONObject body = call.json();
            JSONObject params = body == null || body.optJSONArray("request_data") == null ? null
                    : body.getJSONArray("request_data").optJSONObject(0);
            if (params == null || params.optJSONObject("words") == null) {
                return LocalServer.Reply.status(400);
            }
            // A word added costs the signed-in user a meatball; with none left the add is refused.
            String session = call.cookie("session");
            if (session != null && !SignUpRoutes.spendMeatball(Integer.parseInt(session))) {
                return LocalServer.Reply.ok(new JSONObject().put("error_code", NO_MEATBALLS).put("message", "No meatballs left"));
            }
            return LocalServer.Reply.ok(addPostedWord(params.getJSONObject("words")));
        });
        server.route("POST", "/api/v1/user/languages", call -> LocalServer.Reply.ok(languages()));
        server.route("POST", "/api/v1/user/target-language", call -> {
            JSONObject body = call.json();
            if (body == null || !body.has("user_id") || body.optJSONObject("data") == null) {
                return LocalServer.Reply.status(400);
            }
            int userId = body.getInt("user_id");
            // A sign-in that gave no user (no language to learn yet) has no id to send: its session names the account.
            if (userId == 0 && call.cookie("session") != null) userId = Integer.parseInt(call.cookie("session"));
            return LocalServer.Reply.ok(setTarget(userId, body.getJSONObject("data").optString("target_language")));
        });
        server.route("POST", "/api/v1/user/native-language", call -> {
            JSONObject body = call.json();
            if (body == null || !body.has("user_id") || body.optJSONObject("data") == null) {
                return LocalServer.Reply.status(400);
            }
            return LocalServer.Reply.ok(setNative(body.getInt("user_id"), body.getJSONObject("data").optString("native_language")));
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

    /** Stores a user, whose model the language changes answer with. */
    public static synchronized void addUser(int userId, String nativeLanguage, String premiumLevel) throws Exception {
        USERS.put(userId, new JSONObject()
                .put("user_id", userId)
                .put("lang_native", nativeLanguage)
                .put("premium_level", premiumLevel));
    }

    /** Marks a stored user as temporary (made before an account) or not, in the model the server answers with. */
    public static synchronized void setTemporary(int userId, boolean temporary) throws Exception {
        if (USERS.containsKey(userId)) {
            USERS.get(userId).put("is_temp", temporary);
        }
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

    /** Gives the stored word [wordId] of set [wordSetId] the learning status [status] ("learning", "learned"). */
    public static synchronized void setWordStatus(long wordSetId, long wordId, String status) throws Exception {
        for (JSONObject word : WORDS.getOrDefault(wordSetId, new ArrayList<>())) {
            if (word.getLong("id") == wordId) word.put("status", status);
        }
    }

    /** Stores a set of the user's (set 1: the user's dictionary). */
    public static synchronized void addWordSet(long id, String name) throws Exception {
        WORD_SETS.put(id, new JSONObject()
                .put("id", id)
                .put("word_set_id", id)
                .put("name", name)
                .put("area_id", 0)
                .put("content_type", "words")
                .put("count_words", WORDS.getOrDefault(id, new ArrayList<>()).size())
                .put("count_words_learned", 0)
                .put("level", 0)
                .put("status", "added")
                .put("source", "user"));
    }

    /** Stores a set of the catalog, not yet the user's; its words are those stored with addWord under [id]. */
    public static synchronized void addCatalogWordSet(long id, String name) throws Exception {
        CATALOG.put(id, new JSONObject()
                .put("id", id)
                .put("word_set_id", 0)
                .put("name", name)
                .put("area_id", 1)
                .put("area_name", "Catalog")
                .put("content_type", "words")
                .put("count_words_learned", 0)
                .put("level", 0)
                .put("picture", "")
                .put("status", "new")
                .put("source", "global"));
    }

    /** The catalog in one page, each set with its word count. */
    private static synchronized JSONObject catalog() throws Exception {
        JSONArray items = new JSONArray();
        for (JSONObject stored : CATALOG.values()) {
            items.put(new JSONObject(stored.toString())
                    .put("count_words", WORDS.getOrDefault(stored.getLong("id"), new ArrayList<>()).size()));
        }
        JSONObject chunk = new JSONObject().put("current", 1).put("limit", items.length()).put("total", items.length());
        return new JSONObject().put("data", new JSONArray().put(new JSONObject().put("chunk", chunk).put("items", items)));
    }

    /** Makes the catalog set [globalId] one of the user's sets, with a copy of its words; null when no such set. */
    private static synchronized JSONObject addFromCatalog(long globalId) throws Exception {
        JSONObject set = CATALOG.get(globalId);
        if (set == null) {
            return null;
        }
        long userSetId = 1000 + globalId;
        List<JSONObject> words = WORDS.getOrDefault(globalId, new ArrayList<>());
        set.put("word_set_id", userSetId).put("status", "added");
        WORD_SETS.put(userSetId, new JSONObject(set.toString()).put("id", userSetId).put("source", "user"));
        WORDS.put(userSetId, new ArrayList<>(words));
        return new JSONObject().put("data", new JSONArray().put(new JSONObject()
                .put("word_set_id", userSetId).put("count_words", words.size()).put("count_words_learned", 0)));
    }

    /** Stores a word of learning status [status] ("new", "learning", "learned", "repeat": learned and due) in the dictionary of the account [email]. */
    public static synchronized void addUserWord(String email, String status) {
        USER_WORD_STATUSES.computeIfAbsent(SignUpRoutes.userId(email), key -> new ArrayList<>()).add(status);
    }

    /** The user's word counts by status (WordSetStatResponseValue fields); the set counts are those of the stored sets. */
    private static synchronized JSONObject stat(int userId) throws Exception {
        List<String> statuses = USER_WORD_STATUSES.getOrDefault(userId, new ArrayList<>());
        int learned = 0;
        int repeat = 0;
        for (String status : statuses) {
            if ("learned".equals(status) || "repeat".equals(status)) learned++;
            if ("repeat".equals(status)) repeat++;
        }
        return new JSONObject()
                .put("sets_count", WORD_SETS.size())
                .put("sets_learned_count", 0)
                .put("sets_new_count", WORD_SETS.size())
                .put("sets_learning_count", 0)
                .put("words_count", statuses.size())
                .put("words_new_count", java.util.Collections.frequency(statuses, "new"))
                .put("words_learning_count", java.util.Collections.frequency(statuses, "learning"))
                .put("words_learned_count", learned)
                .put("user_words_promise", 0)
                .put("count_words_learned_today", 0)
                .put("count_words_repetition", repeat);
    }

    /** The dictionary id of [word] (lower case) when it has translations stored, else null. */
    static synchronized Long translationId(String word) {
        JSONObject known = TRANSLATIONS.get(word);
        return known == null ? null : known.optLong("id");
    }

    /** Stores the translations the dictionary offers for [word], whose dictionary id is [wordId]. */
    public static synchronized void addTranslation(long wordId, String word, String... translations) throws Exception {
        JSONArray list = new JSONArray();
        for (String translation : translations) {
            list.put(translation);
        }
        TRANSLATIONS.put(word.toLowerCase(), new JSONObject().put("id", wordId).put("translations", list));
    }

    /** Page [page] of the user's sets, [limit] sets a page (pages counted from 1). */
    private static synchronized JSONObject wordSets(int page, int limit) throws Exception {
        List<JSONObject> all = new ArrayList<>(WORD_SETS.values());
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * limit; i >= 0 && i < all.size() && i < page * limit; i++) {
            JSONObject set = new JSONObject(all.get(i).toString());
            set.put("count_words", WORDS.getOrDefault(set.getLong("id"), new ArrayList<>()).size());
            items.put(set);
        }
        JSONObject chunk = new JSONObject().put("current", page).put("limit", limit).put("total", all.size());
        return new JSONObject().put("data", new JSONArray().put(new JSONObject().put("chunk", chunk).put("items", items)));
    }

    /** The stored translations of [word]; a word without any is answered with error code 404. */
    private static synchronized JSONObject translate(String word) throws Exception {
        JSONObject known = TRANSLATIONS.get(word.trim().toLowerCase());
        if (known == null) {
            return new JSONObject().put("error_code", 404).put("message", "word not found")
                    .put("id", 0).put("invert_translate", false).put("translate", new JSONArray());
        }
        JSONArray variants = new JSONArray();
        JSONArray translations = known.getJSONArray("translations");
        for (int i = 0; i < translations.length(); i++) {
            // Its votes: the stored words, in any set, that hold this word with this translation.
            int votes = 0;
            for (List<JSONObject> words : WORDS.values()) {
                for (JSONObject stored : words) {
                    if (holds(stored, word.trim(), translations.getString(i))) votes++;
                }
            }
            int selected = 0;
            for (JSONObject stored : WORDS.getOrDefault(1L, new ArrayList<>())) {
                if (holds(stored, word.trim(), translations.getString(i))) selected = 1;
            }
            variants.put(new JSONObject()
                    .put("id", known.getLong("id") * 100 + i + 1)
                    .put("is_user", 0)
                    .put("value", translations.getString(i))
                    .put("votes", votes)
                    .put("previously_selected", selected));
        }
        String sound = WordsTrainingsRoutes.soundUrl(known.getInt("id"));
        return new JSONObject().put("id", known.getLong("id")).put("invert_translate", false).put("translate", variants)
                .put("sound_url", sound.isEmpty() ? null : sound);
    }

    /**
     * Adds the posted word ({word, wordset_id, translate: {tr, ...}}) to its set in today's group;
     * a word the set holds already gets the new translation. Answers with the added word.
     */
    private static synchronized JSONObject addPostedWord(JSONObject posted) throws Exception {
        String value = posted.optString("word", "");
        JSONObject translate = posted.optJSONObject("translate");
        String translation = translate == null ? "" : translate.optString("tr", "");
        if (value.isEmpty() || translation.isEmpty()) {
            return new JSONObject().put("error_code", 400).put("message", "word and translation are needed");
        }
        long setId = posted.optLong("wordset_id", 1);
        JSONObject held = null;
        for (JSONObject word : WORDS.getOrDefault(setId, new ArrayList<>())) {
            if (word.getString("word_value").equalsIgnoreCase(value)) held = word;
        }
        JSONObject known = TRANSLATIONS.get(value.toLowerCase());
        long id = held != null ? held.getLong("id") : known != null ? known.getLong("id") : 0;
        if (id == 0) {
            for (List<JSONObject> words : WORDS.values()) {
                for (JSONObject word : words) {
                    id = Math.max(id, word.getLong("id"));
                }
            }
            id++;
        }
        if (held == null) {
            addWord(setId, id, value, translation, "Today");
        } else if (!holds(held, value, translation)) {
            held.getJSONArray("translations").put(new JSONObject().put("value", translation));
            held.put("combined_translation", held.getString("combined_translation") + ", " + translation);
        }
        return new JSONObject().put("data", new JSONArray().put(new JSONObject().put("added_word", new JSONObject()
                .put("word_id", id)
                .put("value", value)
                .put("combined_translation", translation)
                .put("transcription", "")
                .put("pronunciation", "")
                .put("learning_status", 0))));
    }

    /** The stored word [id] in WordDto fields ("word" {id, word, transcript, context, translate {word, context}}), or null when none. */
    static synchronized JSONObject word(long id) throws Exception {
        for (List<JSONObject> words : WORDS.values()) {
            for (JSONObject word : words) {
                if (word.getLong("id") == id) {
                    return new JSONObject().put("word", new JSONObject().put("id", id).put("word", word.getString("word_value"))
                            .put("transcript", word.getString("transcription")).put("context", word.getString("context"))
                            .put("translate", new JSONObject().put("word", word.getString("combined_translation"))
                                    .put("context", word.getString("context_translation"))));
                }
            }
        }
        return null;
    }

    /** Whether the stored word [stored] is [word] (in any case) with [translation] among its translations. */
    private static boolean holds(JSONObject stored, String word, String translation) throws Exception {
        if (!stored.getString("word_value").equalsIgnoreCase(word)) return false;
        JSONArray translations = stored.getJSONArray("translations");
        for (int i = 0; i < translations.length(); i++) {
            if (translations.getJSONObject(i).getString("value").equals(translation)) return true;
        }
        return false;
    }

    /** The words stored in set [wordSetId] as "word=translation", one a translation, in stored order. */
    public static synchronized List<String> words(long wordSetId) throws Exception {
        List<String> out = new ArrayList<>();
        for (JSONObject word : WORDS.getOrDefault(wordSetId, new ArrayList<>())) {
            JSONArray translations = word.getJSONArray("translations");
            for (int i = 0; i < translations.length(); i++) {
                out.add(word.getString("word_value") + "=" + translations.getJSONObject(i).getString("value"));
            }
        }
        return out;
    }

    /**
     * A page of the set's words in stored order: up to [limit] words after the word [afterId] (0: from
     * the start), in their date groups, each group with its whole word count; only those of learning
     * status [status] unless it is empty.
     */
    private static synchronized JSONObject words(long wordSetId, long afterId, int limit, String status) throws Exception {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject word : WORDS.getOrDefault(wordSetId, new ArrayList<>())) {
            if (status.isEmpty() || status.equals(word.optString("status"))) all.add(word);
        }
        int start = 0;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getLong("id") == afterId) start = i + 1;
        }
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        for (int i = start; i < all.size() && i < start + limit; i++) {
            JSONObject word = new JSONObject(all.get(i).toString());
            word.remove("status");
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

    /** Up to [limit] words of the set whose word or translation holds [query] (any case), in their date groups. */
    private static synchronized JSONObject search(long wordSetId, String query, int limit) throws Exception {
        String wanted = query.trim().toLowerCase();
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        int found = 0;
        for (JSONObject stored : WORDS.getOrDefault(wordSetId, new ArrayList<>())) {
            if (found < limit && (stored.getString("word_value").toLowerCase().contains(wanted)
                    || stored.getString("combined_translation").toLowerCase().contains(wanted))) {
                JSONObject word = new JSONObject(stored.toString());
                groups.computeIfAbsent((String) word.remove("group"), key -> new JSONArray()).put(word);
                found++;
            }
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, JSONArray> group : groups.entrySet()) {
            data.put(new JSONObject().put("group_count", group.getValue().length()).put("group_name", group.getKey())
                    .put("words", group.getValue()));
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
     * current one, is refused with its error type; the answer's model is the user's stored with addUser
     * (just the id for others) with the user's languages.
     */
    private static synchronized JSONObject setNative(int userId, String languageId) throws Exception {
        if (!USERS.containsKey(userId)) {
            USERS.put(userId, new JSONObject().put("user_id", userId));
        }
        USERS.get(userId).put("lang_native", languageId);
        return new JSONObject().put("model", user(userId));
    }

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
        return new JSONObject().put("model", user(userId));
    }

    /** The user's model as the server answers it: its stored fields, its English level, its target languages, the one chosen last current, and what every account's user carries (SignUpRoutes.withAccountFields). */
    public static synchronized JSONObject user(int userId) throws Exception {
        List<String> learned = TARGETS.getOrDefault(userId, new ArrayList<>());
        JSONArray list = new JSONArray();
        for (String id : learned) {
            list.put(new JSONObject().put("id", id).put("name", LANGUAGES.get(id).getString("name")));
        }
        return SignUpRoutes.withAccountFields(new JSONObject(USERS.getOrDefault(userId, new JSONObject().put("user_id", userId)).toString())
                .put("langlevel", SurveyRoutes.userLevel(userId))
                .put("targetLang", learned.isEmpty() ? JSONObject.NULL : learned.get(learned.size() - 1))
                .put("targetLangList", list), userId);
    }

    /** The stored words of set [setId] whose id is in [ids] or whose date group is in [groups] (either may be null). */
    static synchronized List<JSONObject> words(long setId, JSONArray ids, JSONArray groups) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject word : WORDS.getOrDefault(setId, new ArrayList<>())) {
            boolean named = false;
            for (int i = 0; ids != null && i < ids.length(); i++) named |= ids.getLong(i) == word.getLong("id");
            for (int i = 0; groups != null && i < groups.length(); i++) named |= groups.getString(i).equals(word.getString("group"));
            if (named) found.add(word);
        }
        return found;
    }

    /**
     * Takes the words of a dictionary word-status request (request_data[]: set_id, word_ids, and groups: the
     * date groups taken out whole) out of their set, adding each removed one to [removed] as {word_id, word};
     * answers [removed].
     */
    static synchronized JSONArray removeWords(JSONArray requestData, JSONArray removed) throws Exception {
        for (int i = 0; i < requestData.length(); i++) {
            JSONArray ids = requestData.getJSONObject(i).optJSONArray("word_ids");
            List<JSONObject> words = WORDS.getOrDefault(requestData.getJSONObject(i).optLong("set_id", 1), new ArrayList<>());
            for (int j = 0; ids != null && j < ids.length(); j++) {
                for (int k = words.size() - 1; k >= 0; k--) {
                    if (words.get(k).getLong("id") == ids.getLong(j)) {
                        removed.put(new JSONObject().put("word_id", ids.getLong(j)).put("word", words.remove(k).getString("word_value")));
                    }
                }
            }
            JSONArray groups = requestData.getJSONObject(i).optJSONArray("groups");
            for (int j = 0; groups != null && j < groups.length(); j++) {
                for (int k = words.size() - 1; k >= 0; k--) {
                    if (words.get(k).getString("group").equals(groups.getString(j))) {
                        removed.put(new JSONObject().put("word_id", words.get(k).getLong("id")).put("word", words.remove(k).getString("word_value")));
                    }
                }
            }
        }
        return removed;
    }
}

/*
 * Stand-in for the backend's legacy account and glossary endpoints (LeoApiImpl): RestorePassword
 * (a reset mail for a known account), Glossary / me/wordset (the word-set catalogue) and
 * Glossarywords / me/wordset/{id}/word (the words of one). Accounts, glossaries and their words are
 * kept in memory; a test adds them through addAccount / addGlossary / addGlossaryWord.
 */
package com.quavolio.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LegacyAccountRoutes {

    private static final Set<String> accounts = new LinkedHashSet<>();
    private static final List<String> resetMails = new ArrayList<>();
    private static final List<JSONObject> glossaries = new ArrayList<>();
    private static final List<JSONObject> wordSets = new ArrayList<>();
    private static final Map<String, List<JSONObject>> words = new HashMap<>();

    private LegacyAccountRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (LegacyAccountRoutes.class) {
            accounts.clear();
            resetMails.clear();
            glossaries.clear();
            wordSets.clear();
            words.clear();
        }
        server.route("GET", "/RestorePassword", call -> {
            String email = call.param("email") == null ? "" : call.param("email").trim().toLowerCase();
            synchronized (LegacyAccountRoutes.class) {
                if (!accounts.contains(email)) {
                    return LocalServer.Reply.ok(new JSONObject().put("errors", new JSONObject().put("email", 404)));
                }
                resetMails.add(email);
            }
            return LocalServer.Reply.ok(new JSONObject());
        });
        server.route("GET", "/Glossary", call -> LocalServer.Reply.ok(list("glossaries", glossaries)));
        server.route("GET", "/me/wordset", call -> LocalServer.Reply.ok(list("wordsets", wordSets)));
        server.route("GET", "/Glossarywords", call -> LocalServer.Reply.ok(words(call.param("glossary_id"))));
        server.route("GET", "/me/wordset/{id}/word", call -> LocalServer.Reply.ok(words(call.param("id"))));
    }

    private static synchronized JSONObject list(String key, List<JSONObject> items) throws JSONException {
        return new JSONObject().put(key, new JSONArray(items));
    }

    private static synchronized JSONObject words(String glossaryId) throws JSONException {
        List<JSONObject> list = words.get(String.valueOf(glossaryId));
        return list("words", list == null ? new ArrayList<>() : list);
    }

    /** Registers an account that can ask for a password reset. */
    public static synchronized void addAccount(String email) {
        accounts.add(email.trim().toLowerCase());
    }

    /** The addresses a reset mail was sent to, in order. */
    public static synchronized List<String> resetMails() {
        return new ArrayList<>(resetMails);
    }

    /** Adds a glossary (or, with wordSet, a word set) to the catalogue. */
    public static synchronized void addGlossary(int id, String name, int wordsCount, boolean wordSet) {
        try {
            (wordSet ? wordSets : glossaries).add(new JSONObject().put("glossary_id", id).put("name", name)
                    .put("words_cnt", wordsCount));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Adds a word (with its translation, every training still to do) to the glossary or word set with the given id. */
    public static synchronized void addGlossaryWord(int glossaryId, int wordId, String word, String translation) {
        addGlossaryWord(glossaryId, wordId, word, translation, "");
    }

    /** As above, with the address of the word's sound. */
    public static synchronized void addGlossaryWord(int glossaryId, int wordId, String word, String translation, String soundUrl) {
        addGlossaryWord(glossaryId, wordId, word, translation, soundUrl, 2047);
    }

    /** As above, with the word's training state (0: a word the user has not taken up, which "add all words" adds). */
    public static synchronized void addGlossaryWord(int glossaryId, int wordId, String word, String translation, String soundUrl,
            int trainingState) {
        try {
            words.computeIfAbsent(String.valueOf(glossaryId), k -> new ArrayList<>()).add(new JSONObject()
                    .put("word_id", wordId).put("word_value", word).put("translate_value", translation)
                    .put("sound_url", soundUrl).put("training_state", trainingState));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

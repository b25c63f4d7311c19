/*
 * Stand-in for the backend's next dictionary endpoints (DictionaryService), on the user's dictionary
 * words that NextTrainingsRoutes keeps (WordDto fields: "word" {id, word, translate {word, context},
 * context}, "user_fields" {status, example, example_translate}): GET api/v1/dictionary/words lists them
 * page by page ("page" is the index of the first word, "next_page" that of the next page, null at the
 * end), only those of the "status" given; GET api/v1/dictionary/words/{word_id} answers one, else the
 * word of that id DictionaryRoutes stores (the words the user's dictionary list shows), 404 when none;
 * POST api/v1/dictionary/words/delete takes out the words of the posted ids; POST
 * api/v1/dictionary/words-status gives each posted "id" its "status"; POST api/v1/dictionary/words/create
 * (multipart "word", "translate", "context", "context_translate", "image") adds the user's own word as
 * a new one; GET api/v1/dictionary/translate answers the translation stored with addTranslation for the
 * "word" given, or for its translation ("word_field_is_translate" true: the user typed the translation),
 * 404 when none.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NextDictionaryRoutes {

    /** English word to its translation, stored with addTranslation. */
    private static final Map<String, String> TRANSLATIONS = new LinkedHashMap<>();

    private NextDictionaryRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (TRANSLATIONS) {
            TRANSLATIONS.clear();
        }
        server.route("GET", "/api/v1/dictionary/translate", call -> {
            String typed = call.param("word");
            synchronized (TRANSLATIONS) {
                for (Map.Entry<String, String> entry : TRANSLATIONS.entrySet()) {
                    boolean isTranslation = entry.getValue().equalsIgnoreCase(typed);
                    if (isTranslation || entry.getKey().equalsIgnoreCase(typed)) {
                        return LocalServer.Reply.ok(new JSONObject().put("word", entry.getKey())
                                .put("translate", entry.getValue()).put("transcript", "").put("pronounce", "")
                                .put("word_field_is_translate", isTranslation));
                    }
                }
            }
            return LocalServer.Reply.status(404);
        });
        server.route("GET", "/api/v1/dictionary/words", call -> {
            String status = call.param("status");
            int from = call.param("page") == null ? 0 : Integer.parseInt(call.param("page"));
            int size = Integer.parseInt(call.param("size"));
            synchronized (NextTrainingsRoutes.LOCK) {
                JSONArray all = NextTrainingsRoutes.dictionaryWords();
                JSONArray matching = new JSONArray();
                for (int i = 0; i < all.length(); i++) {
                    JSONObject word = all.getJSONObject(i);
                    if (status == null || status.equals(word.getJSONObject("user_fields").optString("status"))) {
                        matching.put(word);
                    }
                }
                JSONArray items = new JSONArray();
                for (int i = from; i < Math.min(from + size, matching.length()); i++) {
                    items.put(new JSONObject(matching.getJSONObject(i).toString()));
                }
                int next = from + size;
                return LocalServer.Reply.ok(new JSONObject().put("items", items)
                        .put("next_page", next < matching.length() ? String.valueOf(next) : JSONObject.NULL)
                        .put("total", matching.length()).put("size", size));
            }
        });
        server.route("GET", "/api/v1/dictionary/words/{word_id}", call -> {
            long id = Long.parseLong(call.param("word_id"));
            synchronized (NextTrainingsRoutes.LOCK) {
                int index = indexOf(id);
                if (index >= 0) return LocalServer.Reply.ok(new JSONObject(NextTrainingsRoutes.dictionaryWords().getJSONObject(index).toString()));
            }
            // A word the user's dictionary list shows, as DictionaryRoutes stores it.
            JSONObject listed = DictionaryRoutes.word(id);
            return listed == null ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(listed);
        });
        server.route("POST", "/api/v1/dictionary/words/delete", call -> {
            if (call.body().trim().startsWith("{")) {
                // The dictionary's word-status request (DictionaryApi.deleteWordsFromUserDictionary), as the
                // Leo chat and the user's dictionary send it: request_data[].word_ids; the answer lists the words it removed.
                JSONArray requestData = call.json().getJSONArray("request_data");
                return LocalServer.Reply.ok(new JSONObject().put("data", DictionaryRoutes.removeWords(requestData, LeoChatRoutes.removeWords(requestData))));
            }
            JSONArray ids = new JSONArray(call.body());
            synchronized (NextTrainingsRoutes.LOCK) {
                for (int i = 0; i < ids.length(); i++) {
                    int index = indexOf(ids.getLong(i));
                    if (index >= 0) NextTrainingsRoutes.dictionaryWords().remove(index);
                }
            }
            return LocalServer.Reply.status(200);
        });
        server.route("POST", "/api/v1/dictionary/words-status", call -> {
            JSONArray statuses = new JSONArray(call.body());
            synchronized (NextTrainingsRoutes.LOCK) {
                for (int i = 0; i < statuses.length(); i++) {
                    int index = indexOf(statuses.getJSONObject(i).getLong("id"));
                    if (index < 0) return LocalServer.Reply.status(404);
                    NextTrainingsRoutes.dictionaryWords().getJSONObject(index).getJSONObject("user_fields")
                            .put("status", statuses.getJSONObject(i).getString("status"));
                }
            }
            return LocalServer.Reply.status(200);
        });
        server.route("POST", "/api/v1/dictionary/words/create", call -> {
            Map<String, String> parts = parts(call.header("Content-Type"), call.body());
            String word = parts.get("word");
            String translate = parts.get("translate");
            if (word == null || word.isEmpty() || translate == null || translate.isEmpty()) {
                return LocalServer.Reply.status(422);
            }
            synchronized (NextTrainingsRoutes.LOCK) {
                JSONArray all = NextTrainingsRoutes.dictionaryWords();
                long id = 1;
                for (int i = 0; i < all.length(); i++) {
                    id = Math.max(id, all.getJSONObject(i).getJSONObject("word").getLong("id") + 1);
                }
                JSONObject userFields = new JSONObject().put("status", "new");
                if (parts.containsKey("context")) userFields.put("example", parts.get("context"));
                if (parts.containsKey("context_translate")) userFields.put("example_translate", parts.get("context_translate"));
                all.put(new JSONObject()
                        .put("word", new JSONObject().put("id", id).put("word", word)
                                .put("translate", new JSONObject().put("word", translate)))
                        .put("user_fields", userFields));
            }
            return LocalServer.Reply.status(200);
        });
    }

    /** Adds a word to the user's dictionary with its learning [status] ("new", "learning", "learned", "repeat"). */
    public static void addWord(long id, String word, String translate, String status) {
        addWord(id, word, null, translate, status);
    }

    /** Adds a word as addWord does, with its [transcript]. */
    public static void addWord(long id, String word, String transcript, String translate, String status) {
        try {
            synchronized (NextTrainingsRoutes.LOCK) {
                NextTrainingsRoutes.dictionaryWords().put(new JSONObject()
                        .put("word", new JSONObject().put("id", id).put("word", word).put("transcript", transcript)
                                .put("translate", new JSONObject().put("word", translate)))
                        .put("user_fields", new JSONObject().put("status", status)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Stores the translation the server gives for the English [word]. */
    public static void addTranslation(String word, String translate) {
        synchronized (TRANSLATIONS) {
            TRANSLATIONS.put(word, translate);
        }
    }

    /** The user's dictionary word [word] as stored (WordDto fields), or null when there is none. */
    public static JSONObject word(String word) {
        try {
            synchronized (NextTrainingsRoutes.LOCK) {
                JSONArray all = NextTrainingsRoutes.dictionaryWords();
                for (int i = 0; i < all.length(); i++) {
                    if (word.equals(all.getJSONObject(i).getJSONObject("word").getString("word"))) {
                        return new JSONObject(all.getJSONObject(i).toString());
                    }
                }
                return null;
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The index of the word [id] among the user's dictionary words, -1 when it is none of them. */
    private static int indexOf(long id) throws JSONException {
        JSONArray all = NextTrainingsRoutes.dictionaryWords();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getJSONObject("word").getLong("id") == id) return i;
        }
        return -1;
    }

    /** The text parts of a multipart/form-data [body] by name (file parts are kept as their raw text). */
    private static Map<String, String> parts(String contentType, String body) {
        Map<String, String> parts = new HashMap<>();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = "--" + contentType.substring(at + "boundary=".length()).replace("\"", "").trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headerEnd < 0 || nameAt < 0 || nameAt > headerEnd) continue;
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String value = part.substring(headerEnd + 4);
            parts.put(name, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return parts;
    }
}

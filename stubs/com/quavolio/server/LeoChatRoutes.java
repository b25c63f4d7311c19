/*
 * Stand-in for the backend's Leo chat endpoints: LeoChatApi's GET api/v1/leo-chat/dictionary;
 * the words the user added from the chat, kept in memory in the order they were added. The
 * dictionary's delete request removes them (NextDictionaryRoutes serves its path).
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LeoChatRoutes {

    private static final JSONArray WORDS = new JSONArray();

    private LeoChatRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (WORDS) {
            while (WORDS.length() > 0) WORDS.remove(0);
        }
        server.route("GET", "/api/v1/leo-chat/dictionary", call -> {
            synchronized (WORDS) {
                return LocalServer.Reply.ok(new JSONArray(WORDS.toString()));
            }
        });
    }

    /** Adds a word as the chat adds it to the user's dictionary. */
    public static void addWord(long id, String word, String translation) throws Exception {
        synchronized (WORDS) {
            WORDS.put(new JSONObject().put("id", id).put("word_value", word).put("translate_value", translation));
        }
    }

    /** Removes the words of each request_data item's word_ids; the removed words as word_id, word pairs. */
    static JSONArray removeWords(JSONArray requestData) throws Exception {
        JSONArray removed = new JSONArray();
        synchronized (WORDS) {
            for (int i = 0; i < requestData.length(); i++) {
                JSONArray ids = requestData.getJSONObject(i).optJSONArray("word_ids");
                for (int j = 0; ids != null && j < ids.length(); j++) {
                    for (int k = WORDS.length() - 1; k >= 0; k--) {
                        if (WORDS.getJSONObject(k).getLong("id") == ids.getLong(j)) {
                            removed.put(new JSONObject().put("word_id", ids.getLong(j)).put("word", WORDS.getJSONObject(k).optString("word_value")));
                            WORDS.remove(k);
                        }
                    }
                }
            }
        }
        return removed;
    }

    /** The words the chat's dictionary holds now. */
    public static JSONArray words() throws Exception {
        synchronized (WORDS) {
            return new JSONArray(WORDS.toString());
        }
    }
}

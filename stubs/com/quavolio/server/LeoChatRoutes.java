/*
 * Stand-in for the backend's Leo chat endpoints: LeoChatApi's GET api/v1/leo-chat/dictionary;
 * the words the user added from the chat, kept in memory in the order they were added.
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
}

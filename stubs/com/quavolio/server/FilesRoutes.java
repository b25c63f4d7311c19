/*
 * Stand-in for the backend's file catalogue (LeoApiImpl's GET files): the offline dictionaries,
 * one download link per native language ("en_<lang>" in the answer; the link ends in "?<version>"),
 * kept in memory; a test adds them through addDictionary.
 */
package com.quavolio.server;

import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

public final class FilesRoutes {

    private static final Map<String, String> dictionaries = new LinkedHashMap<>();

    private FilesRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (FilesRoutes.class) {
            dictionaries.clear();
        }
        server.route("GET", "/files", call -> {
            JSONObject dictionary = new JSONObject();
            synchronized (FilesRoutes.class) {
                for (Map.Entry<String, String> entry : dictionaries.entrySet()) {
                    dictionary.put("en_" + entry.getKey(), new JSONObject().put("android", entry.getValue()));
                }
            }
            return LocalServer.Reply.ok(new JSONObject().put("dictionary", dictionary));
        });
    }

    /** Offers the offline dictionary for native language [lang] at [link] (ending in "?version"). */
    public static synchronized void addDictionary(String lang, String link) {
        dictionaries.put(lang, link);
    }
}

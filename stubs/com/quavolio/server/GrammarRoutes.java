/*
 * Stand-in for the backend's grammar-rule endpoints (GrammarApi: GET api/v1/grammar/rules, GET
 * api/v1/grammar/sentences?rule_id=, POST api/v1/grammar/result): the rules on offer (title,
 * description, picture) and each
 * rule's sentences, kept in memory; a POST stores the answers a user sent for a rule and answers the
 * rule's progress: it fades one day later for each training of the rule stored for that user.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GrammarRoutes {

    private static JSONArray rules = new JSONArray();
    /** Rule id -> its sentences. */
    private static final Map<Integer, JSONArray> SENTENCES = new HashMap<>();
    /** "userId/ruleId" -> the answers of each training sent. */
    private static final Map<String, List<JSONArray>> RESULTS = new HashMap<>();

    private GrammarRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (GrammarRoutes.class) {
            rules = new JSONArray();
            SENTENCES.clear();
            RESULTS.clear();
        }
        server.route("GET", "/api/v1/grammar/rules", call -> {
            synchronized (GrammarRoutes.class) {
                return LocalServer.Reply.ok(new JSONArray(rules.toString()));
            }
        });
        server.route("GET", "/api/v1/grammar/sentences", call -> {
            String ruleId = call.param("rule_id");
            if (ruleId == null) {
                return LocalServer.Reply.status(400);
            }
            synchronized (GrammarRoutes.class) {
                JSONArray sentences = SENTENCES.get(Integer.parseInt(ruleId));
                return LocalServer.Reply.ok(sentences == null ? new JSONArray() : new JSONArray(sentences.toString()));
            }
        });
        server.route("POST", "/api/v1/grammar/result", call -> {
            JSONObject body = call.json();
            if (body == null || !body.has("rule_id") || !body.has("answers")) {
                return LocalServer.Reply.status(400);
            }
            int trainings;
            synchronized (GrammarRoutes.class) {
                List<JSONArray> sent = RESULTS.computeIfAbsent(body.optInt("user_id") + "/" + body.getInt("rule_id"),
                        key -> new ArrayList<>());
                sent.add(body.getJSONArray("answers"));
                trainings = sent.size();
            }
            return LocalServer.Reply.ok(new JSONObject().put("progress",
                    new JSONObject().put("strength_fade_time_delta", trainings * 86400L)));
        });
    }

    /** Offers rule [id] named [title]. */
    public static synchronized void addRule(int id, String title) throws Exception {
        rules.put(new JSONObject().put("id", id).put("title", title));
    }

    /** Offers rule [id] named [title], explained by [description], with the picture at [picture]. */
    public static synchronized void addRule(int id, String title, String description, String picture) throws Exception {
        rules.put(new JSONObject().put("id", id).put("title", title).put("description", description).put("picture", picture));
    }

    /** Adds sentence [id] to rule [ruleId]; each of its words is offered with itself as the only variant. */
    public static synchronized void addSentence(int ruleId, int id, String spelling, String translation, String soundUrl)
            throws Exception {
        JSONArray words = new JSONArray();
        for (String word : spelling.split(" ")) {
            words.put(new JSONObject().put("spelling", word).put("variants", new JSONArray().put(word))
                    .put("is_punctuation", false));
        }
        SENTENCES.computeIfAbsent(ruleId, key -> new JSONArray()).put(new JSONObject().put("id", id).put("words", words)
                .put("page_id", 1).put("spelling", spelling).put("translation", translation).put("sound_url", soundUrl));
    }

    /** Offers [variant] besides the right one for each word [word] of the sentences of rule [ruleId]. */
    public static synchronized void addVariant(int ruleId, String word, String variant) throws Exception {
        JSONArray sentences = SENTENCES.getOrDefault(ruleId, new JSONArray());
        for (int i = 0; i < sentences.length(); i++) {
            JSONArray words = sentences.getJSONObject(i).getJSONArray("words");
            for (int j = 0; j < words.length(); j++) {
                if (words.getJSONObject(j).getString("spelling").equals(word)) {
                    words.getJSONObject(j).getJSONArray("variants").put(variant);
                }
            }
        }
    }

    /** The answers of each training of rule [ruleId] that user [userId] sent, in order. */
    public static synchronized List<JSONArray> results(int userId, int ruleId) {
        return new ArrayList<>(RESULTS.getOrDefault(userId + "/" + ruleId, new ArrayList<>()));
    }
}

/*
 * Stand-in for the backend's reading/listening text-training endpoints (TrainingApi): the sets of a
 * training with which of their texts are trained, and the text of a training split into items, from
 * the sets (addSet) and texts (addText) stored. A result marks its text trained in the training's
 * sets and gives the user a point of XP for each word of the text less each mistake, added to the
 * XP SignUpRoutes keeps (answered with its level's bounds). The listening stories (addStorySet,
 * addStory) come the same way, each word half a second into the story's sound; a story's result
 * marks it trained and gives its correct words as XP.
 * The phrase collections of the recreate-sentences training (addPhraseSet, addPhrase) come with a
 * sound, text and translation per sentence; a result marks the collection trained and gives its
 * correct sentences as XP.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TextTrainingsRoutes {

    /** Training id -> its sets: {id, name, textsTrained: {textId: trained}}. */
    private static final Map<Integer, List<JSONObject>> SETS = new HashMap<>();
    /** Text id -> {words, lives, time}. */
    private static final Map<Long, JSONObject> TEXTS = new HashMap<>();
    /** Story set id -> {id, name, items: [{id, is_trained}]}. */
    private static final Map<Long, JSONObject> STORY_SETS = new LinkedHashMap<>();
    /** Story id -> {text, lives, time, blocks, audioBlocks}. */
    private static final Map<Long, JSONObject> STORIES = new HashMap<>();
    private static final int WORD_SOUND_MS = 500;
    /** Phrase set id -> {id, name, items: [{id, is_trained}]}. */
    private static final Map<Long, JSONObject> PHRASE_SETS = new LinkedHashMap<>();
    /** Phrase collection id -> its sentences: [{text, translate}]. */
    private static final Map<Long, JSONArray> PHRASES = new HashMap<>();

    private TextTrainingsRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (TextTrainingsRoutes.class) {
            SETS.clear();
            TEXTS.clear();
            STORY_SETS.clear();
            STORIES.clear();
            PHRASE_SETS.clear();
            PHRASES.clear();
        }
        server.route("POST", "/api/v1/trainings/sets", call -> {
            JSONObject body = call.json();
            if (body == null || !body.has("training")) {
                return LocalServer.Reply.status(400);
            }
            return LocalServer.Reply.ok(sets(body.getInt("training")));
        });
        server.route("POST", "/api/v1/trainings/training", call -> {
            JSONObject body = call.json();
            JSONObject training = body == null ? null : training(body.optLong("textId", -1));
            return training == null ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(training);
        });
        server.route("POST", "/api/v1/trainings/result", call -> {
            JSONObject body = call.json();
            JSONObject result = body == null ? null : result(body.optInt("training_id"), body.optLong("text_id", -1),
                    body.optInt("num_mistakes"), body.optInt("amplua"));
            return result == null ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(result);
        });
        installStories(server);
        installPhrases(server);
    }

    private static void installPhrases(LocalServer server) {
        server.route("GET", "/api/v1/trainings/phrase-sets", call -> LocalServer.Reply.ok(copies(PHRASE_SETS)));
        server.route("POST", "/api/v1/trainings/phrase-collection", call -> {
            JSONObject body = call.json();
            JSONObject collection = body == null ? null : phraseCollection(server.url(), body.optLong("collection_id", -1));
            return collection == null ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(collection);
        });
        server.route("POST", "/api/v1/trainings/phrase-collection/reset", call -> LocalServer.Reply.ok(new JSONObject()));
        server.route("GET", "/trainings/phrase-sound/{id}", call ->
                LocalServer.Reply.bytes("audio/mpeg", "ID3 phrase sound".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        server.route("POST", "/api/v1/trainings/phrase-collection/result", call -> {
            JSONObject body = call.json();
            JSONObject result = body == null ? null
                    : phraseResult(body.optLong("collection_id", -1), body.optInt("correct_sentences"), body.optInt("amplua"));
            return result == null ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(result);
        });
    }

    /** Stores phrase set [setId] with its collections, none trained. */
    public static synchronized void addPhraseSet(long setId, String name, long... collectionIds) throws Exception {
        JSONArray items = new JSONArray();
        for (long collectionId : collectionIds) {
            items.put(new JSONObject().put("id", collectionId).put("is_trained", false));
        }
        PHRASE_SETS.put(setId, new JSONObject().put("id", setId).put("name", name).put("items", items));
    }

    /** Adds a sentence, with its translation, to the end of phrase collection [collectionId]. */
    public static synchronized void addPhrase(long collectionId, String text, String translate) throws Exception {
        PHRASES.computeIfAbsent(collectionId, key -> new JSONArray()).put(new JSONObject().put("text", text).put("translate", translate));
    }

    private static synchronized JSONArray copies(Map<Long, JSONObject> sets) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject set : sets.values()) {
            out.put(new JSONObject(set.toString()));
        }
        return out;
    }

    /** The collection's sentences in order, each with its own sound. */
    private static synchronized JSONObject phraseCollection(String baseUrl, long collectionId) throws Exception {
        JSONArray stored = PHRASES.get(collectionId);
        if (stored == null) {
            return null;
        }
        JSONArray items = new JSONArray();
        for (int i = 0; i < stored.length(); i++) {
            items.put(new JSONObject(stored.getJSONObject(i).toString())
                    .put("sound_url", baseUrl + "/trainings/phrase-sound/" + collectionId + "-" + i));
        }
        return new JSONObject().put("id", collectionId).put("phrase_items", items);
    }

    private static synchronized JSONObject phraseResult(long collectionId, int correctSentences, int userId) throws Exception {
        if (!PHRASES.containsKey(collectionId)) {
            return null;
        }
        for (JSONObject set : PHRASE_SETS.values()) {
            JSONArray items = set.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                if (items.getJSONObject(i).getLong("id") == collectionId) {
                    items.getJSONObject(i).put("is_trained", true);
                }
            }
        }
        JSONObject xp = SignUpRoutes.addXp(userId, Math.max(0, correctSentences));
        return new JSONObject().put("learning_progress",
                new JSONObject().put("xp_points", xp.getInt("xp_points")).put("xp_level", xp.getInt("xp_level")));
    }

    private static void installStories(LocalServer server) {
        server.route("GET", "/api/v1/trainings/story-sets", call -> LocalServer.Reply.ok(storySets()));
        server.route("POST", "/api/v1/trainings/listening-story", call -> {
            JSONObject body = call.json();
            JSONObject story = body == null ? null : story(server.url(), body.optLong("story_id", -1));
            return story == null ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(story);
        });
        server.route("GET", "/trainings/story-sound/{id}", call ->
                LocalServer.Reply.bytes("audio/mpeg", "ID3 story sound".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        server.route("POST", "/api/v1/trainings/listening-story/result", call -> {
            JSONObject body = call.json();
            JSONObject result = body == null ? null
                    : storyResult(body.optLong("story_id", -1), body.optInt("correct_words"), body.optInt("amplua"));
            return result == null ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(result);
        });
    }

    /** Stores story set [setId] with its stories, none trained. */
    public static synchronized void addStorySet(long setId, String name, long... storyIds) throws Exception {
        JSONArray items = new JSONArray();
        for (long storyId : storyIds) {
            items.put(new JSONObject().put("id", storyId).put("is_trained", false));
        }
        STORY_SETS.put(setId, new JSONObject().put("id", setId).put("name", name).put("items", items));
    }

    /** Stores story [storyId]: its words, the lives and seconds given, and into how many parts (how many of them sound) it is cut. */
    public static synchronized void addStory(long storyId, String text, int lives, long time, int blocks, int audioBlocks)
            throws Exception {
        STORIES.put(storyId, new JSONObject().put("text", text).put("lives", lives).put("time", time)
                .put("blocks", blocks).put("audioBlocks", audioBlocks));
    }

    private static synchronized JSONArray storySets() throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject set : STORY_SETS.values()) {
            out.put(new JSONObject(set.toString()));
        }
        return out;
    }

    /** The story as items: each word with where it starts in the sound, the space after it without sound. */
    private static synchronized JSONObject story(String baseUrl, long storyId) throws Exception {
        JSONObject stored = STORIES.get(storyId);
        if (stored == null) {
            return null;
        }
        JSONArray items = new JSONArray();
        String[] words = stored.getString("text").trim().split("\\s+");
        for (int i = 0; i < words.length; i++) {
            items.put(new JSONObject().put("spelling", words[i]).put("is_word", true).put("start_sound_ms", i * WORD_SOUND_MS));
            if (i < words.length - 1) {
                items.put(new JSONObject().put("spelling", " ").put("is_word", false));
            }
        }
        return new JSONObject().put("time", stored.getLong("time")).put("lives", stored.getInt("lives"))
                .put("blocks_count", stored.getInt("blocks")).put("audio_blocks_count", stored.getInt("audioBlocks"))
                .put("text", new JSONObject().put("id", storyId)
                        .put("sound_url", baseUrl + "/trainings/story-sound/" + storyId).put("items", items));
    }

    private static synchronized JSONObject storyResult(long storyId, int correctWords, int userId) throws Exception {
        if (!STORIES.containsKey(storyId)) {
            return null;
        }
        for (JSONObject set : STORY_SETS.values()) {
            JSONArray items = set.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                if (items.getJSONObject(i).getLong("id") == storyId) {
                    items.getJSONObject(i).put("is_trained", true);
                }
            }
        }
        JSONObject xp = SignUpRoutes.addXp(userId, Math.max(0, correctWords));
        return new JSONObject().put("learning_progress",
                new JSONObject().put("xp_points", xp.getInt("xp_points")).put("xp_level", xp.getInt("xp_level")));
    }

    /** Stores set [setId] of training [trainingId] (3 insert spaces, 2 insert words, 1 recreate story) with its texts, none trained. */
    public static synchronized void addSet(int trainingId, long setId, String name, long... textIds) throws Exception {
        JSONObject texts = new JSONObject();
        for (long textId : textIds) {
            texts.put(String.valueOf(textId), false);
        }
        SETS.computeIfAbsent(trainingId, key -> new ArrayList<>())
                .add(new JSONObject().put("id", setId).put("name", name).put("textsTrained", texts));
    }

    /** Stores text [textId]: its words, the mistakes allowed and the seconds given for it. */
    public static synchronized void addText(long textId, String text, int lives, long time) throws Exception {
        TEXTS.put(textId, new JSONObject().put("text", text).put("lives", lives).put("time", time));
    }

    /** Whether a result has marked text [textId] trained in a set that holds it. */
    public static synchronized boolean isTrained(long textId) throws Exception {
        for (List<JSONObject> sets : SETS.values()) {
            for (JSONObject set : sets) {
                if (set.getJSONObject("textsTrained").optBoolean(String.valueOf(textId))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static synchronized JSONArray sets(int trainingId) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject set : SETS.getOrDefault(trainingId, new ArrayList<>())) {
            out.put(new JSONObject(set.toString()));
        }
        return out;
    }

    private static synchronized JSONObject result(int trainingId, long textId, int mistakes, int userId) throws Exception {
        JSONObject text = TEXTS.get(textId);
        if (text == null) {
            return null;
        }
        for (JSONObject set : SETS.getOrDefault(trainingId, new ArrayList<>())) {
            JSONObject trained = set.getJSONObject("textsTrained");
            if (trained.has(String.valueOf(textId))) {
                trained.put(String.valueOf(textId), true);
            }
        }
        int added = Math.max(0, text.getString("text").trim().split("\\s+").length - mistakes);
        JSONObject xp = SignUpRoutes.addXp(userId, added);
        return new JSONObject().put("xp_added", added).put("xp_points", xp.getInt("xp_points")).put("xp_level", xp.getInt("xp_level"))
                .put("xp_level_min_points", xp.getInt("xp_min_points")).put("xp_level_max_points", xp.getInt("xp_max_points"));
    }

    /** The text as items: each word, with the space after it as its own item. */
    private static synchronized JSONObject training(long textId) throws Exception {
        JSONObject stored = TEXTS.get(textId);
        if (stored == null) {
            return null;
        }
        JSONArray items = new JSONArray();
        String[] words = stored.getString("text").trim().split("\\s+");
        for (int i = 0; i < words.length; i++) {
            items.put(item(words[i], true, items.length(), false));
            if (i < words.length - 1) {
                items.put(item(" ", false, items.length(), true));
            }
        }
        return new JSONObject()
                .put("config", new JSONObject().put("constrains",
                        new JSONObject().put("lives", stored.getInt("lives")).put("time", stored.getLong("time"))))
                .put("text", new JSONObject().put("id", textId).put("items", items));
    }

    private static JSONObject item(String spelling, boolean word, int position, boolean space) throws Exception {
        return new JSONObject().put("spelling", spelling).put("isNotSimbol", word).put("position", position)
                .put("isSpace", space).put("isPunct", false);
    }
}

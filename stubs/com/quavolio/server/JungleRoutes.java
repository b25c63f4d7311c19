/*
 * Stand-in for the backend's jungle endpoints (JungleApi: api/v1/jungle/content/parsed/text,
 * api/v1/jungle/content/state): text materials kept in memory, each page cut into sentences and
 * words the way the reader reads them (a word gets one id per spelling, spaces and punctuation are
 * items without an id), with the page last viewed and the pages learned of each material.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class JungleRoutes {

    private static final Pattern SENTENCE = Pattern.compile("[^.!?]+[.!?]*");
    private static final Pattern TOKEN = Pattern.compile("[\\p{L}\\p{N}']+|\\s+|[^\\p{L}\\p{N}'\\s]");

    private static final class Material {
        final String title;
        final List<String> pages;
        int lastViewedPage = 1;
        final TreeSet<Integer> learnedPages = new TreeSet<>();

        Material(String title, List<String> pages) {
            this.title = title;
            this.pages = pages;
        }
    }

    private static final Map<Long, Material> materials = new HashMap<>();
    private static final Map<String, Long> wordIds = new HashMap<>();

    private JungleRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (JungleRoutes.class) {
            materials.clear();
            wordIds.clear();
        }
        server.route("POST", "/api/v1/jungle/content/parsed/text", call -> parsedText(call.json()));
        server.route("POST", "/api/v1/jungle/content/state", call -> updateState(call.json()));
    }

    /** Stores a text material of the given pages (plain text), as the catalogue would hold it. */
    public static synchronized void addText(long contentId, String title, String... pages) {
        List<String> list = new ArrayList<>();
        for (String page : pages) {
            list.add(page);
        }
        materials.put(contentId, new Material(title, list));
    }

    /** The page the user last opened of a material (1 if never), as the server stores it. */
    public static synchronized int lastViewedPage(long contentId) {
        Material material = materials.get(contentId);
        return material == null ? 0 : material.lastViewedPage;
    }

    private static synchronized LocalServer.Reply parsedText(JSONObject body) throws Exception {
        Material material = body == null ? null : materials.get(body.optLong("contentId"));
        if (material == null) {
            return LocalServer.Reply.status(404);
        }
        int page = body.isNull("pageNumber") ? material.lastViewedPage : body.optInt("pageNumber", material.lastViewedPage);
        if (page < 1 || page > material.pages.size()) {
            return LocalServer.Reply.status(404);
        }
        JSONObject data = new JSONObject()
                .put("phrases", parse(material.pages.get(page - 1)))
                .put("categoryType", "text")
                .put("parsedTitle", parse(material.title))
                .put("cn", material.title)
                .put("pageLastViewed", page)
                .put("pages_count", material.pages.size())
                .put("dictionary", new JSONArray())
                .put("pls", material.learnedPages.contains(page) ? 1 : 0)
                .put("ls", learningStatus(material))
                .put("level", 1)
                .put("themes", new JSONArray())
                .put("userVote", 0)
                .put("votes", 0)
                .put("bookmarkStatus", 0);
        return LocalServer.Reply.ok(new JSONObject().put("data", data));
    }

    /** A page reported viewed becomes the page last viewed; with "learned" it also counts as learned. */
    private static synchronized LocalServer.Reply updateState(JSONObject body) throws Exception {
        Material material = body == null ? null : materials.get(body.optLong("content_id"));
        if (material == null) {
            return LocalServer.Reply.status(404);
        }
        int page = body.optInt("page_id");
        if (page < 1 || page > material.pages.size()) {
            return LocalServer.Reply.status(400);
        }
        material.lastViewedPage = page;
        if ("learned".equals(body.optString("learning_status"))) {
            material.learnedPages.add(page);
        }
        JSONArray pages = new JSONArray();
        for (int i = 1; i <= material.pages.size(); i++) {
            pages.put(new JSONObject().put("page_id", i).put("is_learned", material.learnedPages.contains(i)));
        }
        JSONObject data = new JSONObject()
                .put("pages_learned", material.learnedPages.size())
                .put("words_added", 0)
                .put("vocabulary_increased", 0)
                .put("hungry", 0)
                .put("all_pages_learned", material.learnedPages.size() == material.pages.size())
                .put("pages", pages);
        return LocalServer.Reply.ok(new JSONObject().put("data", data));
    }

    /** 1 learned (every page), -1 being learned (some page), 0 not started. */
    private static int learningStatus(Material material) {
        if (material.learnedPages.isEmpty()) {
            return 0;
        }
        return material.learnedPages.size() == material.pages.size() ? 1 : -1;
    }

    /** Sentences of the text; between them the spaces as symbols. */
    private static JSONArray parse(String text) throws Exception {
        JSONArray phrases = new JSONArray();
        Matcher sentences = SENTENCE.matcher(text);
        long sentenceId = 1;
        while (sentences.find()) {
            String sentence = sentences.group();
            String trimmed = sentence.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            int leading = sentence.indexOf(trimmed);
            if (leading > 0 && phrases.length() > 0) {
                phrases.put(new JSONObject().put("t", sentence.substring(0, leading)));
            }
            JSONArray items = new JSONArray();
            Matcher tokens = TOKEN.matcher(trimmed);
            int position = 0;
            while (tokens.find()) {
                String token = tokens.group();
                JSONObject item = new JSONObject().put("p", position++).put("w", token);
                if (Character.isLetterOrDigit(token.charAt(0)) || token.charAt(0) == '\'') {
                    item.put("i", wordId(token));
                }
                items.put(item);
            }
            phrases.put(new JSONObject().put("id", sentenceId++).put("hash", trimmed.hashCode()).put("items", items));
        }
        return phrases;
    }

    private static long wordId(String word) {
        String key = word.toLowerCase(Locale.ROOT);
        Long id = wordIds.get(key);
        if (id == null) {
            id = (long) wordIds.size() + 1;
            wordIds.put(key, id);
        }
        return id;
    }
}

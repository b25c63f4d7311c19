/*
 * Stand-in for the backend's jungle endpoints (JungleApi: api/v1/jungle/content/parsed/text,
 * api/v1/jungle/content/state, api/v1/jungle/items, api/v1/jungle/search/titles, api/v1/jungle/content/parsed/video, and
 * api/v1/jungle/content/parsed, which tells a stored material's kind: "book" or "video"; api/v1/jungle/category,
 * the collections by category; api/v1/jungle/user/category, the user's menu with the count of materials being
 * learned and learned): text materials kept in memory, each page cut into sentences and
 * words the way the reader reads them (a word gets one id per spelling, the dictionary's where it has translations; spaces and punctuation are
 * items without an id), with the page last viewed and the pages learned of each material; video
 * materials with their video link and subtitle lines, whose text api/v1/jungle/content/parsed/text gives as one page
 * (learned with the video, and api/v1/jungle/content/state learns both); collections of materials, each listed under a
 * category, whose materials api/v1/jungle/items lists when asked for "c" and the collection's id;
 * api/v1/jungle/category/type, the kinds stored with addCategoryType under the asked category ("music",
 * "books", "video_films"); api/v1/jungle/content/learning-status, each material's learning status as the app
 * sets it. Statuses are the app's: 0 new, 1 learning, 2 learned (a page learned makes its material learning, or
 * learned with every page). A page's "dictionary" holds the words of the user's dictionary (DictionaryRoutes'
 * sets 1 and 2, the second where the reader adds its words) that stand on it.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONObject;
import java.net.URI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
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
        /** Complexity: 0 zero, 1 elementary, 2 intermediate, 3 advanced. */
        int level = 1;
        final TreeSet<Integer> learnedPages = new TreeSet<>();
        int status;

        Material(String title, List<String> pages) {
            this.title = title;
            this.pages = pages;
        }
    }

    private static final Map<Long, Material> materials = new TreeMap<>();
    private static final Map<String, Long> wordIds = new HashMap<>();
    private static final Map<Long, JSONObject> videos = new HashMap<>();
    /** Collection id to {category, title, contentIds}, in stored order. */
    private static final Map<Long, JSONObject> collections = new LinkedHashMap<>();
    /** Category ("music", "books", "video_films") to its kinds (JungleTypeItemResponse fields). */
    private static final Map<String, JSONArray> categoryTypes = new HashMap<>();

    private JungleRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (JungleRoutes.class) {
            materials.clear();
            wordIds.clear();
            videos.clear();
            collections.clear();
            categoryTypes.clear();
        }
        server.route("POST", "/api/v1/jungle/content/parsed/text", call -> parsedText(call.json()));
        server.route("POST", "/api/v1/jungle/content/state", call -> updateState(call.json()));
        server.route("POST", "/api/v1/jungle/items", call -> items(call.json()));
        server.route("POST", "/api/v1/jungle/search/titles", call -> titles(call.json()));
        server.route("POST", "/api/v1/jungle/content/parsed/video", call -> video(call.json()));
        server.route("POST", "/api/v1/jungle/content/parsed", call -> parsed(call.json()));
        server.route("POST", "/api/v1/jungle/category", call -> categories(call.json()));
        server.route("POST", "/api/v1/jungle/category/type", call -> {
            JSONObject body = call.json();
            if (body == null || !body.has("idCategory")) {
                return LocalServer.Reply.status(400);
            }
            synchronized (JungleRoutes.class) {
                return LocalServer.Reply.ok(new JSONObject().put("data",
                        new JSONArray(categoryTypes.getOrDefault(body.getString("idCategory"), new JSONArray()).toString())));
            }
        });
        server.route("POST", "/api/v1/jungle/user/category", call -> userMenu());
        server.route("POST", "/api/v1/jungle/content/learning-status", call -> changeLearningStatus(call.json()));
        server.route("GET", "/media/{file}", call -> media(call.path()));
    }

    /** A stored material's card: a text one as "book", a video one as "video"; unknown ids are 404. */
    private static synchronized LocalServer.Reply parsed(JSONObject body) throws Exception {
        long id = body == null ? 0 : body.optLong("contentId");
        Material material = materials.get(id);
        JSONObject video = videos.get(id);
        if (material == null && video == null) {
            return LocalServer.Reply.status(404);
        }
        JSONObject data = material != null
                ? new JSONObject().put("categoryType", "book").put("cn", material.title).put("ct", 1)
                        .put("pages_count", material.pages.size()).put("pageLastViewed", material.lastViewedPage)
                        .put("learningStatus", material.status)
                        .put("dictionary", dictionary(material.pages.get(material.lastViewedPage - 1)))
                : new JSONObject(video.toString()).put("dictionary", new JSONArray()).put("categoryType", "video").put("ct", 2).put("pages_count", 0)
                        .put("learningStatus", video.optInt("ls"));
        return LocalServer.Reply.ok(new JSONObject().put("data", data.put("cd", 0).put("pic", "").put("level", material != null ? material.level : 1)
                .put("categoryId", "")));
    }

    /** Stores a text material of the given pages (plain text), as the catalogue would hold it. */
    public static synchronized void addText(long contentId, String title, String... pages) {
        List<String> list = new ArrayList<>();
        for (String page : pages) {
            list.add(page);
        }
        materials.put(contentId, new Material(title, list));
    }

    /** Sets a stored text material's complexity (0 zero, 1 elementary, 2 intermediate, 3 advanced; 1 unless set). */
    public static synchronized void setLevel(long contentId, int level) {
        materials.get(contentId).level = level;
    }

    /**
     * Stores a video material of the given type ("ted", "youtube") played from videoUrl, with one
     * subtitle line per text, each lasting lineMillis, cut into words as the text pages are.
     */
    public static synchronized void addVideo(long contentId, String title, String type, String videoUrl, long lineMillis, String... lines) {
        try {
            JSONArray subtitles = new JSONArray();
            for (int i = 0; i < lines.length; i++) {
                subtitles.put(new JSONObject().put("id", i + 1).put("text", lines[i]).put("timeStart", i * lineMillis)
                        .put("timeEnd", (i + 1) * lineMillis).put("hash", lines[i].hashCode()));
            }
            videos.put(contentId, new JSONObject().put("cn", title).put("ls", 0).put("subtitles", subtitles)
                    .put("em", new JSONObject().put("type", type).put("id", String.valueOf(contentId)).put("author", "")
                            .put("links", new JSONArray().put(new JSONObject().put("bitrate", "320").put("url", videoUrl)))));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Stores a collection of the materials [contentIds], listed under [category] on the collections page. */
    public static synchronized void addCollection(long collectionId, String category, String title, long... contentIds) {
        try {
            JSONArray ids = new JSONArray();
            for (long id : contentIds) {
                ids.put(id);
            }
            collections.put(collectionId, new JSONObject().put("category", category).put("title", title).put("contentIds", ids));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Stores a kind of [category] ("music", "books", "video_films"), with its material count. */
    public static synchronized void addCategoryType(String category, long id, String key, String name, int count) {
        try {
            categoryTypes.computeIfAbsent(category, k -> new JSONArray()).put(new JSONObject()
                    .put("id", id).put("key", key).put("name", name).put("count", count).put("description", "")
                    .put("hasSubLevel", 0).put("pic", "").put("url", ""));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The "collections" category's page: each category's collections with their material counts. */
    private static synchronized LocalServer.Reply categories(JSONObject body) throws Exception {
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        if (body != null && "collections".equals(body.optString("idCategory"))) {
            for (Map.Entry<Long, JSONObject> entry : collections.entrySet()) {
                JSONObject collection = entry.getValue();
                JSONArray group = groups.computeIfAbsent(collection.getString("category"), key -> new JSONArray());
                // Categories are numbered in stored order; the first (1) is the best-material one the tab recommends.
                int categoryId = new ArrayList<>(groups.keySet()).indexOf(collection.getString("category")) + 1;
                group.put(new JSONObject()
                        .put("id", entry.getKey()).put("categoryId", categoryId).put("channelId", entry.getKey())
                        .put("content_count", collection.getJSONArray("contentIds").length()).put("picture", "")
                        .put("name", collection.getString("title")).put("type", "collection"));
            }
        }
        JSONArray items = new JSONArray();
        for (Map.Entry<String, JSONArray> group : groups.entrySet()) {
            items.put(new JSONObject().put("name", group.getKey()).put("categoryContentGroup", group.getValue()));
        }
        return LocalServer.Reply.ok(new JSONObject().put("data", new JSONObject().put("items", items)));
    }

    /** The user's menu: the materials begun (being learned or learned) and those learned. */
    private static synchronized LocalServer.Reply userMenu() throws Exception {
        int begun = 0;
        int learned = 0;
        for (Material material : materials.values()) {
            begun += material.status != 0 ? 1 : 0;
            learned += material.status == 2 ? 1 : 0;
        }
        return LocalServer.Reply.ok(new JSONObject().put("data", new JSONArray()
                .put(new JSONObject().put("id", 1).put("key", "learning").put("count", begun))
                .put(new JSONObject().put("id", 2).put("key", "learned").put("count", learned))));
    }

    /** The video with its lines cut into words when asked, so a word the dictionary holds has its id there, and the dictionary's words on its lines. */
    private static synchronized LocalServer.Reply video(JSONObject body) throws Exception {
        JSONObject video = body == null ? null : videos.get(body.optLong("contentId"));
        if (video == null) {
            return LocalServer.Reply.status(404);
        }
        JSONObject data = new JSONObject(video.toString());
        JSONArray subtitles = data.getJSONArray("subtitles");
        for (int i = 0; i < subtitles.length(); i++) {
            JSONObject line = subtitles.getJSONObject(i);
            line.put("items", parse(line.getString("text")).getJSONObject(0).getJSONArray("items"));
        }
        data.put("dictionary", dictionary(videoText(body.optLong("contentId")).pages.get(0)));
        return LocalServer.Reply.ok(new JSONObject().put("data", data));
    }

    /** A video's subtitle lines as a text material of one page, one line under another; null for no stored video. */
    private static Material videoText(long contentId) throws Exception {
        JSONObject video = videos.get(contentId);
        if (video == null) {
            return null;
        }
        JSONArray subtitles = video.getJSONArray("subtitles");
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < subtitles.length(); i++) {
            text.append(i == 0 ? "" : "\n").append(subtitles.getJSONObject(i).getString("text"));
        }
        Material material = new Material(video.getString("cn"), List.of(text.toString()));
        material.status = video.optInt("ls");
        if (material.status == 2) {
            material.learnedPages.add(1);
        }
        return material;
    }

    /** The page the user last opened of a material (1 if never), as the server stores it. */
    public static synchronized int lastViewedPage(long contentId) {
        Material material = materials.get(contentId);
        return material == null ? 0 : material.lastViewedPage;
    }

    private static synchronized LocalServer.Reply parsedText(JSONObject body) throws Exception {
        long id = body == null ? 0 : body.optLong("contentId");
        Material material = materials.containsKey(id) ? materials.get(id) : videoText(id);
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
                .put("dictionary", dictionary(material.pages.get(page - 1)))
                .put("pls", material.learnedPages.contains(page) ? 2 : 0)
                .put("ls", material.status)
                .put("level", material.level)
                .put("themes", new JSONArray())
                .put("userVote", 0)
                .put("votes", 0)
                .put("bookmarkStatus", 0);
        return LocalServer.Reply.ok(new JSONObject().put("data", data));
    }

    /** A page reported viewed becomes the page last viewed; with "learned" it also counts as learned. */
    private static synchronized LocalServer.Reply updateState(JSONObject body) throws Exception {
        long id = body == null ? 0 : body.optLong("content_id");
        Material material = materials.containsKey(id) ? materials.get(id) : videoText(id);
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
            material.status = material.learnedPages.size() == material.pages.size() ? 2 : 1;
        }
        if (videos.containsKey(id)) {
            videos.get(id).put("ls", material.status);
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

    /**
     * The materials in id order whose title holds "search" (any case), "perPage" of them after the
     * material "offsetId", only those of complexity "filterByLevel" when it is sent, only those of
     * collection N for "idCollection" cN, and for the user's
     * category ("user") only those begun ("learning") or learned ("learned"); offsetId of the answer
     * is the last one sent.
     */
    private static synchronized LocalServer.Reply items(JSONObject body) throws Exception {
        String search = body == null || body.isNull("search") ? "" : body.optString("search").toLowerCase(Locale.ROOT);
        String idCollection = body == null || body.isNull("idCollection") ? "" : body.optString("idCollection");
        String inCollection = null;
        if (idCollection.startsWith("c")) {
            JSONObject collection = collections.get(Long.parseLong(idCollection.substring(1)));
            inCollection = collection == null ? "" : "," + collection.getJSONArray("contentIds").join(",") + ",";
        }
        String userList = body != null && "user".equals(body.optString("idCategory")) ? body.optString("categoryType") : null;
        long after = body == null || body.isNull("offsetId") ? Long.MIN_VALUE : Long.parseLong(body.optString("offsetId"));
        int perPage = body == null ? 20 : body.optInt("perPage", 20);
        Integer level = body == null || body.isNull("filterByLevel") ? null : body.optInt("filterByLevel");
        JSONArray data = new JSONArray();
        long last = 0;
        for (Map.Entry<Long, Material> entry : materials.entrySet()) {
            Material material = entry.getValue();
            if (entry.getKey() <= after || !material.title.toLowerCase(Locale.ROOT).contains(search) || data.length() >= perPage
                    || (level != null && material.level != level)
                    || (inCollection != null && !inCollection.contains("," + entry.getKey() + ","))
                    || (userList != null && ("learned".equals(userList) ? material.status != 2 : material.status == 0))) {
                continue;
            }
            last = entry.getKey();
            data.put(new JSONObject().put("id", last).put("name", material.title).put("format", 1)
                    .put("pages", material.pages.size()).put("pic", "").put("rating", 0).put("url", "")
                    .put("learningStatus", material.status).put("bookmarkStatus", 0).put("created", 0));
        }
        JSONObject reply = new JSONObject().put("data", data);
        if (data.length() > 0) {
            reply.put("offsetId", String.valueOf(last));
        }
        return LocalServer.Reply.ok(reply);
    }

    /** The titles holding "search" (any case), "perPage" of them at most, as the search field suggests them. */
    private static synchronized LocalServer.Reply titles(JSONObject body) throws Exception {
        String search = body == null || body.isNull("search") ? "" : body.optString("search").toLowerCase(Locale.ROOT);
        int perPage = body == null ? 20 : body.optInt("perPage", 20);
        JSONArray data = new JSONArray();
        for (Material material : materials.values()) {
            if (material.title.toLowerCase(Locale.ROOT).contains(search) && data.length() < perPage) {
                data.put(new JSONObject().put("wordValue", material.title));
            }
        }
        return LocalServer.Reply.ok(new JSONObject().put("data", data));
    }

    /**
     * Sets each sent material's status ("new", "learning", "learned"): the materials found are answered with it,
     * an answer with none is 404.
     */
    private static synchronized LocalServer.Reply changeLearningStatus(JSONObject body) throws Exception {
        JSONArray items = body == null ? null : body.optJSONArray("data");
        JSONArray success = new JSONArray();
        for (int i = 0; items != null && i < items.length(); i++) {
            long id = items.getJSONObject(i).optLong("contentId");
            String name = items.getJSONObject(i).getJSONObject("state").optString("learningStatus");
            int status = List.of("new", "learning", "learned").indexOf(name);
            if (status < 0 || (!materials.containsKey(id) && !videos.containsKey(id))) {
                continue;
            }
            if (materials.containsKey(id)) {
                materials.get(id).status = status;
            } else {
                videos.get(id).put("ls", status);
            }
            success.put(new JSONObject().put("contentId", id).put("state", new JSONObject().put("learningStatus", name)));
        }
        return success.length() == 0 ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(new JSONObject().put("success", success));
    }

    /** The material's learning status (0 new, 1 learning, 2 learned), as the server stores it. */
    public static synchronized int learningStatus(long contentId) {
        return materials.containsKey(contentId) ? materials.get(contentId).status : videos.get(contentId).optInt("ls");
    }

    /** Sets a stored text material's learning status (0 new, 1 learning, 2 learned; 0 unless set). */
    public static synchronized void setLearningStatus(long contentId, int status) {
        materials.get(contentId).status = status;
    }

    /** The words of the user's dictionary that stand on [page], with the ids the parsed page gives them. */
    private static JSONArray dictionary(String page) throws Exception {
        List<String> onPage = new ArrayList<>();
        Matcher tokens = TOKEN.matcher(page);
        while (tokens.find()) {
            onPage.add(tokens.group().toLowerCase(Locale.ROOT));
        }
        JSONArray words = new JSONArray();
        List<String> stored = new ArrayList<>(DictionaryRoutes.words(1));
        stored.addAll(DictionaryRoutes.words(2));
        for (String entry : stored) {
            String word = entry.substring(0, entry.indexOf('='));
            if (onPage.contains(word.toLowerCase(Locale.ROOT))) {
                words.put(new JSONObject().put("i", wordId(word)).put("w", word).put("t", entry.substring(entry.indexOf('=') + 1))
                        .put("s", 0).put("p", "").put("r", ""));
            }
        }
        return words;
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

    /** A word the dictionary translates has the dictionary's id, which the word added to it comes back with. */
    private static long wordId(String word) {
        String key = word.toLowerCase(Locale.ROOT);
        Long known = DictionaryRoutes.translationId(key);
        if (known != null) {
            return known;
        }
        Long id = wordIds.get(key);
        if (id == null) {
            id = (long) wordIds.size() + 1;
            wordIds.put(key, id);
        }
        return id;
    }

    /**
     * The stored video whose link is [path] on this server, as silent MPEG audio as long as its lines: frames of 1152
     * samples at 44.1 kHz and 128 kbit/s, each a frame header and zero bytes; 404 for no such video.
     */
    private static synchronized LocalServer.Reply media(String path) throws Exception {
        for (JSONObject video : videos.values()) {
            JSONArray links = video.getJSONObject("em").getJSONArray("links");
            for (int i = 0; i < links.length(); i++) {
                if (!path.equals(URI.create(links.getJSONObject(i).getString("url")).getRawPath())) {
                    continue;
                }
                JSONArray subtitles = video.getJSONArray("subtitles");
                long millis = subtitles.length() == 0 ? 0 : subtitles.getJSONObject(subtitles.length() - 1).getLong("timeEnd");
                int frameBytes = 144 * 128000 / 44100;
                byte[] body = new byte[(int) Math.ceil(millis * 44.1 / 1152) * frameBytes];
                for (int frame = 0; frame < body.length; frame += frameBytes) {
                    body[frame] = (byte) 0xFF;
                    body[frame + 1] = (byte) 0xFB;
                    body[frame + 2] = (byte) 0x90;
                }
                return LocalServer.Reply.bytes("audio/mpeg", body);
            }
        }
        return LocalServer.Reply.status(404);
    }
}

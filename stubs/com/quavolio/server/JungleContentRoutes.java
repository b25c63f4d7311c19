/*
 * Stand-in for the backend's legacy jungle content endpoints (LeoApiImpl: GET content/find,
 * GET content/{id}/page/all[?chunk=N]): texts and videos kept in memory; a text's pages go out in
 * chunks of 99 pages (the app's JungleUtils.PAGES_IN_CHUNK), chunk 1 when none is asked for.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JungleContentRoutes {

    private static final int PAGES_IN_CHUNK = 99;
    private static final int FORMAT_VIDEO = 1;
    private static final int FORMAT_TEXT = 3;

    private static final class Content {
        final int id;
        final String title;
        final int format;
        final List<String> pages;
        final List<String> streamUrls;
        final String subtitlesUrl;

        Content(int id, String title, int format, List<String> pages, List<String> streamUrls, String subtitlesUrl) {
            this.id = id;
            this.title = title;
            this.format = format;
            this.pages = pages;
            this.streamUrls = streamUrls;
            this.subtitlesUrl = subtitlesUrl;
        }

        JSONObject toJson() throws Exception {
            return new JSONObject()
                    .put("content_id", id)
                    .put("content_name", title)
                    .put("format", format)
                    .put("pages_count", pages.size())
                    .put("first_page", pages.isEmpty() ? "" : pages.get(0))
                    .put("srt_url", subtitlesUrl == null ? JSONObject.NULL : subtitlesUrl)
                    .put("pages_learned", 0)
                    .put("user_learn_state", 0)
                    .put("user_bookmark", 0);
        }
    }

    private static final Map<Integer, Content> contents = new LinkedHashMap<>();

    private JungleContentRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (JungleContentRoutes.class) {
            contents.clear();
        }
        server.route("GET", "/content/find", call -> find(call.param("contentIds"), call.param("formats")));
        server.route("GET", "/content/{id}/page/all", call -> pages(call.param("id"), call.param("chunk")));
    }

    /** Stores a text (format 3) of the given pages (HTML), as the catalogue holds it. */
    public static synchronized void addText(int contentId, String title, String... pages) {
        contents.put(contentId, new Content(contentId, title, FORMAT_TEXT, Arrays.asList(pages),
                new ArrayList<String>(), null));
    }

    /** Stores a video (format 1) with its streams, low resolution first, and its subtitles' address. */
    public static synchronized void addVideo(int contentId, String title, String subtitlesUrl, String... streamUrls) {
        contents.put(contentId, new Content(contentId, title, FORMAT_VIDEO, new ArrayList<String>(),
                Arrays.asList(streamUrls), subtitlesUrl));
    }

    private static List<String> split(String list) {
        List<String> result = new ArrayList<>();
        if (list != null) {
            for (String part : list.split(",")) {
                if (!part.trim().isEmpty()) {
                    result.add(part.trim());
                }
            }
        }
        return result;
    }

    private static synchronized LocalServer.Reply find(String contentIds, String formats) throws Exception {
        List<String> ids = split(contentIds);
        List<String> allowedFormats = split(formats);
        JSONArray found = new JSONArray();
        JSONArray streams = new JSONArray();
        JSONArray foundIds = new JSONArray();
        for (Content content : contents.values()) {
            if ((!ids.isEmpty() && !ids.contains(String.valueOf(content.id)))
                    || (!allowedFormats.isEmpty() && !allowedFormats.contains(String.valueOf(content.format)))) {
                continue;
            }
            found.put(content.toJson());
            foundIds.put(content.id);
            for (String url : content.streamUrls) {
                streams.put(new JSONObject().put("content_id", content.id).put("url", url));
            }
        }
        return LocalServer.Reply.ok(new JSONObject()
                .put("contents", found)
                .put("video_streams", streams)
                .put("content_ids", foundIds)
                .put("current", 1)
                .put("total", 1));
    }

    private static synchronized LocalServer.Reply pages(String id, String chunkParam) throws Exception {
        Content content = contents.get(Integer.valueOf(id));
        if (content == null || content.format != FORMAT_TEXT) {
            return LocalServer.Reply.ok(new JSONObject().put("errors", new JSONObject().put("Content not found", 404)));
        }
        int total = Math.max(1, (content.pages.size() + PAGES_IN_CHUNK - 1) / PAGES_IN_CHUNK);
        int chunk = chunkParam == null ? 1 : Integer.parseInt(chunkParam);
        if (chunk < 1 || chunk > total) {
            return LocalServer.Reply.status(404);
        }
        JSONArray pages = new JSONArray();
        for (int i = (chunk - 1) * PAGES_IN_CHUNK; i < Math.min(content.pages.size(), chunk * PAGES_IN_CHUNK); i++) {
            pages.put(new JSONObject().put("page_num", i + 1).put("text", content.pages.get(i)).put("is_user_learned", 0));
        }
        return LocalServer.Reply.ok(new JSONObject()
                .put("pages", pages)
                .put("current", chunk)
                .put("total", total)
                .put("count", content.pages.size()));
    }
}

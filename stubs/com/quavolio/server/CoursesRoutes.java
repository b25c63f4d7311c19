/*
 * Stand-in for the backend's course endpoints: the legacy grammar course list (LeoApiImpl
 * newCoursesRequest: GET course/grammar, "courses": id, name, level, progress, pic_url, icon_url)
 * and the thematic courses (CoursesApi: GET api/v1/courses/thematic, the themes with their courses;
 * GET api/v1/courses/{id}, a course with its categories and lessons). Kept in memory; a test adds
 * them through addGrammarCourse, addTheme, addThematicCourse and addLesson, and setUnavailable
 * makes the thematic endpoints fail as a backend that is down does.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CoursesRoutes {

    private static final List<JSONObject> grammarCourses = new ArrayList<>();
    private static final Map<Long, JSONObject> themes = new LinkedHashMap<>();
    private static final Map<Long, JSONObject> courses = new LinkedHashMap<>();
    private static boolean unavailable;

    private CoursesRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (CoursesRoutes.class) {
            grammarCourses.clear();
            themes.clear();
            courses.clear();
            unavailable = false;
        }
        server.route("GET", "/course/grammar", call -> {
            synchronized (CoursesRoutes.class) {
                return LocalServer.Reply.ok(new JSONObject().put("courses", new JSONArray(grammarCourses)));
            }
        });
        server.route("GET", "/api/v1/courses/thematic", call -> {
            synchronized (CoursesRoutes.class) {
                if (unavailable) {
                    return LocalServer.Reply.status(503);
                }
                JSONArray thematic = new JSONArray();
                for (JSONObject theme : themes.values()) {
                    JSONArray list = new JSONArray();
                    for (JSONObject course : courses.values()) {
                        if (course.getLong("themeId") == theme.getLong("id")) {
                            list.put(card(course));
                        }
                    }
                    thematic.put(new JSONObject(theme.toString()).put("counter", list.length()).put("courses", list));
                }
                return LocalServer.Reply.ok(new JSONObject().put("thematic", thematic));
            }
        });
        server.route("GET", "/api/v1/courses/{id}", call -> {
            synchronized (CoursesRoutes.class) {
                JSONObject course = courses.get(Long.valueOf(call.param("id")));
                if (unavailable || course == null) {
                    return LocalServer.Reply.status(unavailable ? 503 : 404);
                }
                JSONObject answer = new JSONObject(course.toString());
                answer.remove("themeId");
                return LocalServer.Reply.ok(answer);
            }
        });
    }

    /** A grammar course of the level (1 beginner, 2 intermediate, 3 advanced), progress in per cent. */
    public static synchronized void addGrammarCourse(int id, String name, int level, int progress) throws JSONException {
        grammarCourses.add(new JSONObject().put("id", id).put("name", name).put("level", level)
                .put("progress", progress).put("pic_url", "").put("icon_url", ""));
    }

    public static synchronized void addTheme(long id, String name) throws JSONException {
        themes.put(id, new JSONObject().put("id", id).put("name", name).put("pic", "")
                .put("url", "/thematic_courses?themeId=" + id));
    }

    /** A course of theme [themeId]; a premium one is sold at the price. */
    public static synchronized void addThematicCourse(long themeId, long id, String name, String description,
                                                      boolean premium, float price) throws JSONException {
        courses.put(id, new JSONObject().put("themeId", themeId).put("id", id).put("name", name)
                .put("nameLocal", name).put("description", description).put("level", 1).put("picture", "")
                .put("progress", 0).put("isPremium", premium ? 1 : 0).put("basePrice", price)
                .put("discountPrice", price).put("currency", "USD").put("paymentStatus", 0)
                .put("productId", id).put("category", new JSONArray()));
    }

    /** A lesson of course [courseId] in its category [category] (made when first named). */
    public static synchronized void addLesson(long courseId, String category, long id, String name, boolean done)
            throws JSONException {
        JSONArray categories = courses.get(courseId).getJSONArray("category");
        JSONObject found = null;
        for (int i = 0; i < categories.length(); i++) {
            if (categories.getJSONObject(i).getString("name").equals(category)) {
                found = categories.getJSONObject(i);
            }
        }
        if (found == null) {
            found = new JSONObject().put("name", category).put("lessons", new JSONArray());
            categories.put(found);
        }
        found.getJSONArray("lessons").put(new JSONObject().put("id", id).put("name", name).put("picture", "")
                .put("isCompleted", done ? 1 : 0).put("url", "/thematic_courses/lesson/" + id));
        int lessons = 0;
        int completed = 0;
        for (int i = 0; i < categories.length(); i++) {
            JSONArray list = categories.getJSONObject(i).getJSONArray("lessons");
            for (int j = 0; j < list.length(); j++) {
                lessons++;
                completed += list.getJSONObject(j).getInt("isCompleted");
            }
        }
        courses.get(courseId).put("progress", completed * 100 / lessons);
    }

    /** While set, the thematic endpoints answer 503. */
    public static synchronized void setUnavailable(boolean down) {
        unavailable = down;
    }

    private static JSONObject card(JSONObject course) throws JSONException {
        JSONObject card = new JSONObject();
        for (String key : new String[]{"id", "name", "picture", "progress", "isPremium", "basePrice",
                "discountPrice", "currency", "paymentStatus"}) {
            card.put(key, course.get(key));
        }
        return card;
    }
}

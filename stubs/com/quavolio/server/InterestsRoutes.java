/*
 * Stand-in for the backend's interests endpoints (InterestsApi: GET api/v1/interests/groups,
 * GET api/v1/interests, POST api/v1/interests): the interest groups on offer and the ids the user
 * picked, kept in memory; a POST replaces the picked ids with those of its "data".
 * Also the next app's UserService: GET/PUT api/v1/user/interests, the user's interest values
 * ("interests"), a PUT replacing them.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class InterestsRoutes {

    private static final Object LOCK = new Object();
    private static JSONArray groups = new JSONArray();
    private static List<Integer> picked = new ArrayList<>();
    private static List<String> userInterests = new ArrayList<>();

    private InterestsRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (LOCK) {
            groups = new JSONArray();
            picked = new ArrayList<>();
            userInterests = new ArrayList<>();
        }
        server.route("GET", "/api/v1/user/interests", call -> {
            synchronized (LOCK) {
                return LocalServer.Reply.ok(new JSONObject().put("interests", new JSONArray(userInterests)));
            }
        });
        server.route("PUT", "/api/v1/user/interests", call -> {
            JSONObject body = call.json();
            JSONArray values = body == null ? null : body.optJSONArray("interests");
            if (values == null) {
                return LocalServer.Reply.status(400);
            }
            List<String> stored = new ArrayList<>();
            for (int i = 0; i < values.length(); i++) {
                stored.add(values.getString(i));
            }
            synchronized (LOCK) {
                userInterests = stored;
            }
            return LocalServer.Reply.ok(new JSONObject().put("interests", new JSONArray(stored)));
        });
        server.route("GET", "/api/v1/interests/groups", call -> {
            synchronized (LOCK) {
                return LocalServer.Reply.ok(new JSONArray(groups.toString()));
            }
        });
        server.route("GET", "/api/v1/interests", call -> {
            synchronized (LOCK) {
                return LocalServer.Reply.ok(new JSONObject().put("interests", new JSONArray(picked)));
            }
        });
        server.route("POST", "/api/v1/interests", call -> {
            JSONObject body = call.json();
            JSONObject data = body == null ? null : body.optJSONObject("data");
            JSONArray ids = data == null ? null : data.optJSONArray("interests");
            if (ids == null) {
                return LocalServer.Reply.status(400);
            }
            List<Integer> stored = new ArrayList<>();
            for (int i = 0; i < ids.length(); i++) {
                stored.add(ids.getInt(i));
            }
            synchronized (LOCK) {
                picked = stored;
            }
            return LocalServer.Reply.ok(new JSONObject());
        });
    }

    /** Offers a group of interests; interests are given as id, name, id, name, ... */
    public static void addGroup(int id, String name, Object... interests) {
        try {
            JSONArray items = new JSONArray();
            for (int i = 0; i + 1 < interests.length; i += 2) {
                items.put(new JSONObject().put("id", interests[i]).put("name", interests[i + 1]));
            }
            synchronized (LOCK) {
                groups.put(new JSONObject().put("id", id).put("name", name).put("interests", items));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Stores the ids the user picked. */
    public static void setPicked(List<Integer> ids) {
        synchronized (LOCK) {
            picked = new ArrayList<>(ids);
        }
    }

    /** The ids the user picked, as last stored. */
    public static List<Integer> picked() {
        synchronized (LOCK) {
            return new ArrayList<>(picked);
        }
    }

    /** The next app user's interest values, as last stored. */
    public static List<String> userInterests() {
        synchronized (LOCK) {
            return new ArrayList<>(userInterests);
        }
    }
}

/*
 * Stand-in for the backend's city house endpoints: CityService's GET api/v1/city/houses (the user's
 * houses, each as {"Houses": house}; none gives 404 "User house not found") and POST
 * api/v1/city/houses/{uuid}/buy (one of the user's houses becomes built; another uuid gives 404). The
 * user's houses (HouseResponseDto.Houses fields) are kept in memory.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CityRoutes {

    private static final Map<String, JSONObject> USER_HOUSES = new LinkedHashMap<>();

    private CityRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (CityRoutes.class) {
            USER_HOUSES.clear();
        }
        server.route("GET", "/api/v1/city/houses", call -> userHouses());
        server.route("POST", "/api/v1/city/houses/{uuid}/buy", call -> buyHouse(call.param("uuid")));
    }

    /** Stores a house (keyed by uu_id) as one the user already has. */
    public static synchronized void addUserHouse(JSONObject house) throws Exception {
        USER_HOUSES.put(house.getString("uu_id"), new JSONObject(house.toString()));
    }

    /** The stored house of that uu_id, or null. */
    public static synchronized JSONObject userHouse(String uuid) throws Exception {
        JSONObject house = USER_HOUSES.get(uuid);
        return house == null ? null : new JSONObject(house.toString());
    }

    private static synchronized LocalServer.Reply buyHouse(String uuid) throws Exception {
        JSONObject house = USER_HOUSES.get(uuid);
        if (house == null) {
            return LocalServer.Reply.json(404, new JSONObject().put("detail", "House not found"));
        }
        house.put("is_built", true);
        return LocalServer.Reply.ok(new JSONObject().put("Houses", new JSONObject(house.toString())));
    }

    private static synchronized LocalServer.Reply userHouses() throws Exception {
        if (USER_HOUSES.isEmpty()) {
            return LocalServer.Reply.json(404, new JSONObject().put("detail", "User house not found"));
        }
        JSONArray list = new JSONArray();
        for (JSONObject house : USER_HOUSES.values()) {
            list.put(new JSONObject().put("Houses", new JSONObject(house.toString())));
        }
        return LocalServer.Reply.ok(list);
    }
}

/*
 * Stand-in for the backend's remote-config endpoints: ConfigService's GET api/v1/config/{name};
 * named config values kept in memory; a name nothing was stored under is not found.
 */
package com.quavolio.server;

import java.util.HashMap;
import java.util.Map;

public final class ConfigRoutes {

    private static final Map<String, String> CONFIGS = new HashMap<>();

    private ConfigRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (CONFIGS) {
            CONFIGS.clear();
        }
        server.route("GET", "/api/v1/config/{name}", call -> {
            String stored;
            synchronized (CONFIGS) {
                stored = CONFIGS.get(call.param("name"));
            }
            return stored == null ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(stored);
        });
    }

    /** Stores the JSON value served under name. */
    public static void put(String name, String json) {
        synchronized (CONFIGS) {
            CONFIGS.put(name, json);
        }
    }
}

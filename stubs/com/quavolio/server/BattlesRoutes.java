/*
 * Stand-in for the backend's battles endpoints (BattlesApi): POST api/v1/battles/set with the
 * request's "mode" ("list": the battles on offer; "join": the user joins the battle of "battleTag";
 * "update": the battle of "battleId", storing the user's score from "answer".isCorrect; its status
 * "wait" until all its players joined, then "started", and "finished" once its time is over) and
 * POST api/v1/battles/leaderboard (the players' scores, best first). Kept in memory; battles, player
 * names and board scores are stored by the static methods below.
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BattlesRoutes {

    private static final class Battle {
        final String tag;
        final long id;
        final int playersTotal;
        final Map<Integer, Integer> scores = new LinkedHashMap<>();
        boolean finished;

        Battle(String tag, long id, int playersTotal) {
            this.tag = tag;
            this.id = id;
            this.playersTotal = playersTotal;
        }
    }

    private static final Object LOCK = new Object();
    private static List<Battle> battles = new ArrayList<>();
    private static Map<Integer, String> names = new HashMap<>();
    private static Map<String, Integer> board = new LinkedHashMap<>();

    private BattlesRoutes() {
    }

    /** Offers a battle of the given tag and id that needs playersTotal players. */
    public static void addBattle(String tag, long battleId, int playersTotal) {
        synchronized (LOCK) {
            battles.add(new Battle(tag, battleId, playersTotal));
        }
    }

    /** User [userId] joins the battle of this tag, as another player's "join" does. */
    public static void join(String tag, int userId) {
        synchronized (LOCK) {
            for (Battle battle : battles) {
                if (battle.tag.equals(tag)) {
                    battle.scores.putIfAbsent(userId, 0);
                }
            }
        }
    }

    /** The time of the battle of this tag is over: its players' scores are final. */
    public static void finish(String tag) {
        synchronized (LOCK) {
            for (Battle battle : battles) {
                if (battle.tag.equals(tag)) {
                    battle.finished = true;
                }
            }
        }
    }

    /** The name the battles show for the user of this id. */
    public static void setPlayerName(int userId, String name) {
        synchronized (LOCK) {
            names.put(userId, name);
        }
    }

    /** Adds score to the player's all-time board score. */
    public static void addBoardScore(String name, int score) {
        synchronized (LOCK) {
            board.merge(name, score, Integer::sum);
        }
    }

    public static void install(LocalServer server) {
        synchronized (LOCK) {
            battles = new ArrayList<>();
            names = new HashMap<>();
            board = new LinkedHashMap<>();
        }
        server.route("POST", "/api/v1/battles/set", call -> {
            JSONObject body = call.json();
            if (body == null) {
                return LocalServer.Reply.status(400);
            }
            int userId = body.optInt("userId");
            String mode = body.optString("mode");
            synchronized (LOCK) {
                if ("list".equals(mode)) {
                    JSONArray list = new JSONArray();
                    for (Battle battle : battles) {
                        list.put(new JSONObject().put("battle_tag", battle.tag).put("battle_id", battle.id)
                                .put("players_total", battle.playersTotal));
                    }
                    return LocalServer.Reply.ok(new JSONObject().put("battles", list));
                }
                Battle battle = null;
                for (Battle candidate : battles) {
                    if ("join".equals(mode) ? candidate.tag.equals(body.optString("battleTag"))
                            : "update".equals(mode) && candidate.id == body.optLong("battleId", -1)) {
                        battle = candidate;
                    }
                }
                if (battle == null) {
                    return LocalServer.Reply.status(404);
                }
                if ("join".equals(mode)) {
                    battle.scores.putIfAbsent(userId, 0);
                } else if (body.optJSONObject("answer") != null && battle.scores.containsKey(userId)) {
                    battle.scores.put(userId, body.getJSONObject("answer").optInt("isCorrect"));
                }
                JSONArray players = new JSONArray();
                for (Map.Entry<Integer, Integer> player : battle.scores.entrySet()) {
                    players.put(new JSONObject().put("name", nameOf(player.getKey())).put("score", player.getValue()));
                }
                return LocalServer.Reply.ok(new JSONObject().put("battle_id", battle.id)
                        .put("status", battle.finished ? "finished" : battle.scores.size() >= battle.playersTotal ? "started" : "wait")
                        .put("players", players));
            }
        });
        server.route("POST", "/api/v1/battles/leaderboard", call -> {
            synchronized (LOCK) {
                List<Map.Entry<String, Integer>> entries = new ArrayList<>(board.entrySet());
                entries.sort((a, b) -> b.getValue() - a.getValue());
                JSONArray players = new JSONArray();
                for (Map.Entry<String, Integer> entry : entries) {
                    players.put(new JSONObject().put("name", entry.getKey()).put("score", entry.getValue()));
                }
                return LocalServer.Reply.ok(new JSONObject().put("players", players));
            }
        });
    }

    private static String nameOf(int userId) {
        String name = names.get(userId);
        return name != null ? name : String.valueOf(userId);
    }
}

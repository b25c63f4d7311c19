/*
 * Stand-in for the backend's sign-in endpoints: LoginApi's POST api/v1/login (e-mail and password
 * against the accounts kept in memory; an unknown e-mail or a wrong password is answered with the
 * invalid-credentials error code; a signed-in user's model carries the profile stored with
 * setProfile: native language, level and title, meatballs, current and active target languages,
 * and no premium level unless one is stored (is_gold when the stored one is "gold"), its welcome-test
 * level and level name as WelcomeTestRoutes keeps them (-1 before a test result), Leo's satiety out of WordsTrainingsRoutes.HUNGRY_MAX_POINTS; its English level is the one stored with
 * setLanguageLevel, else its level survey's, else -1, none; a session cookie names the user; a profile
 * stored with no language to learn is answered with the token and no user until the account chooses
 * one through api/v1/user/target-language; its XP, level and level bounds are those addXp keeps; every account's
 * user the server answers carries these fields, with a plain title where no profile is stored), and POST
 * api/v1/login/temporary (a new temporary user, kept with the partner key it was made for, answered
 * with its id, token and temporary mark and a session cookie). The account step of a sign-up: POST
 * api/v1/registration/external makes the session's temporary user, with its chosen languages, the
 * account of a new e-mail (a known one is answered with HTTP status and error code 409, already
 * exists) and sets a "remember" cookie, which POST api/v1/auth/remember exchanges for the account's
 * token; POST api/v1/survey/info takes the sign-up's answers. A test adds accounts through addAccount.
 */
package com.quavolio.server;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public final class SignUpRoutes {

    /** NeoBaseResponse.ERROR_INVALID_CREDENTIALS. */
    private static final int INVALID_CREDENTIALS = 401;
    /** NeoBaseResponse.ERROR_ALREADY_EXISTS. */
    private static final int ALREADY_EXISTS = 409;

    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, Integer> userIds = new HashMap<>();
    private static final Map<Integer, String> temporaryUsers = new HashMap<>();
    private static final Map<String, JSONObject> profiles = new HashMap<>();
    private static final Map<String, String> remembered = new HashMap<>();
    private static final java.util.List<JSONObject> surveys = new java.util.ArrayList<>();
    /** The XP each level starts at, as the app's levels table (R.array.xp_level_min_points) holds them. */
    private static final int[] LEVEL_MIN_POINTS = {0, 100, 300, 600, 1000, 1500, 2100, 2800, 3600, 4500};
    /** User id -> XP: the one count the sign-in, the merge and the trainings' results answer from. */
    private static final Map<Integer, Integer> xp = new HashMap<>();
    private static Integer signedIn;

    private SignUpRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (SignUpRoutes.class) {
            passwords.clear();
            userIds.clear();
            temporaryUsers.clear();
            profiles.clear();
            remembered.clear();
            surveys.clear();
            xp.clear();
            signedIn = null;
        }
        server.route("POST", "/api/v1/login/temporary", call -> {
            int userId;
            synchronized (SignUpRoutes.class) {
                userId = 1000 + temporaryUsers.size() + 1;
                temporaryUsers.put(userId, String.valueOf(call.param("partner_key")));
                signedIn = userId;
            }
            // The new user is one of the server's users: its language changes answer with its model.
            DictionaryRoutes.addUser(userId, "", "");
            DictionaryRoutes.setTemporary(userId, true);
            call.setCookie("session=" + userId + "; Path=/");
            return LocalServer.Reply.ok(new JSONObject().put("access_token", "token-temporary-" + userId)
                    .put("user", new JSONObject().put("user_id", userId).put("is_temp", true)));
        });
        server.route("POST", "/api/v1/registration/external", call -> {
            String email = call.param("email") == null ? "" : call.param("email").trim().toLowerCase();
            int userId;
            String remember;
            synchronized (SignUpRoutes.class) {
                if (userIds.containsKey(email)) {
                    return LocalServer.Reply.json(ALREADY_EXISTS, new JSONObject().put("error_code", ALREADY_EXISTS)
                            .put("message", "An account with this e-mail exists"));
                }
                // The temporary user of this session becomes the account, with what it chose.
                String session = call.cookie("session");
                userId = session != null && temporaryUsers.containsKey(Integer.parseInt(session))
                        ? Integer.parseInt(session) : userIds.size() + 1;
                userIds.put(email, userId);
                signedIn = userId;
                remember = "remember-" + userId;
                remembered.put(remember, email);
            }
            DictionaryRoutes.setTemporary(userId, false);
            call.setCookie("remember=" + remember + "; Path=/");
            return LocalServer.Reply.ok(new JSONObject().put("user", DictionaryRoutes.user(userId).put("email", email)));
        });
        server.route("POST", "/api/v1/auth/remember", call -> {
            String email;
            synchronized (SignUpRoutes.class) {
                email = remembered.get(call.param("remember"));
            }
            if (email == null) {
                return LocalServer.Reply.ok(new JSONObject().put("error_code", INVALID_CREDENTIALS).put("message", "Unknown cookie"));
            }
            return LocalServer.Reply.ok(new JSONObject().put("token", "token-" + email.hashCode()));
        });
        server.route("POST", "/api/v1/survey/info", call -> {
            synchronized (SignUpRoutes.class) {
                surveys.add(call.json());
            }
            return LocalServer.Reply.ok(new JSONObject());
        });
        server.route("POST", "/api/v1/login", call -> {
            String email = call.param("email") == null ? "" : call.param("email").trim().toLowerCase();
            String password;
            Integer userId;
            JSONObject user;
            synchronized (SignUpRoutes.class) {
                password = passwords.get(email);
                userId = userIds.get(email);
                user = new JSONObject(profiles.getOrDefault(email, new JSONObject()).toString());
            }
            if (password == null || !password.equals(call.param("password"))) {
                return LocalServer.Reply.ok(new JSONObject().put("error_code", INVALID_CREDENTIALS)
                        .put("message", "Wrong e-mail or password"));
            }
            call.setCookie("session=" + userId + "; Path=/");
            synchronized (SignUpRoutes.class) {
                signedIn = userId;
            }
            withAccountFields(user, userId);
            if (user.has("targetLangList") && user.getJSONArray("targetLangList").length() == 0) {
                // A stored profile with no language to learn takes the one the account chose since.
                JSONObject chosen = DictionaryRoutes.user(userId);
                if (chosen.getJSONArray("targetLangList").length() == 0) {
                    // None yet: the token and no user; the session names the account to the language request.
                    return LocalServer.Reply.ok(new JSONObject().put("access_token", "token-" + email.hashCode()));
                }
                user.put("targetLang", chosen.get("targetLang")).put("targetLangList", chosen.get("targetLangList"));
            }
            return LocalServer.Reply.ok(new JSONObject().put("access_token", "token-" + email.hashCode())
                    .put("user", user.put("user_id", userId).put("email", email)
                            .put("langlevel", user.optInt("langlevel", SurveyRoutes.userLevel(userId)))));
        });
    }

    /** True once an account with this e-mail was made or added. */
    public static synchronized boolean hasAccount(String email) {
        return userIds.containsKey(email.trim().toLowerCase());
    }

    /** The user id of the account with this e-mail (its session cookie's value). */
    static synchronized int userId(String email) {
        return userIds.get(email.trim().toLowerCase());
    }

    /** Registers an account that can sign in with this e-mail and password. */
    public static synchronized void addAccount(String email, String password) {
        passwords.put(email.trim().toLowerCase(), password);
        userIds.putIfAbsent(email.trim().toLowerCase(), userIds.size() + 1);
    }

    /** Stores the premium level ("gold", "lite") the account's sign-in answers with; a test's own call, nothing here sells one. */
    public static synchronized void setPremiumLevel(String email, String level) throws Exception {
        profiles.computeIfAbsent(email.trim().toLowerCase(), key -> new JSONObject()).put("premium_level", level);
    }

    /** Stores the English level (a LanguageLevel code) the account's sign-in answers with. */
    public static synchronized void setLanguageLevel(String email, int level) throws Exception {
        profiles.computeIfAbsent(email.trim().toLowerCase(), key -> new JSONObject()).put("langlevel", level);
    }

    /** Stores the profile (level, title, meatballs, languages) the account's sign-in answers with; [targetLanguages] are id, name pairs, the current one first. */
    public static synchronized void setProfile(String email, String nativeLanguage, int xpLevel, String xpTitle, int meatballs,
            String... targetLanguages) throws Exception {
        org.json.JSONArray targets = new org.json.JSONArray();
        for (int i = 0; i + 1 < targetLanguages.length; i += 2) {
            targets.put(new JSONObject().put("id", targetLanguages[i]).put("name", targetLanguages[i + 1]));
        }
        profiles.put(email.trim().toLowerCase(), new JSONObject().put("lang_native", nativeLanguage)
                .put("xp_level", xpLevel).put("xp_title", xpTitle).put("meatballs", meatballs)
                .put("targetLang", targetLanguages.length > 0 ? targetLanguages[0] : JSONObject.NULL)
                .put("targetLangList", targets)
                // Unpaid: nothing is bought through this stand-in.
                .put("premium_level", "").put("premium_until", ""));
    }

    /**
     * Puts into [user] what every account's user carries as its sign-in's does: its XP, level and level bounds (addXp),
     * a title (the stored profile's, else a plain one), no premium level unless one is given (is_gold for "gold") and
     * its end, the welcome-test level and its name, and Leo's satiety maximum.
     */
    static JSONObject withAccountFields(JSONObject user, int userId) throws Exception {
        JSONObject points = addXp(userId, 0);
        for (java.util.Iterator<String> keys = points.keys(); keys.hasNext(); ) {
            String key = keys.next();
            user.put(key, points.get(key));
        }
        return user.put("xp_title", user.optString("xp_title", storedProfile(userId).optString("xp_title", "Beginner")))
                .put("premium_level", user.optString("premium_level"))
                .put("premium_until", user.optString("premium_until"))
                .put("is_gold", "gold".equals(user.optString("premium_level")))
                .put("welcomeLevel", WelcomeTestRoutes.level(userId))
                .put("welcomeLevelName", WelcomeTestRoutes.levelName(userId))
                .put("hungry_max_points", WordsTrainingsRoutes.HUNGRY_MAX_POINTS);
    }

    /** The profile stored for the account with this user id, or an empty one. */
    private static synchronized JSONObject storedProfile(int userId) {
        for (Map.Entry<String, Integer> account : userIds.entrySet()) {
            if (account.getValue() == userId && profiles.containsKey(account.getKey())) return profiles.get(account.getKey());
        }
        return new JSONObject();
    }

    /**
     * Adds [points] to the user's XP (which starts at the start of its stored profile's level, or at 0) and answers
     * the total, its level and the level's bounds: its start and the next level's (the last level's maximum is
     * answered as 0, none).
     */
    static synchronized JSONObject addXp(int userId, int points) throws Exception {
        if (!xp.containsKey(userId)) {
            int level = storedProfile(userId).optInt("xp_level", 1);
            xp.put(userId, LEVEL_MIN_POINTS[Math.max(0, Math.min(LEVEL_MIN_POINTS.length, level) - 1)]);
        }
        int total = xp.merge(userId, points, Integer::sum);
        int level = 1;
        while (level < LEVEL_MIN_POINTS.length && total >= LEVEL_MIN_POINTS[level]) level++;
        return new JSONObject().put("xp_points", total).put("xp_level", level).put("xp_min_points", LEVEL_MIN_POINTS[level - 1])
                .put("xp_max_points", level < LEVEL_MIN_POINTS.length ? LEVEL_MIN_POINTS[level] : 0);
    }

    /** The XP of the user who signed in or up last (the legacy merge names no user), or null before that. */
    static synchronized JSONObject signedInXp() throws Exception {
        return signedIn == null ? null : addXp(signedIn, 0);
    }

    /** Sets the XP of the account with this e-mail, as if earned before; the level follows from it. */
    public static synchronized void setXp(String email, int points) {
        xp.put(userId(email), points);
    }

    /** Takes one of the meatballs of the user's stored profile; false when it has none left (a user with no stored profile keeps no count). */
    static synchronized boolean spendMeatball(int userId) throws Exception {
        for (Map.Entry<String, Integer> account : userIds.entrySet()) {
            JSONObject profile = profiles.get(account.getKey());
            if (account.getValue() == userId && profile != null && profile.has("meatballs")) {
                if (profile.getInt("meatballs") <= 0) return false;
                profile.put("meatballs", profile.getInt("meatballs") - 1);
            }
        }
        return true;
    }
}

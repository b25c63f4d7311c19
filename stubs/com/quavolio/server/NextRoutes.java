/*
 * Stand-in for the backend's "next" endpoints: the user's profile and settings (UserNextService:
 * api/v1/next/profile, .../email, .../can-update-email, api/v1/next/settings), kept in memory for one
 * account, created by POST (for the session's temporary user of SignUpRoutes, when there is one),
 * changed by PATCH (fields of the body replace the stored ones; an e-mail set on a delayed
 * registration's profile makes it an account's), read by GET;
 * UserService's PATCH api/v1/user/profile changes the same profile (its "name" is "user_name" here),
 * its GET api/v1/user/profile and api/v1/user/settings read the stored profile and settings, its
 * PATCH api/v1/user/settings changes the stored settings;
 * the city coin wallet (CityService: api/v1/city/wallet, .../deposit); and the user's products
 * (UserProductService: api/v1/user-products/{app_id}/valid, .../cancel, can-use-trial): none is
 * bought here, only a test's own addUserProduct call records a purchase; and the levels of the
 * education plans with the user's progress (TrainingService: api/v1/education-plan/{id}/statistics) and
 * the tasks of their themes (.../levels/{level}/themes/{theme}/tasks, the themes' stored "tasks"); the
 * user's streak (ChallengeService: api/v1/challenge/streak) and promo banners (api/v1/next/promo-banners).
 */
package com.quavolio.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

public final class NextRoutes {

    private static final AtomicInteger NEXT_USER_ID = new AtomicInteger(1);

    private static JSONObject profile;
    private static JSONObject settings;
    private static JSONObject wallet;
    private static JSONArray products;
    private static final java.util.Map<Integer, JSONArray> PLAN_LEVELS = new java.util.HashMap<>();
    private static JSONObject streak;
    private static JSONArray banners;

    private NextRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (NextRoutes.class) {
            profile = null;
            settings = null;
            wallet = null;
            products = new JSONArray();
            PLAN_LEVELS.clear();
            streak = null;
            banners = new JSONArray();
        }
        server.route("GET", "/api/v1/next/profile", call -> answer(profile()));
        server.route("POST", "/api/v1/next/profile", call -> {
            String session = call.cookie("session");
            return LocalServer.Reply.ok(createProfile(session != null ? call.json().put("user_id", Integer.parseInt(session)) : call.json()));
        });
        server.route("PATCH", "/api/v1/next/profile", call -> answer(updateProfile(call.json())));
        server.route("PATCH", "/api/v1/next/profile/email", call -> answer(updateProfile(call.json().put("is_delayed_registration", false))));
        server.route("PATCH", "/api/v1/user/profile", call -> answer(asUserProfile(updateProfile(asNextProfile(call.json())))));
        server.route("GET", "/api/v1/user/profile", call -> answer(asUserProfile(profile())));
        server.route("GET", "/api/v1/user/settings", call -> answer(settings()));
        server.route("PATCH", "/api/v1/user/settings", call -> answer(updateSettings(call.json())));
        server.route("GET", "/api/v1/next/profile/can-update-email", call -> {
            JSONObject stored = profile();
            return stored == null ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(new JSONObject()
                    .put("is_delayed_registration", stored.optBoolean("is_delayed_registration", false)));
        });
        server.route("GET", "/api/v1/next/settings", call -> answer(settings()));
        server.route("POST", "/api/v1/next/settings", call -> LocalServer.Reply.ok(createSettings(call.json())));
        server.route("PATCH", "/api/v1/next/settings", call -> answer(updateSettings(call.json())));
        server.route("POST", "/api/v1/city/wallet", call -> LocalServer.Reply.ok(createWallet()));
        server.route("GET", "/api/v1/city/wallet", call -> answer(wallet()));
        server.route("POST", "/api/v1/city/wallet/deposit", call -> answer(deposit(call.json())));
        server.route("GET", "/api/v1/education-plan/{ed_plan_id}/statistics", call -> {
            JSONArray levels = planLevels(Integer.parseInt(call.param("ed_plan_id")));
            return levels == null ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(levels);
        });
        server.route("GET", "/api/v1/education-plan/{ed_plan_id}/levels/{ed_level_id}/themes/{ed_theme_id}/tasks", call -> {
            JSONArray tasks = themeTasks(Integer.parseInt(call.param("ed_plan_id")),
                    Integer.parseInt(call.param("ed_level_id")), Integer.parseInt(call.param("ed_theme_id")));
            return tasks == null ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(tasks);
        });
        server.route("GET", "/api/v1/challenge/streak", call -> answer(streak()));
        server.route("GET", "/api/v1/next/promo-banners", call -> LocalServer.Reply.ok(promoBanners()));
        server.route("GET", "/api/v1/user-products/{app_id}/valid", call -> LocalServer.Reply.ok(validProduct()));
        server.route("POST", "/api/v1/user-products/{app_id}/cancel", call -> cancelSubscription());
        server.route("GET", "/api/v1/user-products/can-use-trial", call ->
                LocalServer.Reply.ok(new JSONObject().put("can_use_trial", productCount() == 0)));
    }

    /** Creates the account's profile from the fields given (email, user_name, ...), as POST does. */
    public static synchronized JSONObject createProfile(JSONObject body) throws Exception {
        String now = now();
        profile = new JSONObject()
                .put("user_id", settings != null ? settings.getInt("user_id") : NEXT_USER_ID.getAndIncrement())
                .put("email", "")
                .put("user_name", "")
                .put("app_loading", "city")
                .put("created_at", now)
                .put("updated_at", now)
                .put("is_transferable", false);
        merge(profile, body);
        return new JSONObject(profile.toString());
    }

    /** Creates the account's settings from the fields given, as POST does. */
    public static synchronized JSONObject createSettings(JSONObject body) throws Exception {
        String now = now();
        settings = new JSONObject()
                .put("user_id", profile != null ? profile.getInt("user_id") : NEXT_USER_ID.getAndIncrement())
                .put("created_at", now)
                .put("updated_at", now)
                .put("is_onboarding_ends", false)
                .put("is_premium", false)
                .put("trial_expires", now)
                .put("exp", 0)
                .put("navigation_version", "city");
        merge(settings, body);
        return new JSONObject(settings.toString());
    }

    private static synchronized JSONObject profile() throws Exception {
        return profile == null ? null : new JSONObject(profile.toString());
    }

    private static synchronized JSONObject settings() throws Exception {
        return settings == null ? null : new JSONObject(settings.toString());
    }

    private static synchronized JSONObject updateProfile(JSONObject body) throws Exception {
        if (profile == null) return null;
        merge(profile, body);
        profile.put("updated_at", now());
        return profile();
    }

    /** A body of UserService's profile (email, name) in the stored profile's fields (email, user_name). */
    private static JSONObject asNextProfile(JSONObject body) throws Exception {
        if (body == null) return null;
        JSONObject fields = new JSONObject(body.toString());
        if (fields.has("name")) fields.put("user_name", fields.remove("name"));
        return fields;
    }

    /** The stored profile as UserService answers it (user_id, email, name), or null when there is none. */
    private static JSONObject asUserProfile(JSONObject stored) throws Exception {
        return stored == null ? null : new JSONObject().put("user_id", stored.getInt("user_id"))
                .put("email", stored.optString("email")).put("name", stored.optString("user_name"));
    }

    private static synchronized JSONObject updateSettings(JSONObject body) throws Exception {
        if (settings == null) return null;
        merge(settings, body);
        settings.put("updated_at", now());
        return settings();
    }

    /** Creates the account's wallet, as POST does; an account that has one keeps it and gets it. */
    public static synchronized JSONObject createWallet() throws Exception {
        if (wallet != null) return wallet();
        int userId = profile != null ? profile.getInt("user_id") : NEXT_USER_ID.getAndIncrement();
        wallet = new JSONObject().put("user_id", userId).put("balance", 0);
        return wallet();
    }

    private static synchronized JSONObject wallet() throws Exception {
        return wallet == null ? null : new JSONObject(wallet.toString());
    }

    private static synchronized JSONObject deposit(JSONObject body) throws Exception {
        if (wallet == null || body == null) return null;
        wallet.put("balance", wallet.getInt("balance") + body.getInt("value"));
        return wallet();
    }

    /**
     * Records a subscription the user bought (a test's own call; nothing else buys): active until
     * dateExpires; the account's settings become premium.
     */
    public static synchronized JSONObject addUserProduct(String productId, String providerType, String dateExpires)
            throws Exception {
        JSONObject product = new JSONObject()
                .put("user_id", profile != null ? profile.getInt("user_id") : JSONObject.NULL)
                .put("product_id", productId)
                .put("provider_type", providerType)
                .put("transaction_id", "transaction-" + (products.length() + 1))
                .put("date_expires", dateExpires)
                .put("is_subscription_active", true);
        products.put(product);
        if (settings != null) settings.put("is_premium", true).put("premium_expires", dateExpires);
        return new JSONObject(product.toString());
    }

    /** Stores the levels of education plan edPlanId (id, name, themes with the user's progress). */
    public static synchronized void putEducationPlanLevels(int edPlanId, JSONArray levels) throws Exception {
        PLAN_LEVELS.put(edPlanId, new JSONArray(levels.toString()));
    }

    private static synchronized JSONArray planLevels(int edPlanId) throws Exception {
        JSONArray levels = PLAN_LEVELS.get(edPlanId);
        return levels == null ? null : new JSONArray(levels.toString());
    }

    /** The tasks stored in theme edThemeId of level edLevelId of plan edPlanId; null if there is no such theme. */
    private static synchronized JSONArray themeTasks(int edPlanId, int edLevelId, int edThemeId) throws Exception {
        JSONArray levels = PLAN_LEVELS.get(edPlanId);
        for (int i = 0; levels != null && i < levels.length(); i++) {
            JSONObject level = levels.getJSONObject(i);
            if (level.getInt("id") != edLevelId) continue;
            JSONArray themes = level.optJSONArray("themes");
            for (int j = 0; themes != null && j < themes.length(); j++) {
                JSONObject theme = themes.getJSONObject(j);
                if (theme.getInt("id") == edThemeId) {
                    JSONArray tasks = theme.optJSONArray("tasks");
                    return tasks == null ? new JSONArray() : new JSONArray(tasks.toString());
                }
            }
        }
        return null;
    }

    /** Stores the account's streak (count, streak_days, is_session_save_enable, was_studying). */
    public static synchronized void putStreak(JSONObject body) throws Exception {
        streak = new JSONObject(body.toString());
    }

    /** The stored streak; an account with none stored has trained no day yet. Null without an account. */
    private static synchronized JSONObject streak() throws Exception {
        if (profile == null && settings == null) return null;
        if (streak != null) return new JSONObject(streak.toString());
        return new JSONObject().put("count", 0).put("streak_days", 0)
                .put("is_session_save_enable", false).put("was_studying", false);
    }

    /** Adds a promo banner (id, image_url, offer_links, specifications, banner_type) for the account. */
    public static synchronized void addPromoBanner(JSONObject banner) throws Exception {
        banners.put(new JSONObject(banner.toString()));
    }

    private static synchronized JSONObject promoBanners() throws Exception {
        return new JSONObject().put("banners", new JSONArray(banners.toString()));
    }

    /** The stored settings of the account (null before they are created), for checking what the app sent. */
    public static JSONObject storedSettings() throws Exception {
        return settings();
    }

    /** The stored profile of the account (null before it is created), for checking what the app sent. */
    public static JSONObject storedProfile() throws Exception {
        return profile();
    }

    private static synchronized int productCount() {
        return products.length();
    }

    private static synchronized JSONObject validProduct() throws Exception {
        String expires = null;
        boolean active = false;
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.getJSONObject(i);
            if (!product.getBoolean("is_subscription_active")) continue;
            active = true;
            String date = product.getString("date_expires");
            if (expires == null || date.compareTo(expires) > 0) expires = date;
        }
        if (expires == null && products.length() > 0) {
            expires = products.getJSONObject(products.length() - 1).getString("date_expires");
        }
        return new JSONObject()
                .put("is_subscription_active", active)
                .put("is_trial_used", products.length() > 0)
                .put("expires", expires == null ? JSONObject.NULL : expires)
                .put("trial_expires", JSONObject.NULL)
                .put("user_products", new JSONArray(products.toString()));
    }

    /** Stops the renewal of every product; a subscription stays paid until it expires. */
    private static synchronized LocalServer.Reply cancelSubscription() throws Exception {
        boolean any = false;
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.getJSONObject(i);
            if (product.getBoolean("is_subscription_active")) {
                product.put("is_subscription_active", false);
                any = true;
            }
        }
        if (!any) return LocalServer.Reply.json(404, new JSONObject().put("detail", "no active subscription"));
        if (settings != null) settings.put("updated_at", now());
        return LocalServer.Reply.ok(JSONObject.quote("cancelled"));
    }

    private static LocalServer.Reply answer(JSONObject stored) {
        return stored == null ? LocalServer.Reply.status(404) : LocalServer.Reply.ok(stored);
    }

    private static void merge(JSONObject into, JSONObject body) throws Exception {
        if (body == null) return;
        for (Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!body.isNull(key)) into.put(key, body.get(key));
        }
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}

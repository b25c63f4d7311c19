/*
 * Stand-in for the backend's user-profile endpoints: UserProfileApi's api/v1/user/words-promise;
 * the daily words promise of the one account, kept in memory as the app posts it.
 */
package com.quavolio.server;

public final class UserProfileRoutes {

    private static Integer wordsPromise;

    private UserProfileRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (UserProfileRoutes.class) {
            wordsPromise = null;
        }
        server.route("POST", "/api/v1/user/words-promise", call -> {
            String value = call.param("words_promise");
            int promise;
            try {
                promise = Integer.parseInt(value);
            } catch (NumberFormatException | NullPointerException e) {
                return LocalServer.Reply.status(422);
            }
            if (promise <= 0) {
                return LocalServer.Reply.status(422);
            }
            synchronized (UserProfileRoutes.class) {
                wordsPromise = promise;
            }
            return LocalServer.Reply.ok("{}");
        });
    }

    /** Stores the words a day the account promised earlier. */
    public static synchronized void setWordsPromise(int promise) {
        wordsPromise = promise;
    }

    /** The words a day the account promised, or null while none was posted. */
    public static synchronized Integer wordsPromise() {
        return wordsPromise;
    }
}

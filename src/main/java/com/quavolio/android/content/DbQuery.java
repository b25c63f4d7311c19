package com.quavolio.android.content;

/**
 * SQL pieces of the Jungle content lists. user_learn_state of a content: -1 being learned, 1
 * learned, 0 neither.
 */
public final class DbQuery {

    public static final String LEARNING_SELECTION = "contents.user_learn_state = -1";

    public static final String LEARNED_SELECTION = "contents.user_learn_state = 1";

    /** Every column of the contents being learned; callers append ORDER BY / LIMIT. */
    public static final String LEARNING_CONTENTS_FULL = "SELECT * FROM contents WHERE " + LEARNING_SELECTION + " ";

    private DbQuery() {
    }
}

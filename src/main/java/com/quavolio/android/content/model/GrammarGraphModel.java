package com.quavolio.android.content.model;

import android.net.Uri;

/**
 * The nodes of the grammar test graph: table GraphItem of the grammar database. GRAPH_JOIN_TEST
 * reads the nodes joined with their questions (GramTestQuestions) on TagId.
 */
public class GrammarGraphModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/GraphItem");
    public static final Uri GRAPH_JOIN_TEST = Uri.parse("content://com.quavolio.android/GraphItem/GramTestQuestions");
}

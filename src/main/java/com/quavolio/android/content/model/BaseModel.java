package com.quavolio.android.content.model;

/**
 * Base type of the legacy content models: classes whose fields are read from JSON (Gson,
 * JsonColumn) and stored as rows (SQLiteColumn) or, for single models, in ModelDataStoreHelper.
 */
public abstract class BaseModel {
}

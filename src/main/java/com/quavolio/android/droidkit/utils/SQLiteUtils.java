/*
 * Turns a model into a ContentValues row by reflection: ReflectUtils yields every SQLiteColumn
 * field of the model's class and its superclasses, subclass fields first and already accessible,
 * and each field's annotation value names its column. Each value goes to the ContentValues put
 * overload of its runtime type, and any other type falls back to its text.
 */
package com.quavolio.android.droidkit.utils;

import android.content.ContentValues;

import com.quavolio.android.droidkit.sqlite.SQLiteColumn;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * Turns models into table rows through their SQLiteColumn fields.
 */
public final class SQLiteUtils {

    private SQLiteUtils() {
    }

    /** SQLite has no boolean: "true" (any case) is stored as 1, anything else as 0. */
    public static int getSQLiteBooleanValue(String value) {
        // Locale.US keeps the lowercasing independent of the device locale. Only the prefix is
        // tested: "TRUE" and "trueish" give 1, while "yes", "1" and null give 0.
        return value != null && value.toLowerCase(Locale.US).startsWith("true") ? 1 : 0;
    }

    /** One value per SQLiteColumn field of the model; null fields are stored as NULL, booleans as 1/0. */
    public static ContentValues getContentValues(Object model) {
        final ContentValues values = new ContentValues();
        // A column named by fields at two class levels is put twice, and the later put, the
        // superclass field, wins.
        for (Field field : ReflectUtils.getAnnotatedFields(model.getClass(), true, SQLiteColumn.class)) {
            final String column = field.getAnnotation(SQLiteColumn.class).value();
            final Object value;
            try {
                value = field.get(model);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value == null) {
                values.putNull(column);
            } else if (value instanceof Boolean) {
                values.put(column, (Boolean) value ? 1 : 0);
            } else if (value instanceof Integer) {
                values.put(column, (Integer) value);
            } else if (value instanceof Long) {
                values.put(column, (Long) value);
            } else if (value instanceof Float) {
                values.put(column, (Float) value);
            } else if (value instanceof Double) {
                values.put(column, (Double) value);
            } else if (value instanceof Short) {
                values.put(column, (Short) value);
            } else if (value instanceof byte[]) {
                values.put(column, (byte[]) value);
            } else {
                values.put(column, value.toString());
            }
        }
        return values;
    }
}

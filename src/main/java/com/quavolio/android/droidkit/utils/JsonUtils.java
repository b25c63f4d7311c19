package com.quavolio.android.droidkit.utils;

import android.content.ContentValues;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quavolio.android.content.model.BaseModel;
import com.quavolio.android.droidkit.json.JsonColumn;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.droidkit.sqlite.SQLiteColumn;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts between JSON and models, and maps JSON fields onto SQLite columns via field
 * annotations.
 */
public class JsonUtils {

    private static final Gson gson = new Gson();
    /**
     * matches() must cover the whole value with one or more repeats, ignoring case. For example
     * "True" and "falsefalse" match, but "true1" does not.
     */
    private static final Pattern sBooleanValuePattern = Pattern.compile("(true|false)+", Pattern.CASE_INSENSITIVE);

    /**
     * Creates an BaseModel from its JSON representation.
     *
     * @param json json representation
     * @return BaseModel instance
     */
    public static <T extends BaseModel> T fromJson(final String json, final Class<T> modelClass) {

        // An empty or null JSON string, or a null class, returns null without parsing. A parse
        // error also returns null, after logging.
        if (TextUtils.isEmpty(json) || modelClass == null) {
            Logger.error("null parameters");
            return null;
        }

        T model = null;
        try {
            model = gson.fromJson(json, modelClass);
        } catch (JsonParseException e) {
            Logger.error(e.getMessage());
        }
        return model;
    }

    /**
     * Returns a projection as map of column name and json field, based of
     * SQLiteColumn.value and JsonColumn.value annotations,
     * defined in model class.
     *
     * @param model class for analyze
     * @return map of (sqlColumn name, json field)
     */
    public static Map<String, String> getColumnsProjection(final Class<?> model) {
        // A field appears only if it carries both SQLiteColumn and JsonColumn. Two fields with the
        // same SQLite column name keep only the later one put into the map.
        final List<Field> fieldList = ReflectUtils.getAnnotatedFields(model, true, SQLiteColumn.class);
        final Map<String, String> projection = new HashMap<>(fieldList.size());
        for (final Field field : fieldList) {
            if (field.isAnnotationPresent(JsonColumn.class)) {
                projection.put(
                        field.getAnnotation(SQLiteColumn.class).value(),
                        field.getAnnotation(JsonColumn.class).value());
            }
        }

        return projection;
    }

    /**
     * Creates a {@link android.content.ContentValues} from JSONObject.
     *
     * @param model Class for analyze
     * @param json  JSONObject
     * @return Generated ContentValues
     */
    public static ContentValues getContentValues(final Class<?> model, final JSONObject json) {
        // Boolean-looking values are converted by default.
        return getContentValues(model, json, true);
    }

    /**
     * Creates a {@link android.content.ContentValues} from JSONObject. If values could be
     * boolean just replace by int (<code>1</code> or <code>0</code>).
     *
     * @param model Class for analyze
     * @param json  JSONObject
     * @return Generated ContentValues
     */
    public static ContentValues getContentValues(final Class<?> model, final JSONObject json, boolean parseBoolean) {
        final ContentValues values = new ContentValues();
        final Map<String, String> projection = getColumnsProjection(model);
        fillContentValues(values, projection, json, parseBoolean);
        return values;
    }

    /**
     * Creates a {@link android.content.ContentValues} from JSONObject. If values could be
     * boolean just replace by int (<code>1</code> or <code>0</code>).
     *
     * @param projection sqlcolumn json value
     * @param json       JSONObject
     * @return Generated ContentValues
     */
    public static ContentValues getContentValues(final Map<String, String> projection,
                                                 final JSONObject json) {
        return getContentValues(projection, json, true);
    }

    /**
     * Creates a {@link android.content.ContentValues} from JSONObject. If values could be
     * boolean just replace by int (<code>1</code> or <code>0</code>).
     *
     * @param projection sqlcolumn json value
     * @param json       JSONObject
     * @param parseBoolean parse boolean value or no
     * @return Generated ContentValues
     */
    public static ContentValues getContentValues(final Map<String, String> projection,
                                                 final JSONObject json, boolean parseBoolean) {
        final ContentValues values = new ContentValues();
        fillContentValues(values, projection, json, parseBoolean);
        return values;
    }

    /**
     * Fill the ContentValues from Json object.
     *
     * @param values     ContentValues object
     * @param projection key value object
     * @param json       Json object for parse
     * @param parseBoolean parse boolean value
     */
    public static void fillContentValues(final ContentValues values, final Map<String, String> projection,
                                         final JSONObject json, boolean parseBoolean) {
        // A JSON key that is absent leaves its column out of values entirely, rather than setting
        // it to null.
        final Set<String> sqlColumns = projection.keySet();
        for (String sqlColumn : sqlColumns) {
            final String jsonColumn = projection.get(sqlColumn);
            if (json.has(jsonColumn)) {
                try {
                    // Non-string JSON values are read as text. Runs of whitespace collapse to one
                    // space and the ends are trimmed, e.g. "  a\n  b " becomes "a b".
                    final String columnValue = json.getString(jsonColumn).replaceAll("\\s+", " ").trim();

                    // A value that is empty after trimming, including whitespace only, is stored
                    // as SQL NULL.
                    if (parseBoolean && sBooleanValuePattern.matcher(columnValue).matches()) {
                        values.put(sqlColumn, SQLiteUtils.getSQLiteBooleanValue(columnValue));
                    } else if (TextUtils.isEmpty(columnValue))
                        values.putNull(sqlColumn);
                    else
                        values.put(sqlColumn, columnValue);

                } catch (JSONException e) {
                    // nothing to do
                }
            }
        }
    }
}

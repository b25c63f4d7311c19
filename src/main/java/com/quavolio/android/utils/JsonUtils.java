/*
 * Turns JSON into ContentValues for SQLite using field annotations, and parses JSON into models
 * with one shared Gson instance. getColumnsProjection maps each SQLiteColumn name to its
 * JsonColumn key. fillContentValues walks that map and copies each JSON value that is present with
 * its whitespace collapsed. On the way it turns boolean-looking strings into SQLite boolean values
 * and empty strings into null.
 */
package com.quavolio.android.utils;

import android.content.ContentValues;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quavolio.android.content.model.BaseModel;
import com.quavolio.android.droidkit.json.JsonColumn;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.droidkit.sqlite.SQLiteColumn;
import com.quavolio.android.droidkit.utils.ReflectUtils;
import com.quavolio.android.droidkit.utils.SQLiteUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

	private static final Gson gson = new Gson();
	/**
	 * Case-insensitive and used with matches(), so the whole value must fit: "True" and "FALSE"
	 * match, "yes" or "1" do not.
	 */
	private static final Pattern sBooleanValuePattern = Pattern.compile("(true|false)+", Pattern.CASE_INSENSITIVE);

	/**
	 * Returns null when value is empty, token is null or Gson throws JsonParseException, so
	 * callers must check for null.
	 */
	public static <T extends BaseModel> T fromJson(final String value, final Class<T> token) {
		T model = null;

		if (TextUtils.isEmpty(value) || token == null) {
			Logger.error("null parameters");
		} else {
			try {
				model = gson.fromJson(value, token);
			} catch (JsonParseException exc) {
				Logger.error(exc.getMessage());
			}
		}

		return model;
	}

	public static Map<String, String> getColumnsProjection(final Class<?> model) {
		// Fields with SQLiteColumn but without JsonColumn are skipped; if two fields name the same
		// column, the later one overwrites the earlier.
		List<Field> fieldList = ReflectUtils.getAnnotatedFields(model, true, SQLiteColumn.class);
		Map<String, String> projection = new HashMap<String, String>(fieldList.size());
		for (final Field field : fieldList) {
			if (!field.isAnnotationPresent(JsonColumn.class)) {
				continue;
			}
			projection.put(field.getAnnotation(SQLiteColumn.class).value(), field.getAnnotation(JsonColumn.class).value());
		}

		return projection;
	}

	public static ContentValues getContentValues(final Class<?> model, final JSONObject json) {
		return getContentValues(model, json, true);
	}

	public static ContentValues getContentValues(final Class<?> model, final JSONObject json, final boolean parseBoolean) {
		ContentValues values = new ContentValues();
		Map<String, String> projection = getColumnsProjection(model);
		fillContentValues(values, projection, json, parseBoolean);

		return values;
	}

	public static ContentValues getContentValues(final Map<String, String> projection, final JSONObject json) {
		return getContentValues(projection, json, true);
	}

	public static ContentValues getContentValues(final Map<String, String> projection, final JSONObject json, final boolean parseBoolean) {
		ContentValues values = new ContentValues();
		fillContentValues(values, projection, json, parseBoolean);

		return values;
	}

	public static void fillContentValues(final ContentValues values, final Map<String, String> projection, final JSONObject json, final boolean parseBoolean) {
		final Set<String> sqlColumns = projection.keySet();
		for (final String sqlColumn : sqlColumns) {
			final String jsonColumn = projection.get(sqlColumn);
			// A key missing from the JSON leaves the column out of values entirely instead of
			// writing null, so an update built from these values keeps the stored value.
			if (!json.has(jsonColumn)) continue;
			try {
				// getString turns non-string values into text, and runs of whitespace collapse to
				// one space, e.g. "  a\n  b " becomes "a b".
				String columnValue = json.getString(jsonColumn).replaceAll("\\s+", " ").trim();

				// With parseBoolean false, "true" is stored as plain text; an empty result after
				// trimming becomes SQL NULL.
				if (parseBoolean && sBooleanValuePattern.matcher(columnValue).matches()) {
					values.put(sqlColumn, SQLiteUtils.getSQLiteBooleanValue(columnValue));
				} else if (TextUtils.isEmpty(columnValue)) {
					values.putNull(sqlColumn);
				} else {
					values.put(sqlColumn, columnValue);
				}
			} catch (JSONException e) {
			}
        }
	}
}

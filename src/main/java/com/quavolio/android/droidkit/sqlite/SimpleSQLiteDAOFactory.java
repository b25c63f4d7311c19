/*
 * Builds model objects from the current cursor row by reflection. newInstance creates the model,
 * then looks up its SQLiteColumn fields, scanning each class only once and caching the result in
 * mFields. For each field, setField converts the column value according to the field's declared
 * type. release empties the cache, and the next call rescans.
 */
package com.quavolio.android.droidkit.sqlite;

import android.database.Cursor;

import com.quavolio.android.droidkit.utils.ReflectUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates a model with its no-argument constructor and sets each SQLiteColumn field from the
 * cursor column of that name; columns the cursor lacks, and NULL values, leave the field as it is.
 */
public class SimpleSQLiteDAOFactory<T> implements SQLiteDAOFactory<T> {

    /**
     * Field lists keyed by model class. It is filled lazily by newInstance and cleared by release.
     */
    private final Map<Class<?>, List<Field>> mFields = new HashMap<>();

    @Override
    public T newInstance(final Class<T> modelClass, final Cursor cursor) {
        final T model;
        try {
            // Needs an accessible no-argument constructor; otherwise the failure is rethrown as
            // IllegalArgumentException.
            model = modelClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Can't create " + modelClass, e);
        }
        List<Field> fields = mFields.get(modelClass);
        if (fields == null) {
            fields = ReflectUtils.getAnnotatedFields(modelClass, true, SQLiteColumn.class);
            mFields.put(modelClass, fields);
        }
        for (final Field field : fields) {
            // getColumnIndex returns -1 when the cursor has no column of that name, which the
            // check below skips.
            final int index = cursor.getColumnIndex(field.getAnnotation(SQLiteColumn.class).value());
            if (index < 0 || cursor.isNull(index)) {
                continue;
            }
            try {
                setField(model, field, cursor, index);
            } catch (IllegalAccessException e) {
                // A field that cannot be set is rethrown unchecked, and the partly filled model is
                // discarded.
                throw new IllegalStateException(e);
            }
        }
        return model;
    }

    @Override
    public void release() {
        mFields.clear();
    }

    private static void setField(Object model, Field field, Cursor c, int index) throws IllegalAccessException {
        final Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) {
            field.set(model, c.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(model, c.getLong(index));
        } else if (type == boolean.class || type == Boolean.class) {
            // Any non-zero integer counts as true; for example, a stored 2 gives true and 0 gives
            // false.
            field.set(model, c.getInt(index) != 0);
        } else if (type == float.class || type == Float.class) {
            field.set(model, c.getFloat(index));
        } else if (type == double.class || type == Double.class) {
            field.set(model, c.getDouble(index));
        } else if (type == short.class || type == Short.class) {
            field.set(model, c.getShort(index));
        } else if (type == byte[].class) {
            field.set(model, c.getBlob(index));
        } else if (type.isEnum()) {
            // Enums are matched by constant name ignoring case, so "red" sets RED. A value that
            // matches no constant leaves the field unchanged.
            setEnum(model, field, c.getString(index));
        } else {
            // Any other type receives the column as text. Field.set throws
            // IllegalArgumentException if the field cannot hold a String.
            field.set(model, c.getString(index));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void setEnum(Object model, Field field, String value) throws IllegalAccessException {
        for (Object constant : field.getType().getEnumConstants()) {
            if (((Enum) constant).name().equalsIgnoreCase(value)) {
                field.set(model, constant);
                return;
            }
        }
    }
}

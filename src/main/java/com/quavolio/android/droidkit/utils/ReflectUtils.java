package com.quavolio.android.droidkit.utils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reflection helpers of the model mapping.
 */
public final class ReflectUtils {

    private ReflectUtils() {
    }

    /**
     * The fields of type (and, with withSuperclasses, of its superclasses, subclass fields first)
     * that carry the annotation, made accessible.
     */
    public static List<Field> getAnnotatedFields(Class<?> type, boolean withSuperclasses,
                                                 Class<? extends Annotation> annotation) {
        final List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = withSuperclasses ? c.getSuperclass() : null) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(annotation)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}

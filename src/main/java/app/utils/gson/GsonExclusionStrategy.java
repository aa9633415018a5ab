package app.utils.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import app.core.base.data.annotations.LocalField;

/**
 * Keeps the client-only fields of the models (marked LocalField) out of the JSON in both
 * directions.
 */
public class GsonExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        // Only field annotations count, and LocalField must be retained at runtime for
        // getAnnotation to see it.
        return f.getAnnotation(LocalField.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        // No whole type is ever skipped.
        return false;
    }
}

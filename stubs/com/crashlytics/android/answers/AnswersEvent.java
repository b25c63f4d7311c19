// Stand-in for Fabric Answers' AnswersEvent (com.crashlytics.android.answers), an event with custom
// attributes. The SDK is no longer served; see Answers.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AnswersEvent<T extends AnswersEvent> {
    private final Map<String, Object> mCustomAttributes = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T putCustomAttribute(String key, String value) {
        mCustomAttributes.put(key, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T putCustomAttribute(String key, Number value) {
        mCustomAttributes.put(key, value);
        return (T) this;
    }

    public Map<String, Object> getCustomAttributes() {
        return new LinkedHashMap<>(mCustomAttributes);
    }
}

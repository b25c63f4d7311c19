// Stand-in for Fabric Answers' CustomEvent: an event with a name of the app's choosing.
package com.crashlytics.android.answers;

public class CustomEvent extends AnswersEvent<CustomEvent> {
    private final String mEventName;

    public CustomEvent(String eventName) {
        if (eventName == null) {
            throw new NullPointerException("eventName must not be null");
        }
        mEventName = eventName;
    }

    public String getEventName() {
        return mEventName;
    }
}

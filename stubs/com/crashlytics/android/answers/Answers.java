// Stand-in for Fabric Answers (com.crashlytics.android.answers.Answers), an analytics SDK no
// registry serves any more. Events are not sent anywhere; they are kept in memory in logged order.
package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.List;

public class Answers {
    private static final Answers sInstance = new Answers();

    private final List<AnswersEvent> mLoggedEvents = new ArrayList<>();

    public static Answers getInstance() {
        return sInstance;
    }

    public synchronized void logCustom(CustomEvent event) {
        mLoggedEvents.add(event);
    }

    public synchronized void logContentView(ContentViewEvent event) {
        mLoggedEvents.add(event);
    }

    public synchronized List<AnswersEvent> getLoggedEvents() {
        return new ArrayList<>(mLoggedEvents);
    }
}

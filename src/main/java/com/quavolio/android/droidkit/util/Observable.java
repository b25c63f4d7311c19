package com.quavolio.android.droidkit.util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list of observers that get each published value, on the thread that publishes it. An observer
 * is registered once; registering it again changes nothing.
 */
public class Observable<T> {

    private final CopyOnWriteArrayList<Observer<T>> mObservers = new CopyOnWriteArrayList<>();

    public void registerObserver(Observer<T> observer) {
        if (observer != null) {
            mObservers.addIfAbsent(observer);
        }
    }

    public void unregisterObserver(Observer<T> observer) {
        mObservers.remove(observer);
    }

    /** A snapshot of the registered observers, safe to iterate while they change. */
    protected List<Observer<T>> getObservers() {
        return new ArrayList<>(mObservers);
    }

    public void notifyDataChanged(T data) {
        for (Observer<T> observer : mObservers) {
            observer.onChange(this, data);
        }
    }
}

// Stand-in for React Native's com.facebook.react.modules.core.DeviceEventManagerModule. Its
// RCTDeviceEventEmitter is a JS module; with no JS engine on the JVM, JSDeviceEventEmitter stands
// for the JS side: it keeps every event emitted to it and hands each to the JS-side listeners
// registered for that event name.
package com.facebook.react.modules.core;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceEventManagerModule {

    public interface RCTDeviceEventEmitter {
        void emit(String eventName, @Nullable Object data);
    }

    /** A JS-side subscriber of device events. */
    public interface JSEventListener {
        void onEvent(String eventName, @Nullable Object data);
    }

    /** One event as JS received it. */
    public static final class Event {
        public final String name;
        @Nullable public final Object data;

        Event(String name, @Nullable Object data) {
            this.name = name;
            this.data = data;
        }
    }

    public static final class JSDeviceEventEmitter implements RCTDeviceEventEmitter {
        private final Map<String, List<JSEventListener>> mListeners = new ConcurrentHashMap<>();
        private final List<Event> mEmitted = new CopyOnWriteArrayList<>();

        @Override
        public void emit(String eventName, @Nullable Object data) {
            mEmitted.add(new Event(eventName, data));
            List<JSEventListener> listeners = mListeners.get(eventName);
            if (listeners != null) {
                for (JSEventListener listener : listeners) {
                    listener.onEvent(eventName, data);
                }
            }
        }

        public void addListener(String eventName, JSEventListener listener) {
            List<JSEventListener> listeners = mListeners.get(eventName);
            if (listeners == null) {
                listeners = new CopyOnWriteArrayList<>();
                mListeners.put(eventName, listeners);
            }
            listeners.add(listener);
        }

        public void removeListener(String eventName, JSEventListener listener) {
            List<JSEventListener> listeners = mListeners.get(eventName);
            if (listeners != null) {
                listeners.remove(listener);
            }
        }

        /** Every event emitted so far, oldest first. */
        public List<Event> getEmittedEvents() {
            return Collections.unmodifiableList(new ArrayList<>(mEmitted));
        }
    }
}

// Stand-in for React Native's com.facebook.react.bridge.ReadableArray: an array of JS values handed
// over the bridge.
package com.facebook.react.bridge;

import java.util.ArrayList;

public interface ReadableArray {
    ArrayList<Object> toArrayList();
}

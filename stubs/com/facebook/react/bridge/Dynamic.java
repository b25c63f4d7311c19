// Stand-in for React Native's com.facebook.react.bridge.Dynamic: one bridge argument of whatever type
// JS passed, read through the getter of the type getType names.
package com.facebook.react.bridge;

public interface Dynamic {
    boolean asBoolean();

    double asDouble();

    String asString();

    ReadableType getType();
}

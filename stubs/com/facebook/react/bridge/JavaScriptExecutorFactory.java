// Stand-in for React Native's com.facebook.react.bridge.JavaScriptExecutorFactory: the factory of
// the JS engine. There is no JS engine on the JVM, so it only passes through the builder.
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
}

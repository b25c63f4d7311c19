// Stand-in for React Native's com.facebook.react.devsupport.RedBoxHandler: receives JS error
// reports in developer mode, which the JVM stand-in never has.
package com.facebook.react.devsupport;

public interface RedBoxHandler {
}

// Stand-in for React Native's com.facebook.react.uimanager.UIImplementationProvider: the provider of
// the native UI implementation, here only passed through the builder.
package com.facebook.react.uimanager;

public class UIImplementationProvider {
}

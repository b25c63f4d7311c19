/*
 * Lets the Dagger graph build a CoilImageCacheProvider: create keeps a Context provider, and get
 * reads a Context from it and passes it to newInstance.
 */
package com.quavolio.modules.core.network;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoilImageCacheProvider_Factory implements Factory<CoilImageCacheProvider> {
  private final Provider<Context> contextProvider;

  public CoilImageCacheProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoilImageCacheProvider get() {
    // The Context is fetched on each get, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static CoilImageCacheProvider_Factory create(Provider<Context> contextProvider) {
    return new CoilImageCacheProvider_Factory(contextProvider);
  }

  public static CoilImageCacheProvider newInstance(Context context) {
    return new CoilImageCacheProvider(context);
  }
}

/*
 * Lets Dagger build SetAutoShowingStoriesFlagUseCase from a provider of the memory cache; the
 * written flag is visible to the getter only if both receive the same cache.
 */
package com.quavolio.next.domain.preferences;

import com.quavolio.next.data.source.memory.NextMemoryCache;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetAutoShowingStoriesFlagUseCase_Factory implements Factory<SetAutoShowingStoriesFlagUseCase> {
  private final Provider<NextMemoryCache> memoryCacheProvider;

  public SetAutoShowingStoriesFlagUseCase_Factory(Provider<NextMemoryCache> memoryCacheProvider) {
    this.memoryCacheProvider = memoryCacheProvider;
  }

  @Override
  public SetAutoShowingStoriesFlagUseCase get() {
    // Each call creates another use case, which keeps no state of its own beyond the cache
    // reference.
    return newInstance(memoryCacheProvider.get());
  }

  public static SetAutoShowingStoriesFlagUseCase_Factory create(Provider<NextMemoryCache> memoryCacheProvider) {
    return new SetAutoShowingStoriesFlagUseCase_Factory(memoryCacheProvider);
  }

  public static SetAutoShowingStoriesFlagUseCase newInstance(NextMemoryCache memoryCache) {
    return new SetAutoShowingStoriesFlagUseCase(memoryCache);
  }
}

/*
 * Builds GetAutoShowingStoriesFlagUseCase for Dagger around the memory cache from its provider;
 * the flag it reads reflects writes by SetAutoShowingStoriesFlagUseCase only when both get the
 * same cache instance.
 */
package com.quavolio.next.domain.preferences;

import com.quavolio.next.data.source.memory.NextMemoryCache;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAutoShowingStoriesFlagUseCase_Factory implements Factory<GetAutoShowingStoriesFlagUseCase> {
  private final Provider<NextMemoryCache> memoryCacheProvider;

  public GetAutoShowingStoriesFlagUseCase_Factory(Provider<NextMemoryCache> memoryCacheProvider) {
    this.memoryCacheProvider = memoryCacheProvider;
  }

  @Override
  public GetAutoShowingStoriesFlagUseCase get() {
    // Each call creates a new use case; the stored flag lives in the cache, not in the use case.
    return newInstance(memoryCacheProvider.get());
  }

  public static GetAutoShowingStoriesFlagUseCase_Factory create(Provider<NextMemoryCache> memoryCacheProvider) {
    return new GetAutoShowingStoriesFlagUseCase_Factory(memoryCacheProvider);
  }

  public static GetAutoShowingStoriesFlagUseCase newInstance(NextMemoryCache memoryCache) {
    return new GetAutoShowingStoriesFlagUseCase(memoryCache);
  }
}

/*
 * Dagger factory for CheckIsRedirectInProgressUseCase: create keeps the NextMemoryCache provider,
 * and each get resolves it and builds a new use case through newInstance.
 */
package com.quavolio.next.domain.redirect.use_case;

import com.quavolio.next.data.source.memory.NextMemoryCache;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckIsRedirectInProgressUseCase_Factory implements Factory<CheckIsRedirectInProgressUseCase> {
  private final Provider<NextMemoryCache> memoryCacheProvider;

  public CheckIsRedirectInProgressUseCase_Factory(Provider<NextMemoryCache> memoryCacheProvider) {
    this.memoryCacheProvider = memoryCacheProvider;
  }

  @Override
  public CheckIsRedirectInProgressUseCase get() {
    // The cache is fetched from the provider on each call, so it is resolved only when a use case
    // is actually requested.
    return newInstance(memoryCacheProvider.get());
  }

  public static CheckIsRedirectInProgressUseCase_Factory create(Provider<NextMemoryCache> memoryCacheProvider) {
    return new CheckIsRedirectInProgressUseCase_Factory(memoryCacheProvider);
  }

  public static CheckIsRedirectInProgressUseCase newInstance(NextMemoryCache memoryCache) {
    return new CheckIsRedirectInProgressUseCase(memoryCache);
  }
}

/*
 * Makes LeoChatRepository instances for DaggerLeoChatComponent. Each get reads the API provider
 * and builds a new repository, so nothing is kept between calls; newInstance does the same
 * construction without a provider.
 */
package com.quavolio.modules.features.leo_chat.data.repository;

import com.quavolio.modules.features.leo_chat.api.LeoChatApi;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeoChatRepository_Factory implements Factory<LeoChatRepository> {
  private final Provider<LeoChatApi> apiProvider;

  public LeoChatRepository_Factory(Provider<LeoChatApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LeoChatRepository get() {
    return newInstance(apiProvider.get());
  }

  public static LeoChatRepository_Factory create(Provider<LeoChatApi> apiProvider) {
    return new LeoChatRepository_Factory(apiProvider);
  }

  public static LeoChatRepository newInstance(LeoChatApi api) {
    return new LeoChatRepository(api);
  }
}

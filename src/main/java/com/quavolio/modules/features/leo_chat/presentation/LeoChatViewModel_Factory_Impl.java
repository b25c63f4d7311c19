/*
 * Adapts LeoChatViewModel_Factory to the LeoChatViewModel.Factory interface. create forwards the
 * SavedStateHandle to the delegate's get. createFactoryProvider wraps one such adapter in a
 * provider that returns that same instance on every request.
 */
package com.quavolio.modules.features.leo_chat.presentation;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class LeoChatViewModel_Factory_Impl implements LeoChatViewModel.Factory {
  private final LeoChatViewModel_Factory delegateFactory;

  LeoChatViewModel_Factory_Impl(LeoChatViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LeoChatViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<LeoChatViewModel.Factory> createFactoryProvider(
      LeoChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LeoChatViewModel_Factory_Impl(delegateFactory));
  }
}

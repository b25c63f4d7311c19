/*
 * Builds GetPaywallUrlUseCase for Dagger from a provider of the Android Context, which the use
 * case needs to read the server address.
 */
package com.quavolio.next.domain.paywall;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPaywallUrlUseCase_Factory implements Factory<GetPaywallUrlUseCase> {
  private final Provider<Context> contextProvider;

  public GetPaywallUrlUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetPaywallUrlUseCase get() {
    // A new use case is constructed on every call.
    return newInstance(contextProvider.get());
  }

  public static GetPaywallUrlUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetPaywallUrlUseCase_Factory(contextProvider);
  }

  public static GetPaywallUrlUseCase newInstance(Context context) {
    return new GetPaywallUrlUseCase(context);
  }
}

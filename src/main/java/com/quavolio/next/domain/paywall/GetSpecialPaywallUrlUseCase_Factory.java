/*
 * Factory for a use case with no dependencies, so no provider is stored.
 */
package com.quavolio.next.domain.paywall;

import dagger.internal.Factory;

public final class GetSpecialPaywallUrlUseCase_Factory implements Factory<GetSpecialPaywallUrlUseCase> {
  @Override
  public GetSpecialPaywallUrlUseCase get() {
    return newInstance();
  }

  public static GetSpecialPaywallUrlUseCase_Factory create() {
    // Returns one shared factory, initialized by the JVM the first time the holder class is used.
    return InstanceHolder.INSTANCE;
  }

  public static GetSpecialPaywallUrlUseCase newInstance() {
    return new GetSpecialPaywallUrlUseCase();
  }

  private static final class InstanceHolder {
    static final GetSpecialPaywallUrlUseCase_Factory INSTANCE = new GetSpecialPaywallUrlUseCase_Factory();
  }
}

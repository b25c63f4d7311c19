/*
 * Adapts PaymentsModule.provideFirstDayManager to a Provider: get pulls a LoginManager from its
 * provider and calls the static helper, which calls the module and rejects a null result. The
 * payments component calls the static helper directly with a LoginManager it already holds.
 */
package com.quavolio.android.clean.di.payments;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.domain.managers.IFirstDayManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentsModule_ProvideFirstDayManagerFactory implements Factory<IFirstDayManager> {
  private final PaymentsModule module;

  private final Provider<LoginManager> loginManagerProvider;

  public PaymentsModule_ProvideFirstDayManagerFactory(PaymentsModule module,
      Provider<LoginManager> loginManagerProvider) {
    this.module = module;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public IFirstDayManager get() {
    // Pulls a LoginManager from the provider on every call, so each get can receive a different
    // instance.
    return provideFirstDayManager(module, loginManagerProvider.get());
  }

  public static PaymentsModule_ProvideFirstDayManagerFactory create(PaymentsModule module,
      Provider<LoginManager> loginManagerProvider) {
    return new PaymentsModule_ProvideFirstDayManagerFactory(module, loginManagerProvider);
  }

  public static IFirstDayManager provideFirstDayManager(PaymentsModule instance,
      LoginManager loginManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirstDayManager(loginManager));
  }
}

/*
 * Assigns NotificationService's promoManager field from a Provider. create wraps a provider.
 * injectMembers takes one instance from the provider on each call and passes it to the static
 * injectPromoManager. injectPromoManager can also be called directly to set a given manager, which
 * requires the field to be accessible from this package.
 */
package com.quavolio.android.app.service;

import com.quavolio.android.clean.domain.managers.IPromoManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<IPromoManager> promoManagerProvider;

  public NotificationService_MembersInjector(Provider<IPromoManager> promoManagerProvider) {
    this.promoManagerProvider = promoManagerProvider;
  }

  public static MembersInjector<NotificationService> create(Provider<IPromoManager> promoManagerProvider) {
      return new NotificationService_MembersInjector(promoManagerProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    injectPromoManager(instance, promoManagerProvider.get());
  }

  public static void injectPromoManager(NotificationService instance, IPromoManager promoManager) {
    instance.promoManager = promoManager;
  }
}

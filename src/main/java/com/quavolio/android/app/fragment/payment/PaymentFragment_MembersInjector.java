/*
 * Fills the first-day manager and promo manager fields of a PaymentFragment from two Dagger
 * providers. The constructor or create captures the providers. injectMembers then pulls one value
 * from each provider at the moment it is called and hands it to the matching static inject method.
 * Those static methods can also be called on their own to set a single field from a value obtained
 * elsewhere.
 */
package com.quavolio.android.app.fragment.payment;

import com.quavolio.android.clean.domain.managers.IFirstDayManager;
import com.quavolio.android.clean.domain.managers.IPromoManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<IFirstDayManager> firstDayManagerProvider;

  private final Provider<IPromoManager> promoManagerProvider;

  public PaymentFragment_MembersInjector(
      Provider<IFirstDayManager> firstDayManagerProvider,
      Provider<IPromoManager> promoManagerProvider) {
    this.firstDayManagerProvider = firstDayManagerProvider;
    this.promoManagerProvider = promoManagerProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<IFirstDayManager> firstDayManagerProvider,
      Provider<IPromoManager> promoManagerProvider) {
    return new PaymentFragment_MembersInjector(firstDayManagerProvider, promoManagerProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // Each injection asks the provider again, so whether fragments share one manager or get new
    // ones depends on the provider's binding, not on this class.
    injectFirstDayManager(instance, firstDayManagerProvider.get());
    injectPromoManager(instance, promoManagerProvider.get());
  }

  public static void injectFirstDayManager(
      PaymentFragment instance, IFirstDayManager firstDayManager) {
    instance.firstDayManager = firstDayManager;
  }

  public static void injectPromoManager(
      PaymentFragment instance, IPromoManager promoManager) {
    instance.promoManager = promoManager;
  }
}

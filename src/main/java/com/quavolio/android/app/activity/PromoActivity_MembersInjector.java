package com.quavolio.android.app.activity;

import com.quavolio.android.clean.domain.managers.IPromoManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class PromoActivity_MembersInjector implements MembersInjector<PromoActivity> {
  private final Provider<IPromoManager> promoManagerProvider;

  public PromoActivity_MembersInjector(Provider<IPromoManager> promoManagerProvider) {
    this.promoManagerProvider = promoManagerProvider;
  }

  public static MembersInjector<PromoActivity> create(Provider<IPromoManager> promoManagerProvider) {
    return new PromoActivity_MembersInjector(promoManagerProvider);
  }

  @Override
  public void injectMembers(PromoActivity instance) {
    injectPromoManager(instance, promoManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.android.app.activity.PromoActivity.promoManager")
  public static void injectPromoManager(PromoActivity instance, IPromoManager promoManager) {
    instance.promoManager = promoManager;
  }
}

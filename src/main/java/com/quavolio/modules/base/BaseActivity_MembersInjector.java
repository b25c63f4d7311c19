/*
 * Sets BaseActivity's deepLinks field from a provider under Dagger's MembersInjector contract.
 */
package com.quavolio.modules.base;

import com.quavolio.modules.features.deeplinks.data.domain.IDeepLinkInteractor;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<IDeepLinkInteractor> deepLinksProvider;

  public BaseActivity_MembersInjector(Provider<IDeepLinkInteractor> deepLinksProvider) {
    this.deepLinksProvider = deepLinksProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<IDeepLinkInteractor> deepLinksProvider) {
    return new BaseActivity_MembersInjector(deepLinksProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is asked on each injection, so whether instances are shared depends on how it
    // is bound.
    injectDeepLinks(instance, deepLinksProvider.get());
  }

  /**
   * Static so that a component can set the field with a value it already holds, skipping the
   * provider.
   */
  @InjectedFieldSignature("com.quavolio.modules.base.BaseActivity.deepLinks")
  public static void injectDeepLinks(BaseActivity instance, IDeepLinkInteractor deepLinks) {
    instance.deepLinks = deepLinks;
  }
}

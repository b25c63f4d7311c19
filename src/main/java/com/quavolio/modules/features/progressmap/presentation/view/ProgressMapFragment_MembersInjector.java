/*
 * Fills the progress map fragment's link navigation manager field from a Dagger provider. A
 * component either calls injectMembers or calls the static injectLinkNavigateManager directly when
 * it already holds the value.
 */
package com.quavolio.modules.features.progressmap.presentation.view;

import com.quavolio.modules.core.routing_manager.ILinkNavigateManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class ProgressMapFragment_MembersInjector implements MembersInjector<ProgressMapFragment> {
  private final Provider<ILinkNavigateManager> linkNavigateManagerProvider;

  public ProgressMapFragment_MembersInjector(Provider<ILinkNavigateManager> linkNavigateManagerProvider) {
    this.linkNavigateManagerProvider = linkNavigateManagerProvider;
  }

  public static MembersInjector<ProgressMapFragment> create(Provider<ILinkNavigateManager> linkNavigateManagerProvider) {
    return new ProgressMapFragment_MembersInjector(linkNavigateManagerProvider);
  }

  @Override
  public void injectMembers(ProgressMapFragment instance) {
    // The provider is asked anew on each injection; whether it returns a shared or a fresh manager
    // depends on its binding.
    injectLinkNavigateManager(instance, linkNavigateManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.progressmap.presentation.view.ProgressMapFragment.linkNavigateManager")
  public static void injectLinkNavigateManager(ProgressMapFragment instance, ILinkNavigateManager linkNavigateManager) {
    instance.linkNavigateManager = linkNavigateManager;
  }
}

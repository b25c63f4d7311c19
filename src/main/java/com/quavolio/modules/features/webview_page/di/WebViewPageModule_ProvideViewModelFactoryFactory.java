/*
 * Wraps the module's view-model factory method behind a provider. Its get() pulls the mode,
 * placement, repository and context from their providers at that moment and asks the module for a
 * new factory. The static provideViewModelFactory makes the same call with plain values and
 * rejects a null result.
 */
package com.quavolio.modules.features.webview_page.di;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.features.webview_page.data.IWebViewPageRepository;
import com.quavolio.modules.features.webview_page.presentation.WebViewPageMode;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WebViewPageModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final WebViewPageModule module;

  private final Provider<WebViewPageMode> modeProvider;

  private final Provider<String> sourceTypeProvider;

  private final Provider<IWebViewPageRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public WebViewPageModule_ProvideViewModelFactoryFactory(WebViewPageModule module, Provider<WebViewPageMode> modeProvider, Provider<String> sourceTypeProvider, Provider<IWebViewPageRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.modeProvider = modeProvider;
    this.sourceTypeProvider = sourceTypeProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each get() reads all four providers again, so no value is cached between calls.
    return provideViewModelFactory(module, modeProvider.get(), sourceTypeProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static WebViewPageModule_ProvideViewModelFactoryFactory create(WebViewPageModule module, Provider<WebViewPageMode> modeProvider, Provider<String> sourceTypeProvider, Provider<IWebViewPageRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new WebViewPageModule_ProvideViewModelFactoryFactory(module, modeProvider, sourceTypeProvider, repositoryProvider, contextProvider);
  }

  /**
   * The component calls this directly with values it already holds, without going through the
   * provider wrappers.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(WebViewPageModule instance, WebViewPageMode mode, String sourceType, IWebViewPageRepository repository, Context context) {
    // The placement passes through unchecked, matching its nullable binding, but the returned
    // factory is null-checked.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(mode, sourceType, repository, context));
  }
}

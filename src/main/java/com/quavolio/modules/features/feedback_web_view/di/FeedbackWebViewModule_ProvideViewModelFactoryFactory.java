/*
 * Wraps the module's provides method. get() reads a context from its provider and hands it, with
 * the module, to the static provideViewModelFactory, which the component also calls directly.
 */
package com.quavolio.modules.features.feedback_web_view.di;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeedbackWebViewModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final FeedbackWebViewModule module;

  private final Provider<Context> contextProvider;

  public FeedbackWebViewModule_ProvideViewModelFactoryFactory(FeedbackWebViewModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Reads the context anew on every get(), so each call yields a new factory.
    return provideViewModelFactory(module, contextProvider.get());
  }

  public static FeedbackWebViewModule_ProvideViewModelFactoryFactory create(FeedbackWebViewModule module, Provider<Context> contextProvider) {
    return new FeedbackWebViewModule_ProvideViewModelFactoryFactory(module, contextProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(FeedbackWebViewModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(context));
  }
}

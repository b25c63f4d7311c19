/*
 * Lets the Dagger graph build a ViewModelFactory: create stores the provider of the view-model
 * map, and each get reads that map and passes it to newInstance, which calls the constructor.
 */
package com.quavolio.modules.core.di.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Provider;
import java.util.Map;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  /**
   * The map's values are javax.inject.Provider, so ViewModelFactory builds each view model only
   * when create asks for it.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  public ViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The map is fetched on every get, not when this factory is made.
    return newInstance(creatorsProvider.get());
  }

  public static ViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new ViewModelFactory(creators);
  }
}

/*
 * Fills StudyDashboardFragment's factory field from a provider of ViewModelProvider.Factory.
 * injectMembers takes one value from the provider on each call and hands it to injectFactory,
 * which writes it straight into the field with no null check.
 */
package com.quavolio.next.ui.study.presentation.study_dashboard;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class StudyDashboardFragment_MembersInjector implements MembersInjector<StudyDashboardFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public StudyDashboardFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StudyDashboardFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new StudyDashboardFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(StudyDashboardFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field it sets; injectFactory can also be called
   * directly with a factory the caller already holds.
   */
  @InjectedFieldSignature("com.quavolio.next.ui.study.presentation.study_dashboard.StudyDashboardFragment.factory")
  public static void injectFactory(StudyDashboardFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

/*
 * Adapts EducationLevelSelectViewModel_Factory to the EducationLevelSelectViewModel.Factory
 * interface, so callers pass only a SavedStateHandle and the use cases come from the delegate's
 * providers.
 */
package com.quavolio.next.ui.city_education_plan.education_plan.presentation;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class EducationLevelSelectViewModel_Factory_Impl implements EducationLevelSelectViewModel.Factory {
  private final EducationLevelSelectViewModel_Factory delegateFactory;

  EducationLevelSelectViewModel_Factory_Impl(EducationLevelSelectViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EducationLevelSelectViewModel create(SavedStateHandle savedState) {
    return delegateFactory.get(savedState);
  }

  public static Provider<EducationLevelSelectViewModel.Factory> createFactoryProvider(
      EducationLevelSelectViewModel_Factory delegateFactory) {
    // InstanceFactory hands out this one wrapper on every get, so all injected fragments share the
    // same factory object.
    return InstanceFactory.create(new EducationLevelSelectViewModel_Factory_Impl(delegateFactory));
  }
}

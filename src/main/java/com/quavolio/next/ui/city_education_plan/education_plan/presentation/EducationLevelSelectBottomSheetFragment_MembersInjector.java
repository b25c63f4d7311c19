/*
 * Sets the factory field of an EducationLevelSelectBottomSheetFragment from a Dagger provider.
 * injectMembers asks the provider for a factory and hands it to the static injectFactory, which
 * writes the field directly.
 */
package com.quavolio.next.ui.city_education_plan.education_plan.presentation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class EducationLevelSelectBottomSheetFragment_MembersInjector implements MembersInjector<EducationLevelSelectBottomSheetFragment> {
  private final Provider<EducationLevelSelectViewModel.Factory> factoryProvider;

  public EducationLevelSelectBottomSheetFragment_MembersInjector(
      Provider<EducationLevelSelectViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EducationLevelSelectBottomSheetFragment> create(
      Provider<EducationLevelSelectViewModel.Factory> factoryProvider) {
    return new EducationLevelSelectBottomSheetFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EducationLevelSelectBottomSheetFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.next.ui.city_education_plan.education_plan.presentation.EducationLevelSelectBottomSheetFragment.factory")
  public static void injectFactory(EducationLevelSelectBottomSheetFragment instance,
      EducationLevelSelectViewModel.Factory factory) {
    // Nothing here runs on its own, so the fragment's field stays unset by this class until a
    // caller invokes injectMembers or this method.
    instance.factory = factory;
  }
}

/*
 * Builds EducationLevelSelectViewModel instances that need a SavedStateHandle at runtime next to
 * five use cases known when the graph is built. The constructor only stores providers.
 * get(savedState) pulls a value from each of the five providers in the constructor's order and
 * passes them with the handle to newInstance, which calls the view model constructor. create is
 * the static way to build this factory, and EducationLevelSelectViewModel_Factory_Impl wraps it to
 * serve EducationLevelSelectViewModel.Factory.
 */
package com.quavolio.next.ui.city_education_plan.education_plan.presentation;

import androidx.lifecycle.SavedStateHandle;
import com.quavolio.next.domain.education_plan.EducationEdPlanUseCase;
import com.quavolio.next.domain.education_plan.EducationPlanStatisticsUseCase;
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase;
import com.quavolio.next.domain.user_next.GetNextUserProfileSettingsUseCase;
import com.quavolio.next.domain.user_next.UpdateNextSettingsUseCase;
import dagger.internal.Provider;

public final class EducationLevelSelectViewModel_Factory {
  private final Provider<EducationPlanStatisticsUseCase> educationPlanStatisticsUseCaseProvider;

  private final Provider<GetNextUserProfileSettingsUseCase> getUserProfileUseCaseProvider;

  private final Provider<UpdateNextSettingsUseCase> updateSettingsUseCaseProvider;

  private final Provider<EducationEdPlanUseCase> getEducationEdPlanUseCaseProvider;

  private final Provider<GetNextUserProfileFlowUseCase> userProfileFlowUseCaseProvider;

  public EducationLevelSelectViewModel_Factory(
      Provider<EducationPlanStatisticsUseCase> educationPlanStatisticsUseCaseProvider,
      Provider<GetNextUserProfileSettingsUseCase> getUserProfileUseCaseProvider,
      Provider<UpdateNextSettingsUseCase> updateSettingsUseCaseProvider,
      Provider<EducationEdPlanUseCase> getEducationEdPlanUseCaseProvider,
      Provider<GetNextUserProfileFlowUseCase> userProfileFlowUseCaseProvider) {
    this.educationPlanStatisticsUseCaseProvider = educationPlanStatisticsUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.updateSettingsUseCaseProvider = updateSettingsUseCaseProvider;
    this.getEducationEdPlanUseCaseProvider = getEducationEdPlanUseCaseProvider;
    this.userProfileFlowUseCaseProvider = userProfileFlowUseCaseProvider;
  }

  /**
   * Each call asks every provider again, so use cases are shared between view models only if their
   * providers return the same object. The handle is not stored, so each call can pass a different
   * one.
   */
  public EducationLevelSelectViewModel get(SavedStateHandle savedState) {
    return newInstance(educationPlanStatisticsUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), updateSettingsUseCaseProvider.get(), getEducationEdPlanUseCaseProvider.get(), userProfileFlowUseCaseProvider.get(), savedState);
  }

  public static EducationLevelSelectViewModel_Factory create(
      Provider<EducationPlanStatisticsUseCase> educationPlanStatisticsUseCaseProvider,
      Provider<GetNextUserProfileSettingsUseCase> getUserProfileUseCaseProvider,
      Provider<UpdateNextSettingsUseCase> updateSettingsUseCaseProvider,
      Provider<EducationEdPlanUseCase> getEducationEdPlanUseCaseProvider,
      Provider<GetNextUserProfileFlowUseCase> userProfileFlowUseCaseProvider) {
    return new EducationLevelSelectViewModel_Factory(educationPlanStatisticsUseCaseProvider, getUserProfileUseCaseProvider, updateSettingsUseCaseProvider, getEducationEdPlanUseCaseProvider, userProfileFlowUseCaseProvider);
  }

  /**
   * Argument order must match the view model constructor: statistics, profile settings, settings
   * update, ed plan, profile flow, then the saved state. Parameter names differ from the type
   * names (getUserProfileUseCase is a GetNextUserProfileSettingsUseCase), so match by type when
   * changing it.
   */
  public static EducationLevelSelectViewModel newInstance(
      EducationPlanStatisticsUseCase educationPlanStatisticsUseCase,
      GetNextUserProfileSettingsUseCase getUserProfileUseCase,
      UpdateNextSettingsUseCase updateSettingsUseCase,
      EducationEdPlanUseCase getEducationEdPlanUseCase,
      GetNextUserProfileFlowUseCase userProfileFlowUseCase, SavedStateHandle savedState) {
    return new EducationLevelSelectViewModel(educationPlanStatisticsUseCase, getUserProfileUseCase, updateSettingsUseCase, getEducationEdPlanUseCase, userProfileFlowUseCase, savedState);
  }
}

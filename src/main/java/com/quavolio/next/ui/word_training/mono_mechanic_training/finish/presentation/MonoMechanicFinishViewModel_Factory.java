/*
 * Builds finish view models from six providers, one for each constructor parameter. The component
 * creates this factory once through create. Every get() then draws a fresh value from each
 * provider and calls newInstance, so each request yields a new MonoMechanicFinishViewModel.
 * newInstance is the plain constructor call and needs no providers.
 */
package com.quavolio.next.ui.word_training.mono_mechanic_training.finish.presentation;

import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory;
import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository;
import com.quavolio.next.domain.media.GetSoundFileUseCase;
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MonoMechanicFinishViewModel_Factory implements Factory<MonoMechanicFinishViewModel> {
  private final Provider<NextWordTrainingRepository> repositoryProvider;

  private final Provider<GetSoundVolumeListenerUseCase> getSoundVolumeStreamProvider;

  private final Provider<GetSoundFileUseCase> getSoundFileProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AnalyticsCategory> analyticsCategoryProvider;

  /**
   * Boxed because providers hold objects; the primitive appears only in newInstance.
   */
  private final Provider<Boolean> isSkippedProvider;

  public MonoMechanicFinishViewModel_Factory(
      Provider<NextWordTrainingRepository> repositoryProvider,
      Provider<GetSoundVolumeListenerUseCase> getSoundVolumeStreamProvider,
      Provider<GetSoundFileUseCase> getSoundFileProvider, Provider<AnalyticsTracker> trackerProvider,
      Provider<AnalyticsCategory> analyticsCategoryProvider, Provider<Boolean> isSkippedProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSoundVolumeStreamProvider = getSoundVolumeStreamProvider;
    this.getSoundFileProvider = getSoundFileProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsCategoryProvider = analyticsCategoryProvider;
    this.isSkippedProvider = isSkippedProvider;
  }

  @Override
  public MonoMechanicFinishViewModel get() {
    // Values go in constructor order. The Boolean from isSkippedProvider is unboxed here, so a
    // null from that provider would throw NullPointerException.
    return newInstance(repositoryProvider.get(), getSoundVolumeStreamProvider.get(), getSoundFileProvider.get(), trackerProvider.get(), analyticsCategoryProvider.get(), isSkippedProvider.get());
  }

  public static MonoMechanicFinishViewModel_Factory create(
      Provider<NextWordTrainingRepository> repositoryProvider,
      Provider<GetSoundVolumeListenerUseCase> getSoundVolumeStreamProvider,
      Provider<GetSoundFileUseCase> getSoundFileProvider, Provider<AnalyticsTracker> trackerProvider,
      Provider<AnalyticsCategory> analyticsCategoryProvider, Provider<Boolean> isSkippedProvider) {
    return new MonoMechanicFinishViewModel_Factory(repositoryProvider, getSoundVolumeStreamProvider, getSoundFileProvider, trackerProvider, analyticsCategoryProvider, isSkippedProvider);
  }

  public static MonoMechanicFinishViewModel newInstance(NextWordTrainingRepository repository,
      GetSoundVolumeListenerUseCase getSoundVolumeStream, GetSoundFileUseCase getSoundFile,
      AnalyticsTracker tracker, AnalyticsCategory analyticsCategory, boolean isSkipped) {
    return new MonoMechanicFinishViewModel(repository, getSoundVolumeStream, getSoundFile, tracker, analyticsCategory, isSkipped);
  }
}

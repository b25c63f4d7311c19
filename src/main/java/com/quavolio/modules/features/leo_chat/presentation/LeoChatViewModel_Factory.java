/*
 * Builds LeoChatViewModel instances from nine injected dependencies plus a SavedStateHandle
 * supplied at creation time. The factory stores one Provider per dependency. get resolves all of
 * them and passes them, with the handle, to newInstance, which calls the constructor. The static
 * create and newInstance let the graph build the factory or the view model without holding an
 * instance. LeoChatViewModel_Factory_Impl wraps this class to expose it as
 * LeoChatViewModel.Factory.
 */
package com.quavolio.modules.features.leo_chat.presentation;

import androidx.lifecycle.SavedStateHandle;
import com.quavolio.android.clean.domain.interactors.IWebCookiesInteractor;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import com.quavolio.android.clean.repositories.IProfileRepository;
import com.quavolio.modules.base.repositories.LoginModelRepository;
import com.quavolio.modules.core.corerepository.IDictionaryRepository;
import com.quavolio.modules.features.leo_chat.data.repository.LeoChatRepository;
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import com.quavolio.next.domain.media.GetSoundFileUseCase;
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase;
import dagger.internal.Provider;

public final class LeoChatViewModel_Factory {
  /**
   * Providers are kept rather than values, so each get call asks for the dependency at that
   * moment. Whether that yields a fresh or a shared object depends on how each provider is bound.
   */
  private final Provider<IWebCookiesInteractor> cookiesInteractorProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<IDictionaryRepository> dictionaryWordsRepositoryProvider;

  private final Provider<LeoChatRepository> leoChatRepositoryProvider;

  private final Provider<GetSoundFileUseCase> getMediaFileProvider;

  private final Provider<IProfileRepository> profileRepositoryProvider;

  private final Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider;

  private final Provider<LoginModelRepository> loginModelRepositoryProvider;

  private final Provider<GetSoundVolumeListenerUseCase> soundVolumeStreamProvider;

  /**
   * Only stores the providers. Nothing is resolved until get, so building the factory creates none
   * of the dependencies.
   */
  public LeoChatViewModel_Factory(Provider<IWebCookiesInteractor> cookiesInteractorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<IDictionaryRepository> dictionaryWordsRepositoryProvider,
      Provider<LeoChatRepository> leoChatRepositoryProvider,
      Provider<GetSoundFileUseCase> getMediaFileProvider,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider,
      Provider<LoginModelRepository> loginModelRepositoryProvider,
      Provider<GetSoundVolumeListenerUseCase> soundVolumeStreamProvider) {
    this.cookiesInteractorProvider = cookiesInteractorProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.dictionaryWordsRepositoryProvider = dictionaryWordsRepositoryProvider;
    this.leoChatRepositoryProvider = leoChatRepositoryProvider;
    this.getMediaFileProvider = getMediaFileProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    this.loginModelRepositoryProvider = loginModelRepositoryProvider;
    this.soundVolumeStreamProvider = soundVolumeStreamProvider;
  }

  /**
   * The handle is the one argument not taken from a provider; the caller hands it in for each view
   * model. The nine providers are each resolved once per call, in the constructor's argument
   * order, so two calls yield two separate view models.
   */
  public LeoChatViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, cookiesInteractorProvider.get(), remoteConfigRepositoryProvider.get(), dictionaryWordsRepositoryProvider.get(), leoChatRepositoryProvider.get(), getMediaFileProvider.get(), profileRepositoryProvider.get(), crashlyticsRepositoryProvider.get(), loginModelRepositoryProvider.get(), soundVolumeStreamProvider.get());
  }

  /**
   * Static entry for building the factory. It adds no checks, so null providers are stored as they
   * are and fail only when get dereferences them.
   */
  public static LeoChatViewModel_Factory create(
      Provider<IWebCookiesInteractor> cookiesInteractorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<IDictionaryRepository> dictionaryWordsRepositoryProvider,
      Provider<LeoChatRepository> leoChatRepositoryProvider,
      Provider<GetSoundFileUseCase> getMediaFileProvider,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider,
      Provider<LoginModelRepository> loginModelRepositoryProvider,
      Provider<GetSoundVolumeListenerUseCase> soundVolumeStreamProvider) {
    return new LeoChatViewModel_Factory(cookiesInteractorProvider, remoteConfigRepositoryProvider, dictionaryWordsRepositoryProvider, leoChatRepositoryProvider, getMediaFileProvider, profileRepositoryProvider, crashlyticsRepositoryProvider, loginModelRepositoryProvider, soundVolumeStreamProvider);
  }

  /**
   * Usable without a factory instance, for example to build the view model from values already
   * resolved. It passes each argument straight through in constructor order.
   */
  public static LeoChatViewModel newInstance(SavedStateHandle savedStateHandle,
      IWebCookiesInteractor cookiesInteractor, RemoteConfigRepository remoteConfigRepository,
      IDictionaryRepository dictionaryWordsRepository, LeoChatRepository leoChatRepository,
      GetSoundFileUseCase getMediaFile, IProfileRepository profileRepository,
      ICrashlyticsRepository crashlyticsRepository, LoginModelRepository loginModelRepository,
      GetSoundVolumeListenerUseCase soundVolumeStream) {
    return new LeoChatViewModel(savedStateHandle, cookiesInteractor, remoteConfigRepository, dictionaryWordsRepository, leoChatRepository, getMediaFile, profileRepository, crashlyticsRepository, loginModelRepository, soundVolumeStream);
  }
}

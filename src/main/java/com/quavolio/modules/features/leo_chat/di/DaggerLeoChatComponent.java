/*
 * Builds the LeoChatComponent that hands out LeoChatViewModel.Factory. The builder takes only the
 * AppComponent. The constructor wraps each AppComponent method the view model needs in a small
 * Provider and layers the use-case and repository factories on those. It then wraps the view model
 * factory in a LeoChatViewModel.Factory provider. No provider here is scoped: the wrappers call
 * AppComponent on every get and LeoChatRepository_Factory makes a new repository each time, so any
 * sharing is up to AppComponent.
 */
package com.quavolio.modules.features.leo_chat.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.android.clean.domain.interactors.IWebCookiesInteractor;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import com.quavolio.android.clean.repositories.IProfileRepository;
import com.quavolio.modules.base.repositories.LoginModelRepository_Factory;
import com.quavolio.modules.core.corerepository.IDictionaryRepository;
import com.quavolio.modules.features.leo_chat.api.LeoChatApi;
import com.quavolio.modules.features.leo_chat.data.repository.LeoChatRepository;
import com.quavolio.modules.features.leo_chat.data.repository.LeoChatRepository_Factory;
import com.quavolio.modules.features.leo_chat.presentation.LeoChatViewModel;
import com.quavolio.modules.features.leo_chat.presentation.LeoChatViewModel_Factory;
import com.quavolio.modules.features.leo_chat.presentation.LeoChatViewModel_Factory_Impl;
import com.quavolio.next.data.repository.media.MediaFilesRepository;
import com.quavolio.next.data.repository.media.SoundVolumeRepository;
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import com.quavolio.next.domain.media.GetSoundFileUseCase;
import com.quavolio.next.domain.media.GetSoundFileUseCase_Factory;
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase;
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLeoChatComponent {
  private DaggerLeoChatComponent() {
  }

  // Returns a new builder typed as the interface, so callers can only set appComponent and build.
  public static LeoChatComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LeoChatComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent component) {
      // A null component is refused here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public LeoChatComponent build() {
      // Building without appComponent throws IllegalStateException naming AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LeoChatComponentImpl(appComponent);
    }
  }

  private static final class LeoChatComponentImpl implements LeoChatComponent {
    private final LeoChatComponentImpl leoChatComponentImpl = this;

    /**
     * Each field holds a provider, not a value; all are set once, in initialize.
     */
    private Provider<IWebCookiesInteractor> provideWebCookiesInteractorProvider;

    private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

    private Provider<IDictionaryRepository> providesDicitionaryRepositoryProvider;

    private Provider<LeoChatApi> provideLeoChatApiProvider;

    private Provider<LeoChatRepository> leoChatRepositoryProvider;

    private Provider<MediaFilesRepository> provideSoundFilesRepositoryProvider;

    private Provider<GetSoundFileUseCase> getSoundFileUseCaseProvider;

    private Provider<IProfileRepository> profileRepositoryProvider;

    private Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider;

    private Provider<SoundVolumeRepository> provideSoundVolumeRepositoryProvider;

    private Provider<GetSoundVolumeListenerUseCase> getSoundVolumeListenerUseCaseProvider;

    private LeoChatViewModel_Factory leoChatViewModelProvider;

    private Provider<LeoChatViewModel.Factory> factoryProvider;

    /**
     * All wiring happens in the constructor, so the component is complete before anyone can call
     * viewModelFactory.
     */
    private LeoChatComponentImpl(AppComponent appComponentParam) {
      initialize(appComponentParam);
    }

    /**
     * Order matters: each provider is assigned before it is passed on, since a factory such as
     * LeoChatRepository_Factory stores the reference it receives and would otherwise keep null.
     */
    private void initialize(final AppComponent appComponentParam) {
      this.provideWebCookiesInteractorProvider = new ProvideWebCookiesInteractorProvider(appComponentParam);
      this.provideRemoteConfigRepositoryProvider = new ProvideRemoteConfigRepositoryProvider(appComponentParam);
      this.providesDicitionaryRepositoryProvider = new ProvidesDicitionaryRepositoryProvider(appComponentParam);
      this.provideLeoChatApiProvider = new ProvideLeoChatApiProvider(appComponentParam);
      this.leoChatRepositoryProvider = LeoChatRepository_Factory.create(provideLeoChatApiProvider);
      this.provideSoundFilesRepositoryProvider = new ProvideSoundFilesRepositoryProvider(appComponentParam);
      this.getSoundFileUseCaseProvider = GetSoundFileUseCase_Factory.create(provideSoundFilesRepositoryProvider);
      this.profileRepositoryProvider = new ProfileRepositoryProvider(appComponentParam);
      this.crashlyticsRepositoryProvider = new CrashlyticsRepositoryProvider(appComponentParam);
      this.provideSoundVolumeRepositoryProvider = new ProvideSoundVolumeRepositoryProvider(appComponentParam);
      this.getSoundVolumeListenerUseCaseProvider = GetSoundVolumeListenerUseCase_Factory.create(provideSoundVolumeRepositoryProvider);
      // The nine arguments are positional, so their order must match
      // LeoChatViewModel_Factory.create; LoginModelRepository_Factory.create() takes nothing from
      // this component.
      this.leoChatViewModelProvider = LeoChatViewModel_Factory.create(provideWebCookiesInteractorProvider, provideRemoteConfigRepositoryProvider, providesDicitionaryRepositoryProvider, leoChatRepositoryProvider, getSoundFileUseCaseProvider, profileRepositoryProvider, crashlyticsRepositoryProvider, LoginModelRepository_Factory.create(), getSoundVolumeListenerUseCaseProvider);
      // The view model factory is wrapped once here, so every viewModelFactory call goes through
      // this single provider.
      this.factoryProvider = LeoChatViewModel_Factory_Impl.createFactoryProvider(leoChatViewModelProvider);
    }

    @Override
    public LeoChatViewModel.Factory viewModelFactory() {
      // Returns whatever factoryProvider.get yields; LeoChatFragment calls this once for each
      // LeoChatComponent it creates.
      return factoryProvider.get();
    }

    /**
     * Forwards to AppComponent.provideWebCookiesInteractor on every get; a null result throws
     * NullPointerException instead of reaching the view model.
     */
    private static final class ProvideWebCookiesInteractorProvider implements Provider<IWebCookiesInteractor> {
      private final AppComponent appComponent;

      ProvideWebCookiesInteractorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IWebCookiesInteractor get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideWebCookiesInteractor());
      }
    }

    /**
     * Same pattern for the remote config repository: one AppComponent call per get, with null
     * rejected.
     */
    private static final class ProvideRemoteConfigRepositoryProvider implements Provider<RemoteConfigRepository> {
      private final AppComponent appComponent;

      ProvideRemoteConfigRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RemoteConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRemoteConfigRepository());
      }
    }

    /**
     * Forwards each get to providesDicitionaryRepository and throws on null.
     */
    private static final class ProvidesDicitionaryRepositoryProvider implements Provider<IDictionaryRepository> {
      private final AppComponent appComponent;

      ProvidesDicitionaryRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IDictionaryRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.providesDicitionaryRepository());
      }
    }

    /**
     * Supplies the API behind LeoChatRepository, fetched from AppComponent each time
     * LeoChatRepository_Factory.get runs.
     */
    private static final class ProvideLeoChatApiProvider implements Provider<LeoChatApi> {
      private final AppComponent appComponent;

      ProvideLeoChatApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LeoChatApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideLeoChatApi());
      }
    }

    /**
     * Backs GetSoundFileUseCase_Factory with the MediaFilesRepository returned by
     * provideSoundFilesRepository, fetched per get.
     */
    private static final class ProvideSoundFilesRepositoryProvider implements Provider<MediaFilesRepository> {
      private final AppComponent appComponent;

      ProvideSoundFilesRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MediaFilesRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideSoundFilesRepository());
      }
    }

    /**
     * Forwards to AppComponent.profileRepository per get, rejecting null.
     */
    private static final class ProfileRepositoryProvider implements Provider<IProfileRepository> {
      private final AppComponent appComponent;

      ProfileRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IProfileRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.profileRepository());
      }
    }

    /**
     * Forwards to AppComponent.crashlyticsRepository per get, rejecting null.
     */
    private static final class CrashlyticsRepositoryProvider implements Provider<ICrashlyticsRepository> {
      private final AppComponent appComponent;

      CrashlyticsRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ICrashlyticsRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.crashlyticsRepository());
      }
    }

    /**
     * Backs GetSoundVolumeListenerUseCase_Factory with the SoundVolumeRepository from
     * AppComponent, fetched per get.
     */
    private static final class ProvideSoundVolumeRepositoryProvider implements Provider<SoundVolumeRepository> {
      private final AppComponent appComponent;

      ProvideSoundVolumeRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SoundVolumeRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideSoundVolumeRepository());
      }
    }
  }
}

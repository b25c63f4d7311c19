/*
 * Fills the four dependency fields of a JungleVideoFragment from Dagger providers. The providers
 * are stored when the injector is built through create. Each injectMembers call then takes one
 * value from every provider and passes it to the matching static inject method, which assigns one
 * field directly. The static methods can also be called alone to set a single field without
 * touching the others.
 */
package com.quavolio.android.app.fragment;

import com.quavolio.android.app.manager.FileManager;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository;
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class JungleVideoFragment_MembersInjector implements MembersInjector<JungleVideoFragment> {
  /**
   * Providers are held instead of instances, so values are fetched at injection time. Whether get
   * returns a shared or a new object depends on how each dependency is bound.
   */
  private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;
  private final Provider<IDictionaryWordsSearchAndTranslateRepository> dictionaryWordsSearchAndTranslateRepositoryProvider;
  private final Provider<FileManager> fileManagerProvider;
  private final Provider<ILeoGuideInteractor> leoGuideInteractorProvider;

  public JungleVideoFragment_MembersInjector(Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IDictionaryWordsSearchAndTranslateRepository> dictionaryWordsSearchAndTranslateRepositoryProvider, Provider<FileManager> fileManagerProvider, Provider<ILeoGuideInteractor> leoGuideInteractorProvider) {
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.dictionaryWordsSearchAndTranslateRepositoryProvider = dictionaryWordsSearchAndTranslateRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.leoGuideInteractorProvider = leoGuideInteractorProvider;
  }

  /**
   * Static entry point with the same four providers in the same order as the constructor; each is
   * stored as given.
   */
  public static MembersInjector<JungleVideoFragment> create(Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IDictionaryWordsSearchAndTranslateRepository> dictionaryWordsSearchAndTranslateRepositoryProvider, Provider<FileManager> fileManagerProvider, Provider<ILeoGuideInteractor> leoGuideInteractorProvider) {
    return new JungleVideoFragment_MembersInjector(appPreferencesRepositoryProvider, dictionaryWordsSearchAndTranslateRepositoryProvider, fileManagerProvider, leoGuideInteractorProvider);
  }

  @Override
  public void injectMembers(JungleVideoFragment instance) {
    injectAppPreferencesRepository(instance, appPreferencesRepositoryProvider.get());
    injectDictionaryWordsSearchAndTranslateRepository(instance, dictionaryWordsSearchAndTranslateRepositoryProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectLeoGuideInteractor(instance, leoGuideInteractorProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes. Because the injector
   * assigns fields directly from the same package, the fragment's fields must not be private.
   */
  @InjectedFieldSignature("com.quavolio.android.app.fragment.JungleVideoFragment.appPreferencesRepository")
  public static void injectAppPreferencesRepository(JungleVideoFragment instance, IAppPreferencesRepository appPreferencesRepository) {
    instance.appPreferencesRepository = appPreferencesRepository;
  }

  @InjectedFieldSignature("com.quavolio.android.app.fragment.JungleVideoFragment.dictionaryWordsSearchAndTranslateRepository")
  public static void injectDictionaryWordsSearchAndTranslateRepository(JungleVideoFragment instance, IDictionaryWordsSearchAndTranslateRepository dictionaryWordsSearchAndTranslateRepository) {
    instance.dictionaryWordsSearchAndTranslateRepository = dictionaryWordsSearchAndTranslateRepository;
  }

  @InjectedFieldSignature("com.quavolio.android.app.fragment.JungleVideoFragment.fileManager")
  public static void injectFileManager(JungleVideoFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  @InjectedFieldSignature("com.quavolio.android.app.fragment.JungleVideoFragment.leoGuideInteractor")
  public static void injectLeoGuideInteractor(JungleVideoFragment instance, ILeoGuideInteractor leoGuideInteractor) {
    instance.leoGuideInteractor = leoGuideInteractor;
  }
}

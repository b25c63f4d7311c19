/*
 * Builds the create-word screen's dependencies. factory().create takes the AppComponent and the
 * word, and each component instance wires its provider chain once in initialize. Repositories are
 * fetched from the AppComponent on every request, the word is held as a nullable constant, and
 * DictionaryCreateWordViewModel is built from those three. inject gives the fragment a new
 * ViewModelFactory backed by a one-entry map from the view model's class to its provider.
 */
package com.quavolio.next.ui.dictionary_create_word.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.core.di.viewmodel.ViewModelFactory;
import com.quavolio.next.data.repository.dictionary.WordSearchRepository;
import com.quavolio.next.data.repository.dictionary.WordsRepository;
import com.quavolio.next.ui.dictionary_create_word.presentation.DictionaryCreateWordFragment;
import com.quavolio.next.ui.dictionary_create_word.presentation.DictionaryCreateWordFragment_MembersInjector;
import com.quavolio.next.ui.dictionary_create_word.presentation.DictionaryCreateWordViewModel;
import com.quavolio.next.ui.dictionary_create_word.presentation.DictionaryCreateWordViewModel_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDictionaryCreateWordComponent {
  private DaggerDictionaryCreateWordComponent() {
  }

  public static DictionaryCreateWordComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DictionaryCreateWordComponent.Factory {
    @Override
    public DictionaryCreateWordComponent create(AppComponent appComponent, String word) {
      // Only appComponent is checked; word may be null and is passed on as it is.
      Preconditions.checkNotNull(appComponent);
      return new DictionaryCreateWordComponentImpl(appComponent, word);
    }
  }

  private static final class DictionaryCreateWordComponentImpl implements DictionaryCreateWordComponent {
    private final DictionaryCreateWordComponentImpl dictionaryCreateWordComponentImpl = this;

    private Provider<String> wordProvider;

    private Provider<WordSearchRepository> provideWordSearchRepositoryProvider;

    private Provider<WordsRepository> provideWordsRepositoryProvider;

    private Provider<DictionaryCreateWordViewModel> dictionaryCreateWordViewModelProvider;

    private Provider<ViewModel> provideDictionaryCreateWordViewModelProvider;

    private DictionaryCreateWordComponentImpl(AppComponent appComponentParam, String wordParam) {
      initialize(appComponentParam, wordParam);
    }

    /**
     * The map has a single entry, so DictionaryCreateWordViewModel is the only view model class
     * registered with the factory.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(DictionaryCreateWordViewModel.class, provideDictionaryCreateWordViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      // Each call makes a new factory over the same provider.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final AppComponent appComponentParam, final String wordParam) {
      // createNullable lets the word binding hold null, matching the String? parameter of the
      // component factory.
      this.wordProvider = InstanceFactory.createNullable(wordParam);
      this.provideWordSearchRepositoryProvider = new ProvideWordSearchRepositoryProvider(appComponentParam);
      this.provideWordsRepositoryProvider = new ProvideWordsRepositoryProvider(appComponentParam);
      // None of these providers is scoped, so each request for the view model builds a new one
      // with fresh repository lookups.
      this.dictionaryCreateWordViewModelProvider = DictionaryCreateWordViewModel_Factory.create(wordProvider, provideWordSearchRepositoryProvider, provideWordsRepositoryProvider);
      this.provideDictionaryCreateWordViewModelProvider = DictionaryCreateWordModule_Companion_ProvideDictionaryCreateWordViewModelFactory.create(dictionaryCreateWordViewModelProvider);
    }

    @Override
    public void inject(DictionaryCreateWordFragment fragment) {
      injectDictionaryCreateWordFragment(fragment);
    }

    private DictionaryCreateWordFragment injectDictionaryCreateWordFragment(
        DictionaryCreateWordFragment instance) {
      DictionaryCreateWordFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    private static final class ProvideWordSearchRepositoryProvider implements Provider<WordSearchRepository> {
      private final AppComponent appComponent;

      ProvideWordSearchRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public WordSearchRepository get() {
        // Each get calls the AppComponent again, and a null result raises a NullPointerException
        // before it reaches the view model.
        return Preconditions.checkNotNullFromComponent(appComponent.provideWordSearchRepository());
      }
    }

    private static final class ProvideWordsRepositoryProvider implements Provider<WordsRepository> {
      private final AppComponent appComponent;

      ProvideWordsRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public WordsRepository get() {
        // The same rule applies here: one AppComponent call per get, and null is rejected.
        return Preconditions.checkNotNullFromComponent(appComponent.provideWordsRepository());
      }
    }
  }
}

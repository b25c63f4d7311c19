/*
 * Contract for the main dictionary screen: word and set counters, recommended word sets,
 * dictionary stats, widget data and the current config, each returned as an RxJava type.
 */
package com.quavolio.android.clean.domain.interactors;

import android.app.Activity;
import androidx.loader.app.LoaderManager;
import com.quavolio.android.clean.domain.DictionarySquareCount;
import com.quavolio.modules.features.config.domain.ConfigDomain;
import com.quavolio.modules.features.dictionary_widget.presentation.dto.DictionaryWidgetModel;
import com.quavolio.modules.features.wordset.presentation.dto.WordSet;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;

public interface IDictionaryMainInteractor {
    Single<DictionarySquareCount> getWordsCount(Activity activity);

    Single<DictionarySquareCount> getSetsCount(Activity activity);

    void swapLoaderManager(LoaderManager loaderManager);

    /**
     * The Boolean is boxed, so null can be passed; what null means is left to the implementation.
     */
    Observable<List<WordSet>> getRecomendedWordSetsList(Boolean forceLoadFromNetwork);

    /**
     * Completes once the word set with this id has been saved as the selected one.
     */
    Completable saveSelectedWordset(long id);

    Observable<DictionarySquareCount> getDictionaryStat();

    Observable<DictionaryWidgetModel> getDictionaryWidgetModel();

    Single<ConfigDomain> getCurrentConfig();
}

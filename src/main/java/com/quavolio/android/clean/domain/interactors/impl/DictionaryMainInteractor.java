/*
 * Serves the dictionary screen by combining the main dictionary repository, the word set
 * repositories, the cached config and a remote flag. Counts and the loader manager go straight to
 * the main repository. The recommended-list and save-selection streams run their repository work
 * on the io scheduler and deliver on the main thread. The stat and widget streams set no
 * scheduler, so they run wherever the caller subscribes. The widget model depends on
 * getDictionaryStat, so the fallback to an empty count on stat errors also keeps the widget stream
 * from failing on stat errors.
 */
package com.quavolio.android.clean.domain.interactors.impl;

import android.app.Activity;

import androidx.loader.app.LoaderManager;

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.domain.DictionarySquareCount;
import com.quavolio.android.clean.domain.interactors.IDictionaryMainInteractor;
import com.quavolio.android.clean.repositories.IDictionaryMainRepository;
import com.quavolio.modules.core.corerepository.IWordsetsRepository;
import com.quavolio.modules.features.config.data.IConfigRepository;
import com.quavolio.modules.features.config.domain.ConfigDomain;
import com.quavolio.modules.features.dictionary_widget.presentation.dto.DictionaryWidgetModel;
import com.quavolio.modules.features.dictionary_widget.presentation.mappers.DictionaryWidgetMappersKt;
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository;
import com.quavolio.modules.features.wordset.domain.dto.TrainingTypeEnum;
import com.quavolio.modules.features.wordset.presentation.dto.WordSet;
import com.quavolio.modules.features.wordset.presentation.dto.WordSetMapperDomainKt;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DictionaryMainInteractor implements IDictionaryMainInteractor {

    private IDictionaryMainRepository dictionaryMainRepository;
    private IWordsetsRepository wordsetsRepository;
    private ISelectedUserWordSetRepository selectedWordsetRepository;
    private IConfigRepository configRepository;
    private RemoteConfigDataSource remoteConfig;

    /**
     * Dependencies are stored as given. The count, loader and config methods only delegate, so
     * they carry whatever threading the repositories use.
     */
    public DictionaryMainInteractor(IDictionaryMainRepository dictionaryMainRepository,
                                    IWordsetsRepository wordsetRepository,
                                    ISelectedUserWordSetRepository selectedWordsetRepository,
                                    IConfigRepository configRepository,
                                    RemoteConfigDataSource remoteConfig) {
        this.dictionaryMainRepository = dictionaryMainRepository;
        this.wordsetsRepository = wordsetRepository;
        this.selectedWordsetRepository = selectedWordsetRepository;
        this.configRepository = configRepository;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Single<DictionarySquareCount> getWordsCount(Activity activity) {
        return dictionaryMainRepository.getWordsCount(activity);
    }

    @Override
    public Single<DictionarySquareCount> getSetsCount(Activity activity) {
        return dictionaryMainRepository.getSetsCount(activity);
    }

    @Override
    public void swapLoaderManager(LoaderManager loaderManager) {
        dictionaryMainRepository.swapLoaderManager(loaderManager);
    }

    @Override
    public Observable<List<WordSet>> getRecomendedWordSetsList(Boolean forceLoadFromNetwork) {

        // Each emission from the repository is a whole domain list, mapped in one step to
        // presentation WordSets. forceLoadFromNetwork is passed through unchanged.
        return wordsetsRepository.getRecommendedWordsets(forceLoadFromNetwork)
                .map(WordSetMapperDomainKt::mapListWordSetDomain)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable saveSelectedWordset(long id) {
        // If no selected word set exists for this id, the Maybe is empty and the Completable
        // completes without saving anything.
        return wordsetsRepository.findSelectedWordsetDomainById(id)
                .flatMap(wordSetDomain -> {
                    // User word sets are resolved in a fixed order: the stored selected user word
                    // set first, then the user word set itself, and finally the domain object
                    // already found. As a result a user word set always reaches
                    // saveSelectedWordset.
                    if (wordSetDomain.isUserWordSet()) {
                        return wordsetsRepository.findSelectedUserWordsetDomainById(wordSetDomain.getWordSetId())
                                .switchIfEmpty(wordsetsRepository.getUserWordsetById(wordSetDomain)
                                        .switchIfEmpty(Maybe.just(wordSetDomain)));
                    }
                    return Maybe.just(wordSetDomain);
                })
                .flatMapCompletable(selectedWordSet -> selectedWordsetRepository.saveSelectedWordset(selectedWordSet))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DictionarySquareCount> getDictionaryStat() {
        return wordsetsRepository.getDictionaryStat()
                .map(DictionaryWidgetMappersKt::mapDictionaryStatDomainToDictionarySquareCount)
                .onErrorResumeNext(Observable.just(new DictionarySquareCount()));
    }

    /**
     * Emits one widget model per cached config for every stat emission. Both buttons also need the
     * remote switch to be on. The models keep the stats' order: the config is read on Room's own
     * threads, and the stored stat's model must not come after the server's.
     */
    @Override
    public Observable<DictionaryWidgetModel> getDictionaryWidgetModel() {
        return getDictionaryStat()
                .concatMap(dictionarySquareCount ->
                        configRepository.getCachedConfig()
                                .toObservable()
                                .map(configDomain -> {
                                    // The remote flag is read again for every stat, so a changed
                                    // value affects the next emitted model without resubscribing.
                                    final boolean isVisibleButtons = remoteConfig.getBoolean("dict_buttons_show");
                                    return DictionaryWidgetMappersKt.mapDictionarySquareCountToDictionaryWidgetModel(
                                            dictionarySquareCount,
                                            isShowLearnWordsButton(configDomain, isVisibleButtons),
                                            isShowRepeatWordsButton(isVisibleButtons, dictionarySquareCount.getCountWordsRepetitionNew()));
                                }));
    }

    private boolean isShowRepeatWordsButton(final boolean isVisibleButtons, final int repeatWordsCountNew) {
        // The count must be strictly greater than the repetition minimum, so a count exactly equal
        // to the minimum still hides the button.
        return isVisibleButtons && repeatWordsCountNew > TrainingTypeEnum.REPETITION.getMinimunWordsAmount();
    }

    private boolean isShowLearnWordsButton(final ConfigDomain config, final boolean isVisibleButtons) {
        // The learn button needs both the audio-trainings setting in the config and the remote
        // flag.
        return config.isWordAudioTrainingsEnable()
                && isVisibleButtons;
    }

    @Override
    public Single<ConfigDomain> getCurrentConfig() {
        // This is the same cached config that getDictionaryWidgetModel reads.
        return configRepository.getCachedConfig();
    }
}

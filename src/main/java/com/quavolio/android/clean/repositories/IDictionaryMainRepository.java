package com.quavolio.android.clean.repositories;

import android.app.Activity;

import androidx.loader.app.LoaderManager;

import com.quavolio.android.clean.domain.DictionarySquareCount;

import io.reactivex.Single;

/**
 * Word and word set counters of the user's dictionary, read through the host's loaders.
 */
public interface IDictionaryMainRepository {

    Single<DictionarySquareCount> getWordsCount(Activity activity);

    Single<DictionarySquareCount> getSetsCount(Activity activity);

    void swapLoaderManager(LoaderManager loaderManager);
}

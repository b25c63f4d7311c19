package com.quavolio.modules.features.leo_stories.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.reflect.TypeToken
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.features.leo_stories.domain.LeoStoryDomain
import com.quavolio.modules.features.leo_stories.presentation.view.ILeoStoriesView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Shows the stories of the first cached story set (the set the stories button stands for) and
 * remembers the highest story id the user has seen, which the button reads to tell new content.
 */
@InjectViewState
class LeoStoriesPresenter(
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val appPreferencesRepository: IAppPreferencesRepository
) : MvpPresenter<ILeoStoriesView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposables.add(
            memoryWithDiskCacheSource.get<List<LeoStoryDomain>>(
                "LEO_STORIES", object : TypeToken<List<LeoStoryDomain>>() {}.type
            )
                .switchIfEmpty(Single.just(emptyList()))
                .map { sets -> sets.firstOrNull()?.storiesList.orEmpty() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { stories -> if (stories.isEmpty()) viewState.closeStories() else viewState.showStories(stories) },
                    { viewState.closeStories() }
                )
        )
    }

    /** Records [story] as seen; the stored id only grows. */
    fun onStoryShown(story: LeoStoryDomain.Story) {
        val lastShown = appPreferencesRepository.leoStoriesLastShowIdMax
        if (lastShown == null || story.id > lastShown) {
            appPreferencesRepository.leoStoriesLastShowIdMax = story.id
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}

/*
 * Feeds DictionaryMainInteractor proxy repositories. The stats repository emits a cached stat of 9
 * words and then a fresh one of 2 words, and the config repository's first read is delayed by 300
 * ms. The widget models must arrive in the order 9 then 2, so the slower config read for the
 * cached stat must not let the server's figure appear first.
 */
package com.quavolio.android.clean.domain.interactors.impl

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.features.config.data.IConfigRepository
import com.quavolio.modules.features.config.domain.ConfigDomain
import com.quavolio.modules.features.wordset.domain.dto.DictionaryStatDomain
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/** The study tab's dictionary figures: the stored stat's, then the server's, in that order. */
class DictionaryMainInteractorTest {

    /**
     * A JDK dynamic proxy of interface T whose every method returns answer(), ignoring the method
     * and its arguments; it works only because each T here is an interface.
     */
    private inline fun <reified T> fake(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T

    @Test
    fun theServersFiguresComeLastWhenTheStoredOnesConfigIsReadSlower() {
        val stats = fake<IWordsetsRepository> {
            Observable.just(DictionaryStatDomain(wordsCount = 9, isFromCache = true), DictionaryStatDomain(wordsCount = 2))
        }
        val config = ConfigDomain(false, false, false, false, false, false, true, true, false, false)
        // Counts config reads: read 0 gets the config after 300 ms, and every later read gets it
        // at once.
        var reads = 0
        val configs = fake<IConfigRepository> { if (reads++ == 0) Single.just(config).delay(300, TimeUnit.MILLISECONDS) else Single.just(config) }
        // The remote config fake answers true to every call.
        val interactor = DictionaryMainInteractor(null, stats, null, configs, fake<RemoteConfigDataSource> { true })
        // toList emits only when the stream completes, so blockingGet waits for every model the
        // interactor emits.
        val shown = interactor.dictionaryWidgetModel.toList().blockingGet()
        assertEquals(listOf(9, 2), shown.map { it.dictionarySquareCount.countWords })
    }
}

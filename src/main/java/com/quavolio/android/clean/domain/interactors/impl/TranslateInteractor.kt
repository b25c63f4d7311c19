/*
 * Translates words and phrases that do not come from the dictionaries, online through the
 * translate repository or offline through DictionaryUtils, and adds a chosen translation to a word
 * set. Before either translation is looked up, the text is trimmed to the span from its first to
 * its last letter or digit, and that trimmed word is returned together with the translation.
 * Adding a translation first checks the logged-in user and the meatball balance when the user is
 * not gold. It then calls the dictionary repository, and if that call fails with a network error,
 * the word is queued to be added later. The online lookup and the add operation do their work on
 * the io scheduler and deliver results on the Android main thread.
 */
package com.quavolio.android.clean.domain.interactors.impl

import androidx.fragment.app.FragmentActivity

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.memory.WordTranslateCurrentlyExistsInDictionaryException
import com.quavolio.android.clean.data.network.response.WordTranslateResponse
import com.quavolio.android.clean.domain.interactors.ITranslateInteractor
import com.quavolio.android.clean.models.WordTranslateResponseWithSourceWord
import com.quavolio.android.clean.repositories.ITranslateRepository
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository
import com.quavolio.modules.utils.DictionaryUtils
import com.quavolio.android.utils.NetworkUtils

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.LinkedHashMap

/**
 * Нужен для совершения взамодействий с переводом слов и фраз, не из трансляции словарей
 */

class TranslateInteractor(val repository: ITranslateRepository,
                          val dictionaryWordsSearchTranslateRepository: IDictionaryWordsSearchAndTranslateRepository,
                          val dictionaryUtils: DictionaryUtils) : ITranslateInteractor {

    override fun getTranslation(word: String): Single<WordTranslateResponse>{
       return repository.getTranslate(word)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addTranslation(activity: FragmentActivity, word: WordTranslateResponse.TranslateVariant, wordString: String, wordSetId: Long, response: WordTranslateResponse): Completable {
        // defer runs these checks on each subscription, not when the Completable is built. An
        // exception thrown inside defer reaches the subscriber as an error.
        return Completable.defer {
            val model = LoginManager.getInstance().loginModel

            if (model == null) {
                return@defer Completable.error(Exception("User not found."))
            } else if (!model.isGold && !model.decMeatballs()) {
                return@defer Completable.error(Exception("Not enough meatballs."))
            } else if (word.userSelectedTranslate != null) {
                throw WordTranslateCurrentlyExistsInDictionaryException()
            }

            // A wordId of 0 is treated as "no translation id", so a null list is passed instead of
            // a list containing 0.
            val translationId = if (response.wordId == 0) null else response.wordId.toLong()

            val map = LinkedHashMap<Long, String>()

            // The map gets an entry only when the variant has a value, which leaves the map empty
            // for a null value.
            word.value?.let {
                map.put(word.id, it)
            }

            return@defer dictionaryWordsSearchTranslateRepository
                    .addWordWithTranslateByWordsetId(if (translationId == null) null else listOf(translationId), wordString, map, wordSetId, false, null, null, null)
                    .ignoreElements()
                    .onErrorResumeNext {
                        // Errors that are not network errors are rethrown unchanged. Only network
                        // failures switch to the deferred add, which receives the raw wordId even
                        // when it is 0.
                        if (!NetworkUtils.isNetworkError(it)) {
                            throw it
                        }

                        return@onErrorResumeNext dictionaryWordsSearchTranslateRepository
                                .addWordWithTranslateToDictionaryLater(response.wordId.toLong(), word.value!!, Pair(word.id, word.value!!))
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    override fun getTranslationWithoutPunctuationSymbolsAroundWord(word: String): Single<WordTranslateResponseWithSourceWord> {
        return Single.zip(
                getFirstOrLastLetterOrDigitIndex(word, true),
                getFirstOrLastLetterOrDigitIndex(word, false),
                BiFunction<Int, Int, String> { firstWordLetter, lastWordLetter -> word.substring(IntRange(firstWordLetter, lastWordLetter)) })
                .flatMap { onlyLettersWord ->
                    getTranslation(onlyLettersWord)
                            .map { WordTranslateResponseWithSourceWord(it, onlyLettersWord) }
                }
    }

    /**
     * Получить перевод слова через оффлайн-словарь, отбросив знаки пунктуации вокруг него
     * @param word Оригинальное слово
     * @return Перевод и слово без знаков пунктуации вокруг него
     */
    override fun getTranslationWithoutPunctuationSymbolsAroundWordOffline(word: String): Single<WordTranslateResponseWithSourceWord> {
        return Single.zip(
                getFirstOrLastLetterOrDigitIndex(word, true),
                getFirstOrLastLetterOrDigitIndex(word, false),
                BiFunction<Int, Int, String> { firstWordLetter, lastWordLetter -> word.substring(IntRange(firstWordLetter, lastWordLetter)) })
                    .flatMap { onlyLettersWord ->
                        dictionaryUtils.translateTextOffline(onlyLettersWord)
                                .map { WordTranslateResponseWithSourceWord(it, onlyLettersWord) }
                    }
    }

    private fun getFirstOrLastLetterOrDigitIndex(word: String, isFirstLetter: Boolean): Single<Int> {
        return Single.fromCallable {
            // The scan walks forward from 0 or backward from the end. An empty word gives an empty
            // range and ends in the exception below.
            val indexesRange = if (isFirstLetter) 0 until word.length else word.length - 1 downTo 0

            for (letterIndex in indexesRange) {
                // Each check is made per Char, so a letter made of a surrogate pair is not
                // recognised as a letter.
                if (Character.isLetterOrDigit(word[letterIndex])) {
                    return@fromCallable letterIndex
                }
            }
            throw RuntimeException("Word must contains at least 1 letter or digit symbol")
        }
    }
}

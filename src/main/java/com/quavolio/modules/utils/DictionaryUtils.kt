package com.quavolio.modules.utils

import com.quavolio.android.app.LeoApp
import com.quavolio.android.clean.data.network.response.WordTranslateResponse
import com.quavolio.android.content.model.jungle.OfflineDictionaryModel
import com.quavolio.android.utils.DictUtils
import com.quavolio.modules.core.coreerrors.exceptions.WordNotFoundExceptions
import io.reactivex.Single
import java.util.Locale

/** Lookups in the downloaded offline dictionary (DictUtils), read through the app's content provider. */
class DictionaryUtils {

    /**
     * Translations of [text] from the offline dictionary: columns 0 word id, 1 word, 2 translation id,
     * 3 translation. Translations equal to the word itself are dropped. Fails when the dictionary is
     * not downloaded or holds no such word.
     */
    fun translateTextOffline(text: String): Single<WordTranslateResponse> = Single.fromCallable {
        val context = LeoApp.context
        if (!DictUtils.isOfflineDictExists(context)) throw IllegalStateException("The offline dictionary is not downloaded")
        val cursor = context.contentResolver.query(
            OfflineDictionaryModel.BASE, null, "LOWER(TRIM(word)) = ?",
            arrayOf(text.lowercase(Locale.ENGLISH).trim()), null
        ) ?: throw WordNotFoundExceptions()
        cursor.use {
            if (!it.moveToFirst()) throw WordNotFoundExceptions()
            val wordId = it.getInt(0)
            val variants = ArrayList<WordTranslateResponse.TranslateVariant>()
            do {
                val translation = it.getString(3)
                if (!translation.trim().equals(text.trim(), ignoreCase = true)) {
                    variants.add(WordTranslateResponse.TranslateVariant(it.getLong(2), translation, null, 0, null))
                }
            } while (it.moveToNext())
            WordTranslateResponse(wordId, variants)
        }
    }
}

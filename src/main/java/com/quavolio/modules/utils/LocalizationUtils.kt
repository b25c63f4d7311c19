package com.quavolio.modules.utils

import android.text.TextUtils
import com.quavolio.android.app.manager.LoginManager
import java.util.Locale

/** Facts about the languages of the logged-in user. */
object LocalizationUtils {
    private const val RUSSIAN = "ru"
    private const val ENGLISH = "en"

    /** True when the user's native language is Russian and the language learnt is English. */
    fun isRuEnLangPair(): Boolean {
        val loginModel = LoginManager.getInstance().loginModel ?: return false
        return loginModel.langNative == RUSSIAN && (loginModel.targetLanguage ?: ENGLISH) == ENGLISH
    }

    /** View.LAYOUT_DIRECTION_RTL or _LTR, as the language learnt is written. */
    fun getLayoutDirectionForTargetLocale(): Int {
        val target = LoginManager.getInstance().loginModel?.targetLanguage ?: ENGLISH
        return TextUtils.getLayoutDirectionFromLocale(Locale(target))
    }
}

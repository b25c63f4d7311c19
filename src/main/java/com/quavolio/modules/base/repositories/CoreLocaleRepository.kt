package com.quavolio.modules.base.repositories

import android.content.Context
import com.quavolio.android.clean.repositories.IWelcomeChainConfigRepository
import com.quavolio.modules.core.corerepository.ICoreLocaleRepository
import com.quavolio.modules.core.corerepository.dto.LoginButtonConfig
import io.reactivex.Single

/**
 * Decides from the interface language which regional sign-in buttons the login screen offers.
 */
class CoreLocaleRepository(
    private val context: Context,
    private val welcomeChainConfigRepository: IWelcomeChainConfigRepository
) : ICoreLocaleRepository {

    override fun getLocalizationConfigForLogin(): Single<LoginButtonConfig> = Single.fromCallable {
        val language = context.resources.configuration.locales[0].language
        LoginButtonConfig(
            languageCode = language,
            isShowVk = language in VK_LANGUAGES,
            isShowWechat = language == WECHAT_LANGUAGE
        )
    }

    private companion object {
        val VK_LANGUAGES = setOf("ru", "uk", "be", "kk")
        const val WECHAT_LANGUAGE = "zh"
    }
}

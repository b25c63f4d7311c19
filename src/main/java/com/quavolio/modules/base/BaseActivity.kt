package com.quavolio.modules.base

import androidx.appcompat.app.AppCompatActivity
import com.quavolio.modules.features.deeplinks.data.domain.IDeepLinkInteractor
import javax.inject.Inject

/**
 * Base of the launcher activities: holds the deep-link interactor that the app component injects
 * (BaseActivity_MembersInjector).
 */
open class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var deepLinks: IDeepLinkInteractor
}

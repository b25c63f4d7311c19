package com.quavolio.android.neo.app.activity

import androidx.appcompat.app.AppCompatActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.deeplinks.data.domain.IDeepLinkInteractor

/**
 * Base of the launcher screen. Gives it the deep-link handler of the app graph, which routes a
 * link that arrived with the launch (push or view intent) once the app has started.
 */
open class LauncherActivity : AppCompatActivity() {

    protected val deepLinks: IDeepLinkInteractor by lazy {
        ComponentManager.getInstance().appComponent.provideDeepLinkInteractor()
    }
}

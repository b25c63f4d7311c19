package com.quavolio.android.neo.app.activity

import com.quavolio.modules.base.BaseActivity

/**
 * Base of the launcher screen: the app graph injects it through BaseActivity_MembersInjector, which
 * sets the deep-link handler that routes a link that arrived with the launch (push or view intent).
 */
open class LauncherActivity : BaseActivity()

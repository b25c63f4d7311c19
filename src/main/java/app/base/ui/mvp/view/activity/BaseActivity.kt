package app.base.ui.mvp.view.activity

import com.arellomobile.mvp.MvpAppCompatActivity

/** Base of the Moxy screens of the support module. */
abstract class BaseActivity : MvpAppCompatActivity()

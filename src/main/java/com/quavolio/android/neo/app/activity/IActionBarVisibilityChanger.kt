package com.quavolio.android.neo.app.activity

/**
 * A host activity whose toolbar its screens show (with a title) or hide.
 */
interface IActionBarVisibilityChanger {
    fun showActionBar(titleId: Int)

    fun hideActionBar()
}

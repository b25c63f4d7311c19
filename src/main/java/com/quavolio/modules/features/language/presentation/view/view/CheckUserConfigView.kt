/*
 * A marker view with no commands that a presenter can attach to.
 */
package com.quavolio.modules.features.language.presentation.view.view

import com.arellomobile.mvp.MvpView

interface CheckUserConfigView : MvpView

/*
 * View contract with no commands beyond those of MvpView.
 */
package com.quavolio.modules.features.user_profile.presentation.view

import com.arellomobile.mvp.MvpView

interface ProfileSettingsView : MvpView

/*
 * A settings screen that inflates the fmt_profile_settings layout and implements
 * ProfileSettingsView. Its presenter is supplied by the matching presenter binder in this package.
 */
package com.quavolio.modules.features.user_profile.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.R
import com.quavolio.modules.features.user_profile.presentation.presenter.ProfileSettingsPresenter
import com.quavolio.modules.features.user_profile.presentation.view.ProfileSettingsView

class ProfileSettingsFragment : MvpAppCompatFragment(), ProfileSettingsView {

    @InjectPresenter
    lateinit var presenter: ProfileSettingsPresenter

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_profile_settings, container, false)
}

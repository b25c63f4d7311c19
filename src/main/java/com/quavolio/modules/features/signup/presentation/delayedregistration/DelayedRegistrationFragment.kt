/*
 * Starts creating the temporary user as soon as the view exists, working on the io scheduler. On
 * completion it calls the flow's createTemporaryUserNavigation on the main thread. The interactor
 * and the navigation both come from the sign-up flow component held by ComponentManager. The
 * subscription lives only as long as the view.
 */
package com.quavolio.modules.features.signup.presentation.delayedregistration

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.utils.NetworkUtils
import com.quavolio.modules.utils.ToastCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Shows the account splash while the temporary user of a delayed registration is created, then
 * hands on to the flow; a failure shows a toast and the screen stays.
 */
class DelayedRegistrationFragment : Fragment(R.layout.fragment_delayed_registration) {

    private var disposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val component = ComponentManager.getInstance().signUpFlowComponent
        // On failure the toast is shown only if the fragment still has a context; a network error
        // picks no_connection, anything else service_unavailable.
        disposable = component.delayedRegistrationInteractor.createTemporaryUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ component.createTemporaryUserNavigation.onTemporaryUserCreated() }, { error ->
                ToastCompat.showToastIfContextExists(
                    this,
                    if (NetworkUtils.isNetworkError(error)) R.string.no_connection else R.string.service_unavailable,
                    Toast.LENGTH_SHORT
                )
            })
    }

    override fun onDestroyView() {
        // Drops a result that would arrive after the view is gone; a new view starts the creation
        // again in onViewCreated.
        disposable?.dispose()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): DelayedRegistrationFragment = DelayedRegistrationFragment()
    }
}

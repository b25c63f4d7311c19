/*
 * Links the fragment's presenter field to the MVP library through a single PresenterField named
 * "presenter" with a null tag. The library obtains the instance from the fragment's
 * providePresenter and hands it back through bind.
 */
package com.quavolio.android.neo.app.fragment.welcomechat

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatSelectLevelPresenter
import java.util.ArrayList

class `SurveySelectLevelFragment$$PresentersBinder` : PresenterBinder<SurveySelectLevelFragment>() {
    inner class presenterBinder : PresenterField<SurveySelectLevelFragment>("presenter", null, WelcomeChatSelectLevelPresenter::class.java) {

        override fun bind(target: SurveySelectLevelFragment, presenter: MvpPresenter<*>?) {
            // The unchecked cast throws ClassCastException if any presenter of another type is
            // passed in.
            target.presenter = presenter as WelcomeChatSelectLevelPresenter
        }

        override fun providePresenter(delegated: SurveySelectLevelFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<SurveySelectLevelFragment>> {
        // The list holds exactly one field because the fragment declares a single @InjectPresenter
        // field.
        val list = ArrayList<PresenterField<SurveySelectLevelFragment>>(1)
        list.add(presenterBinder())
        return list
    }

}

/*
 * Wires the brainstorm finish screen. The component depends on the app component and injects
 * BrainstormTrainingFinishFragment with a ViewModelProvider.Factory from the module. That factory
 * builds a BrainstormTrainingFinishViewModel around the brainstorm repository exposed by the app
 * component. create is the single entry point and needs an app component.
 */
package com.quavolio.modules.features.brainstorm.di.finish

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.core.corerepository.IBrainstormRepository
import com.quavolio.modules.features.brainstorm.presentation.finish.BrainstormTrainingFinishFragment
import com.quavolio.modules.features.brainstorm.presentation.finish.BrainstormTrainingFinishViewModel
import dagger.Component
import dagger.Module
import dagger.Provides

/** Finish screen of the brainstorm, built on the app component. */
@Component(dependencies = [AppComponent::class], modules = [BrainstormTrainingFinishModule::class])
interface BrainstormTrainingFinishComponent {
    /**
     * Fills the fragment's factory; it has to run before the fragment asks for its view model.
     */
    fun inject(fragment: BrainstormTrainingFinishFragment)

    /**
     * Needs a built app component; the module is created by the builder.
     */
    companion object {
        fun create(appComponent: AppComponent): BrainstormTrainingFinishComponent =
            DaggerBrainstormTrainingFinishComponent.builder().appComponent(appComponent).build()
    }
}

@Module
class BrainstormTrainingFinishModule {
    /**
     * The repository is captured now. The view model is built only when the fragment's
     * ViewModelProvider asks this factory for one.
     */
    @Provides
    fun provideViewModelFactory(brainstormRepository: IBrainstormRepository): ViewModelProvider.Factory =
        viewModelFactory { initializer { BrainstormTrainingFinishViewModel(brainstormRepository) } }
}

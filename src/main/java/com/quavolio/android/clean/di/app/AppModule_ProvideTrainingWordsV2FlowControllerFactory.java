/*
 * Supplies a TrainingWordsV2FlowController by delegating to AppModule's matching method, through a
 * Factory that the dependency graph can hold and call. The controller needs no other dependencies,
 * so get() only forwards the stored module.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.domain.training.v2.TrainingWordsV2FlowController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideTrainingWordsV2FlowControllerFactory implements Factory<TrainingWordsV2FlowController> {
    private final AppModule module;

    public AppModule_ProvideTrainingWordsV2FlowControllerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public TrainingWordsV2FlowController get() {
        return provideTrainingWordsV2FlowController(module);
    }

    public static AppModule_ProvideTrainingWordsV2FlowControllerFactory create(AppModule module) {
        return new AppModule_ProvideTrainingWordsV2FlowControllerFactory(module);
    }

    /**
     * Throws a NullPointerException rather than return null if the module method yields null.
     */
    public static TrainingWordsV2FlowController provideTrainingWordsV2FlowController(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTrainingWordsV2FlowController());
    }
}

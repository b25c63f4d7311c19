/*
 * Supplies a TrainingPracticeV2FlowController through
 * AppModule.provideTrainingPracticeV2FlowController, which takes no arguments. The factory holds
 * only the module reference and keeps no result. Each get() therefore repeats the module call.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.domain.training.v2.TrainingPracticeV2FlowController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideTrainingPracticeV2FlowControllerFactory implements Factory<TrainingPracticeV2FlowController> {
    private final AppModule module;

    public AppModule_ProvideTrainingPracticeV2FlowControllerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public TrainingPracticeV2FlowController get() {
        return provideTrainingPracticeV2FlowController(module);
    }

    public static AppModule_ProvideTrainingPracticeV2FlowControllerFactory create(AppModule module) {
        return new AppModule_ProvideTrainingPracticeV2FlowControllerFactory(module);
    }

    /**
     * checkNotNullFromProvides turns a null return into a NullPointerException, so get() cannot
     * hand out null.
     */
    public static TrainingPracticeV2FlowController provideTrainingPracticeV2FlowController(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTrainingPracticeV2FlowController());
    }
}

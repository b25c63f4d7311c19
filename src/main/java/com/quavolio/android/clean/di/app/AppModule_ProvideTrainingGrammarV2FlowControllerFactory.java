/*
 * Supplies a TrainingGrammarV2FlowController from
 * AppModule.provideTrainingGrammarV2FlowController, which needs no arguments. The factory's only
 * state is the module reference. Each get() calls the module method again, so any sharing of one
 * controller depends on the module.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.domain.training.v2.TrainingGrammarV2FlowController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideTrainingGrammarV2FlowControllerFactory implements Factory<TrainingGrammarV2FlowController> {
    private final AppModule module;

    public AppModule_ProvideTrainingGrammarV2FlowControllerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public TrainingGrammarV2FlowController get() {
        return provideTrainingGrammarV2FlowController(module);
    }

    public static AppModule_ProvideTrainingGrammarV2FlowControllerFactory create(AppModule module) {
        return new AppModule_ProvideTrainingGrammarV2FlowControllerFactory(module);
    }

    /**
     * A null controller from the module raises NullPointerException instead of being returned.
     */
    public static TrainingGrammarV2FlowController provideTrainingGrammarV2FlowController(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTrainingGrammarV2FlowController());
    }
}

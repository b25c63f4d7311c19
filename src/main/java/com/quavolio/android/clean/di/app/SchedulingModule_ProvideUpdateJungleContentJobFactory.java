/*
 * Supplies the UpdateJungleContentJob worker factory from a JungleApi. The class is named after
 * the module method provideUpdateJungleContentJob, which returns an IRxWorkerFactory rather than a
 * job. get resolves the JungleApi and routes it through the static helper.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IRxWorkerFactory;
import com.quavolio.android.clean.data.network.api.JungleApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SchedulingModule_ProvideUpdateJungleContentJobFactory implements Factory<IRxWorkerFactory> {
    private final SchedulingModule module;
    private final Provider<JungleApi> jungleApiProvider;

    public SchedulingModule_ProvideUpdateJungleContentJobFactory(SchedulingModule module, Provider<JungleApi> jungleApiProvider) {
        this.module = module;
        this.jungleApiProvider = jungleApiProvider;
    }

    @Override
    public IRxWorkerFactory get() {
        return provideUpdateJungleContentJob(module, jungleApiProvider.get());
    }

    public static SchedulingModule_ProvideUpdateJungleContentJobFactory create(SchedulingModule module, Provider<JungleApi> jungleApiProvider) {
        return new SchedulingModule_ProvideUpdateJungleContentJobFactory(module, jungleApiProvider);
    }

    public static IRxWorkerFactory provideUpdateJungleContentJob(SchedulingModule instance, JungleApi jungleApi) {
        // A null from the module throws NullPointerException; otherwise the returned Factory is
        // passed on as is.
        return Preconditions.checkNotNullFromProvides(instance.provideUpdateJungleContentJob(jungleApi));
    }
}

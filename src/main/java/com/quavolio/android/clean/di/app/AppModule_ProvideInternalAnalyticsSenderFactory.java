/*
 * Creates an InternalAnalyticsSender through AppModule from an AnalyticsService and a Gson
 * instance. get() takes one value from each provider, the service first, and passes them with the
 * module to the static helper, where a null result from the module is turned into an exception.
 */
package com.quavolio.android.clean.di.app;

import com.google.gson.Gson;
import com.quavolio.next.data.repository.analytics.sender.InternalAnalyticsSender;
import com.quavolio.next.data.source.network.service.AnalyticsService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideInternalAnalyticsSenderFactory implements Factory<InternalAnalyticsSender> {
    private final AppModule module;
    private final Provider<AnalyticsService> analyticsServiceProvider;
    /**
     * Gson comes from its own provider, so this sender uses whatever Gson binding the graph
     * supplies.
     */
    private final Provider<Gson> gsonProvider;

    public AppModule_ProvideInternalAnalyticsSenderFactory(AppModule module, Provider<AnalyticsService> analyticsServiceProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public InternalAnalyticsSender get() {
        return provideInternalAnalyticsSender(module, analyticsServiceProvider.get(), gsonProvider.get());
    }

    public static AppModule_ProvideInternalAnalyticsSenderFactory create(AppModule module, Provider<AnalyticsService> analyticsServiceProvider, Provider<Gson> gsonProvider) {
        return new AppModule_ProvideInternalAnalyticsSenderFactory(module, analyticsServiceProvider, gsonProvider);
    }

    /**
     * Both dependencies must already be resolved; this method does no provider lookups of its own.
     */
    public static InternalAnalyticsSender provideInternalAnalyticsSender(AppModule instance, AnalyticsService analyticsService, Gson gson) {
        return Preconditions.checkNotNullFromProvides(instance.provideInternalAnalyticsSender(analyticsService, gson));
    }
}

/*
 * Supplies an AnalyticsTracker built by AppModule.provideInternalTracker from an Android Context,
 * an InternalAnalyticsSender and a UserProfileRepository. get() resolves the three providers in
 * that order and passes them to the static helper, which invokes the module and rejects a null
 * return.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.next.data.repository.analytics.sender.InternalAnalyticsSender;
import com.quavolio.next.data.repository.analytics.tracker.AnalyticsTracker;
import com.quavolio.next.data.repository.user.UserProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The binding type is AnalyticsTracker, so consumers see only the type the module method declares,
 * not whatever concrete object it returns.
 */
public final class AppModule_ProvideInternalTrackerFactory implements Factory<AnalyticsTracker> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<InternalAnalyticsSender> senderProvider;
    private final Provider<UserProfileRepository> userProfileRepositoryProvider;

    public AppModule_ProvideInternalTrackerFactory(AppModule module, Provider<Context> contextProvider, Provider<InternalAnalyticsSender> senderProvider, Provider<UserProfileRepository> userProfileRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.senderProvider = senderProvider;
        this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    }

    @Override
    public AnalyticsTracker get() {
        // All three dependencies are fetched on every call; the factory keeps none of them between
        // calls.
        return provideInternalTracker(module, contextProvider.get(), senderProvider.get(), userProfileRepositoryProvider.get());
    }

    public static AppModule_ProvideInternalTrackerFactory create(AppModule module, Provider<Context> contextProvider, Provider<InternalAnalyticsSender> senderProvider, Provider<UserProfileRepository> userProfileRepositoryProvider) {
        return new AppModule_ProvideInternalTrackerFactory(module, contextProvider, senderProvider, userProfileRepositoryProvider);
    }

    public static AnalyticsTracker provideInternalTracker(AppModule instance, Context context, InternalAnalyticsSender sender, UserProfileRepository userProfileRepository) {
        // A null tracker from the module surfaces here as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideInternalTracker(context, sender, userProfileRepository));
    }
}

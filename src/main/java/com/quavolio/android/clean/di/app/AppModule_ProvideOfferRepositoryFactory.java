/*
 * Supplies an IOfferRepository to Dagger: get() pulls a PaymentApi from its provider at call time
 * and passes it to AppModule.provideOfferRepository, which builds the repository.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.PaymentApi;
import com.quavolio.modules.core.corerepository.IOfferRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideOfferRepositoryFactory implements Factory<IOfferRepository> {
    private final AppModule module;
    /**
     * Resolved inside get(), not in the constructor, so each get() asks the provider again and may
     * receive a different PaymentApi.
     */
    private final Provider<PaymentApi> paymentApiProvider;

    public AppModule_ProvideOfferRepositoryFactory(AppModule module, Provider<PaymentApi> paymentApiProvider) {
        this.module = module;
        this.paymentApiProvider = paymentApiProvider;
    }

    @Override
    public IOfferRepository get() {
        return provideOfferRepository(module, paymentApiProvider.get());
    }

    public static AppModule_ProvideOfferRepositoryFactory create(AppModule module, Provider<PaymentApi> paymentApiProvider) {
        return new AppModule_ProvideOfferRepositoryFactory(module, paymentApiProvider);
    }

    public static IOfferRepository provideOfferRepository(AppModule instance, PaymentApi paymentApi) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so consumers never receive a null repository.
        return Preconditions.checkNotNullFromProvides(instance.provideOfferRepository(paymentApi));
    }
}

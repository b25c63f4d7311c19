/*
 * Supplies an IPremiumWithLiteRepository built from a PaymentApi and an
 * IMemoryWithDiskCacheSource. get() resolves the payment API first and the cache source second,
 * then lets AppModule.providePremiumWithLiteRepository build the repository.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.data.network.api.PaymentApi;
import com.quavolio.modules.features.premium_with_lite.data.IPremiumWithLiteRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidePremiumWithLiteRepositoryFactory implements Factory<IPremiumWithLiteRepository> {
    private final AppModule module;
    /**
     * The same PaymentApi type also feeds the offer repository factory, so both repositories are
     * built against whatever that one binding yields.
     */
    private final Provider<PaymentApi> paymentApiProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;

    public AppModule_ProvidePremiumWithLiteRepositoryFactory(AppModule module, Provider<PaymentApi> paymentApiProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        this.module = module;
        this.paymentApiProvider = paymentApiProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
    }

    @Override
    public IPremiumWithLiteRepository get() {
        // No result is kept, so a second get() runs the module method again.
        return providePremiumWithLiteRepository(module, paymentApiProvider.get(), memoryWithDiskCacheSourceProvider.get());
    }

    public static AppModule_ProvidePremiumWithLiteRepositoryFactory create(AppModule module, Provider<PaymentApi> paymentApiProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        return new AppModule_ProvidePremiumWithLiteRepositoryFactory(module, paymentApiProvider, memoryWithDiskCacheSourceProvider);
    }

    public static IPremiumWithLiteRepository providePremiumWithLiteRepository(AppModule instance, PaymentApi paymentApi, IMemoryWithDiskCacheSource memoryWithDiskCacheSource) {
        // The static path takes values that are already resolved, so a caller can supply its own
        // PaymentApi or cache source; a null from the module still ends in NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePremiumWithLiteRepository(paymentApi, memoryWithDiskCacheSource));
    }
}

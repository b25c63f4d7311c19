/*
 * Supplies the AttachmentsRepository binding. get() takes an AttachmentsService from its provider
 * and passes it to AppModule.provideAttachmentsRepository. Both steps run on every get(), since
 * the factory stores no result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.attachments.AttachmentsRepository;
import com.quavolio.next.data.source.network.service.AttachmentsService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAttachmentsRepositoryFactory implements Factory<AttachmentsRepository> {
    private final AppModule module;
    private final Provider<AttachmentsService> attachmentsServiceProvider;

    /**
     * Stores the provider without calling it, so the service is not fetched until get().
     */
    public AppModule_ProvideAttachmentsRepositoryFactory(AppModule module, Provider<AttachmentsService> attachmentsServiceProvider) {
        this.module = module;
        this.attachmentsServiceProvider = attachmentsServiceProvider;
    }

    @Override
    public AttachmentsRepository get() {
        // The service is fetched before the module method runs, so a failure while providing it
        // surfaces before provideAttachmentsRepository is called.
        return provideAttachmentsRepository(module, attachmentsServiceProvider.get());
    }

    public static AppModule_ProvideAttachmentsRepositoryFactory create(AppModule module, Provider<AttachmentsService> attachmentsServiceProvider) {
        return new AppModule_ProvideAttachmentsRepositoryFactory(module, attachmentsServiceProvider);
    }

    public static AttachmentsRepository provideAttachmentsRepository(AppModule instance, AttachmentsService attachmentsService) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAttachmentsRepository(attachmentsService));
    }
}

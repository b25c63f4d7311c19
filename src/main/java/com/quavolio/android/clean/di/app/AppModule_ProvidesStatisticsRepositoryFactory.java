/*
 * Supplies the dictionary statistics repository by passing a statistics DAO, the dictionary
 * network service and the study widget statistics DAO to AppModule.providesStatisticsRepository.
 * The constructor only stores the providers; get() resolves all three in the order the fields are
 * declared and routes them through the static helper, which fails on a null result. Nothing is
 * cached here, so repeated get() calls each return whatever the module method produces for that
 * call.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.dictionary.DictionaryStatisticsRepository;
import com.quavolio.next.data.source.database.dao.DictionaryStatisticsDao;
import com.quavolio.next.data.source.database.dao.StudyWidgetStatisticsDao;
import com.quavolio.next.data.source.network.service.DictionaryService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesStatisticsRepositoryFactory implements Factory<DictionaryStatisticsRepository> {
    private final AppModule module;
    private final Provider<DictionaryStatisticsDao> statisticsDaoProvider;
    private final Provider<DictionaryService> dictionaryServiceProvider;
    private final Provider<StudyWidgetStatisticsDao> studyWidgetStatisticsDaoProvider;

    public AppModule_ProvidesStatisticsRepositoryFactory(AppModule module, Provider<DictionaryStatisticsDao> statisticsDaoProvider, Provider<DictionaryService> dictionaryServiceProvider, Provider<StudyWidgetStatisticsDao> studyWidgetStatisticsDaoProvider) {
        this.module = module;
        this.statisticsDaoProvider = statisticsDaoProvider;
        this.dictionaryServiceProvider = dictionaryServiceProvider;
        this.studyWidgetStatisticsDaoProvider = studyWidgetStatisticsDaoProvider;
    }

    @Override
    public DictionaryStatisticsRepository get() {
        // If any provider throws, no repository is built and the exception reaches the caller of
        // get().
        return providesStatisticsRepository(module, statisticsDaoProvider.get(), dictionaryServiceProvider.get(), studyWidgetStatisticsDaoProvider.get());
    }

    public static AppModule_ProvidesStatisticsRepositoryFactory create(AppModule module, Provider<DictionaryStatisticsDao> statisticsDaoProvider, Provider<DictionaryService> dictionaryServiceProvider, Provider<StudyWidgetStatisticsDao> studyWidgetStatisticsDaoProvider) {
        return new AppModule_ProvidesStatisticsRepositoryFactory(module, statisticsDaoProvider, dictionaryServiceProvider, studyWidgetStatisticsDaoProvider);
    }

    public static DictionaryStatisticsRepository providesStatisticsRepository(AppModule instance, DictionaryStatisticsDao statisticsDao, DictionaryService dictionaryService, StudyWidgetStatisticsDao studyWidgetStatisticsDao) {
        // A null return from the module method becomes a NullPointerException here instead of a
        // null repository being injected.
        return Preconditions.checkNotNullFromProvides(instance.providesStatisticsRepository(statisticsDao, dictionaryService, studyWidgetStatisticsDao));
    }
}

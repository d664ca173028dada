/*
 * Creates a PersonStatisticsInteractor by passing four inputs to the module's
 * provideStatisticsInteractor: the statistics repository, the main settings, the ads repository
 * and the dispatcher provider. The factory itself caches nothing. The component wraps it in
 * DoubleCheck, so the interactor is built on first use and reused after that. Its repository input
 * comes from the repository factory, so the first build also runs provideStatisticsRepository and
 * reads the network source.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.PersonStatisticsInteractor;
import com.valvorix.features.tags.feature_tag_statistics.domain.repository.StatisticsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatisticsInteractorFactory implements Factory<PersonStatisticsInteractor> {
    private final StatisticsModule module;

    // The component supplies StatisticsRepositoryFactory here, which is unscoped, so a repository
    // is built each time this get runs.
    private final Provider<StatisticsRepository> repositoryProvider;

    private final Provider<MainSettingsDataSource> settingsProvider;

    private final Provider<AdsRepository> adsProvider;

    private final Provider<DispatcherProvider> coroutinesProvider;

    public StatisticsInteractorFactory(StatisticsModule module,
            Provider<StatisticsRepository> repositoryProvider,
            Provider<MainSettingsDataSource> settingsProvider,
            Provider<AdsRepository> adsProvider,
            Provider<DispatcherProvider> coroutinesProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.adsProvider = adsProvider;
        this.coroutinesProvider = coroutinesProvider;
    }

    @Override
    public PersonStatisticsInteractor get() {
        // The providers are queried in argument order: repository, settings, ads, then coroutines.
        // If any of them throws, the module method is not reached and no interactor is produced.
        return proxyProvideStatisticsInteractor(module, repositoryProvider.get(), settingsProvider.get(), adsProvider.get(), coroutinesProvider.get());
    }

    public static StatisticsInteractorFactory create(StatisticsModule module,
            Provider<StatisticsRepository> repositoryProvider,
            Provider<MainSettingsDataSource> settingsProvider,
            Provider<AdsRepository> adsProvider,
            Provider<DispatcherProvider> coroutinesProvider) {
        return new StatisticsInteractorFactory(module, repositoryProvider, settingsProvider, adsProvider, coroutinesProvider);
    }

    public static PersonStatisticsInteractor proxyProvideStatisticsInteractor(
            StatisticsModule instance, StatisticsRepository repository,
            MainSettingsDataSource settings, AdsRepository ads, DispatcherProvider coroutines) {
        // A null from provideStatisticsInteractor throws a NullPointerException. Under the
        // component's DoubleCheck wrapper, a failed first get caches no value, so the next get
        // tries again.
        return Preconditions.checkNotNullFromProvides(instance.provideStatisticsInteractor(repository, settings, ads, coroutines));
    }
}

/*
 * Produces a StatisticsRepository by passing a TagStatisticsNetworkSource to the module's
 * provideStatisticsRepository. In the component the only consumer is the interactor factory, whose
 * result is cached, so in that wiring this factory normally runs once per component.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.core.core_network.source.TagStatisticsNetworkSource;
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
public final class StatisticsRepositoryFactory implements Factory<StatisticsRepository> {
    private final StatisticsModule module;

    private final Provider<TagStatisticsNetworkSource> networkSourceProvider;

    public StatisticsRepositoryFactory(StatisticsModule module,
            Provider<TagStatisticsNetworkSource> networkSourceProvider) {
        this.module = module;
        this.networkSourceProvider = networkSourceProvider;
    }

    @Override
    public StatisticsRepository get() {
        // The network source is fetched from the dependencies on each get, and nothing is kept
        // here.
        return proxyProvideStatisticsRepository(module, networkSourceProvider.get());
    }

    public static StatisticsRepositoryFactory create(StatisticsModule module,
            Provider<TagStatisticsNetworkSource> networkSourceProvider) {
        return new StatisticsRepositoryFactory(module, networkSourceProvider);
    }

    public static StatisticsRepository proxyProvideStatisticsRepository(StatisticsModule instance,
            TagStatisticsNetworkSource networkSource) {
        // Fails with a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideStatisticsRepository(networkSource));
    }
}

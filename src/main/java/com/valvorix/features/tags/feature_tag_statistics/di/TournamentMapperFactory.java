/*
 * Builds a StatisticsTournamentUIMapper by passing a ResourceManager and a RankStatsMapper to the
 * module's provideTournamentUIMapper. In the component the second provider is the extended mapper
 * factory. One get here therefore calls provideRankStatsAttributeMapper, provideRankStatsUIMapper
 * and provideTournamentUIMapper in that order, fetching the resource manager three times along the
 * way. The result is the first input of the tournament state reducer.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.mapper.StatisticsTournamentUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TournamentMapperFactory implements Factory<StatisticsTournamentUIMapper> {
    private final StatisticsModule module;

    private final Provider<ResourceManager> resourceManagerProvider;

    // The component supplies RankStatsExtendedMapperFactory here.
    private final Provider<RankStatsMapper> rankStatsExtendedMapperProvider;

    public TournamentMapperFactory(StatisticsModule module,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<RankStatsMapper> rankStatsExtendedMapperProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
        this.rankStatsExtendedMapperProvider = rankStatsExtendedMapperProvider;
    }

    @Override
    public StatisticsTournamentUIMapper get() {
        // The resource manager is fetched first, and then the whole extended mapper chain runs
        // before the module is called.
        return proxyProvideTournamentMapper(module, resourceManagerProvider.get(), rankStatsExtendedMapperProvider.get());
    }

    public static TournamentMapperFactory create(StatisticsModule module,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<RankStatsMapper> rankStatsExtendedMapperProvider) {
        return new TournamentMapperFactory(module, resourceManagerProvider, rankStatsExtendedMapperProvider);
    }

    public static StatisticsTournamentUIMapper proxyProvideTournamentMapper(StatisticsModule instance,
            ResourceManager resourceManager, RankStatsMapper rankStatsMapper) {
        // Fails with a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideTournamentUIMapper(resourceManager, rankStatsMapper));
    }
}

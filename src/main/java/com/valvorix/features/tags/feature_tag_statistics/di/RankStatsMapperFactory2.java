/*
 * Dagger factory that supplies the teams bottom sheet UI mapper of the statistics feature by
 * asking StatisticsModule for it, given a ResourceManager and a RankStatsAttributeMapper taken
 * from two providers.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsAttributeMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsTeamsBottomSheetDialogUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankStatsMapperFactory2 implements Factory {
    private final StatisticsModule module;

    private final Provider resourceManagerProvider;

    private final Provider mapperProvider;

    public RankStatsMapperFactory2(StatisticsModule statisticsModule, Provider resourceManagerProvider, Provider mapperProvider) {
        this.module = statisticsModule;
        this.resourceManagerProvider = resourceManagerProvider;
        this.mapperProvider = mapperProvider;
    }

    public static RankStatsMapperFactory2 create(StatisticsModule statisticsModule, Provider resourceManagerProvider, Provider mapperProvider) {
        return new RankStatsMapperFactory2(statisticsModule, resourceManagerProvider, mapperProvider);
    }

    /**
     * Callable without a factory instance; the null check makes a null module result throw
     * NullPointerException here rather than later where the mapper is used.
     */
    public static RankStatsTeamsBottomSheetDialogUIMapper provideRankStatsMapper(StatisticsModule statisticsModule, ResourceManager resourceManager, RankStatsAttributeMapper rankStatsAttributeMapper) {
        return (RankStatsTeamsBottomSheetDialogUIMapper) Preconditions.checkNotNullFromProvides(statisticsModule.provideTeamsBottomSheetUIMapper(resourceManager, rankStatsAttributeMapper));
    }

    @Override
    public RankStatsTeamsBottomSheetDialogUIMapper get() {
        // Nothing is cached: every call reads both providers again and asks the module anew, so
        // any reuse of one mapper has to come from the providers passed in.
        return provideRankStatsMapper(this.module, (ResourceManager) this.resourceManagerProvider.get(), (RankStatsAttributeMapper) this.mapperProvider.get());
    }
}

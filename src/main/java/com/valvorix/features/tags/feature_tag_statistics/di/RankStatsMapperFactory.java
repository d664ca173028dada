/*
 * Builds a RankStatsPlayersBottomSheetDialogUIMapper by passing a ResourceManager and a
 * RankStatsAttributeMapper to the module's provideBottomSheetUIMapper. It takes the same two
 * inputs as the extended mapper factory but calls a different module method and yields a different
 * type. In the component its output is the second input of the tournament state reducer. Nothing
 * is cached between gets.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsAttributeMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsPlayersBottomSheetDialogUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RankStatsMapperFactory implements Factory<RankStatsPlayersBottomSheetDialogUIMapper> {
    private final StatisticsModule module;

    private final Provider<ResourceManager> resourceManagerProvider;

    // The component fills this with the base mapper factory, so each get here also runs
    // provideRankStatsAttributeMapper.
    private final Provider<RankStatsAttributeMapper> rankStatsBaseMapperProvider;

    public RankStatsMapperFactory(StatisticsModule module,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<RankStatsAttributeMapper> rankStatsBaseMapperProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
        this.rankStatsBaseMapperProvider = rankStatsBaseMapperProvider;
    }

    @Override
    public RankStatsPlayersBottomSheetDialogUIMapper get() {
        // The resource manager is fetched before the attribute mapper, following left-to-right
        // argument evaluation.
        return proxyProvideRankStatsMapper(module, resourceManagerProvider.get(), rankStatsBaseMapperProvider.get());
    }

    public static RankStatsMapperFactory create(StatisticsModule module,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<RankStatsAttributeMapper> rankStatsBaseMapperProvider) {
        return new RankStatsMapperFactory(module, resourceManagerProvider, rankStatsBaseMapperProvider);
    }

    public static RankStatsPlayersBottomSheetDialogUIMapper proxyProvideRankStatsMapper(
            StatisticsModule instance, ResourceManager resourceManager,
            RankStatsAttributeMapper rankStatsAttributeMapper) {
        // Fails with a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideBottomSheetUIMapper(resourceManager, rankStatsAttributeMapper));
    }
}

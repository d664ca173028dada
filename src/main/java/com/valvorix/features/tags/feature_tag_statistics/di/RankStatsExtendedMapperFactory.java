/*
 * Builds a RankStatsMapper by handing a ResourceManager and a RankStatsAttributeMapper to the
 * module's provideRankStatsUIMapper. Both inputs are drawn from their providers at the moment get
 * runs. In the component the second provider is the base mapper factory, so one get here also runs
 * provideRankStatsAttributeMapper. The tournament mapper factory consumes the result.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsAttributeMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper;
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
public final class RankStatsExtendedMapperFactory implements Factory<RankStatsMapper> {
    private final StatisticsModule module;

    private final Provider<ResourceManager> resourceManagerProvider;

    // The component passes the base mapper factory here, which is where the field's name comes
    // from.
    private final Provider<RankStatsAttributeMapper> rankStatsBaseMapperProvider;

    public RankStatsExtendedMapperFactory(StatisticsModule module,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<RankStatsAttributeMapper> rankStatsBaseMapperProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
        this.rankStatsBaseMapperProvider = rankStatsBaseMapperProvider;
    }

    @Override
    public RankStatsMapper get() {
        // Arguments are evaluated left to right, so the resource manager is fetched before the
        // attribute mapper is built, and the base mapper fetches its own resource manager as well.
        return proxyProvideRankStatsExtendedMapper(module, resourceManagerProvider.get(), rankStatsBaseMapperProvider.get());
    }

    public static RankStatsExtendedMapperFactory create(StatisticsModule module,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<RankStatsAttributeMapper> rankStatsBaseMapperProvider) {
        return new RankStatsExtendedMapperFactory(module, resourceManagerProvider, rankStatsBaseMapperProvider);
    }

    public static RankStatsMapper proxyProvideRankStatsExtendedMapper(
            StatisticsModule instance, ResourceManager resourceManager,
            RankStatsAttributeMapper rankStatsAttributeMapper) {
        // Fails with a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideRankStatsUIMapper(resourceManager, rankStatsAttributeMapper));
    }
}

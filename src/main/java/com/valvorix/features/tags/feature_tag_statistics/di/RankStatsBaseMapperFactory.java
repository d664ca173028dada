/*
 * Produces a RankStatsAttributeMapper by passing the current ResourceManager to the module's
 * provideRankStatsAttributeMapper. In the component its output feeds the extended mapper factory,
 * the players bottom sheet mapper factory and one further mapper factory. Each of those triggers
 * its own call here.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsAttributeMapper;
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
public final class RankStatsBaseMapperFactory implements Factory<RankStatsAttributeMapper> {
    private final StatisticsModule module;

    private final Provider<ResourceManager> resourceManagerProvider;

    public RankStatsBaseMapperFactory(StatisticsModule module,
            Provider<ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public RankStatsAttributeMapper get() {
        // The resource manager is fetched from its provider on every get, and no mapper is kept
        // between calls.
        return proxyProvideRankStatsBaseMapper(module, resourceManagerProvider.get());
    }

    public static RankStatsBaseMapperFactory create(StatisticsModule module,
            Provider<ResourceManager> resourceManagerProvider) {
        return new RankStatsBaseMapperFactory(module, resourceManagerProvider);
    }

    public static RankStatsAttributeMapper proxyProvideRankStatsBaseMapper(StatisticsModule instance,
            ResourceManager resourceManager) {
        // Fails with a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideRankStatsAttributeMapper(resourceManager));
    }
}

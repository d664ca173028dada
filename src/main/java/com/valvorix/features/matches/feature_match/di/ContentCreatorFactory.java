/*
 * Creates a MatchContentCreator from an AdsRepository, a TableFiltersUIMapper and an AdsMapper.
 * Several other factories here take a MatchContentCreator as input. get() draws one object from
 * each provider and passes them to the static helper, which calls the module's
 * provideContentCreatorInteractor and rejects null. This factory keeps no instance, so any sharing
 * of the creator depends on how its providers are wired.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.common.common_ui.presentation.mapper.ads.AdsMapper;
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.MatchContentCreator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentCreatorFactory implements Factory {
    private final FeatureMatchModule module;

    /**
     * This provider must yield an AdsRepository, which the module receives as adsRepository.
     */
    private final Provider adsProvider;

    /**
     * This provider must yield a TableFiltersUIMapper.
     */
    private final Provider tableFiltersMapperProvider;

    /**
     * This provider must yield an AdsMapper, which is passed as the last argument.
     */
    private final Provider adsMapperProvider;

    public ContentCreatorFactory(FeatureMatchModule module, Provider adsProvider, Provider tableFiltersMapperProvider, Provider adsMapperProvider) {
        this.module = module;
        this.adsProvider = adsProvider;
        this.tableFiltersMapperProvider = tableFiltersMapperProvider;
        this.adsMapperProvider = adsMapperProvider;
    }

    public static ContentCreatorFactory create(FeatureMatchModule module, Provider adsProvider, Provider tableFiltersMapperProvider, Provider adsMapperProvider) {
        return new ContentCreatorFactory(module, adsProvider, tableFiltersMapperProvider, adsMapperProvider);
    }

    /**
     * The arguments reach provideContentCreatorInteractor in the order given here. A null from the
     * module throws NullPointerException.
     */
    public static MatchContentCreator provideContentCreator(FeatureMatchModule module, AdsRepository adsRepository, TableFiltersUIMapper tableFiltersMapper, AdsMapper adsMapper) {
        return Preconditions.checkNotNullFromProvides(module.provideContentCreatorInteractor(adsRepository, tableFiltersMapper, adsMapper));
    }

    @Override
    public MatchContentCreator get() {
        // The ads, table-filter mapper and ads mapper providers are queried in that order, one
        // call each per get().
        return provideContentCreator(module, (AdsRepository) adsProvider.get(), (TableFiltersUIMapper) tableFiltersMapperProvider.get(), (AdsMapper) adsMapperProvider.get());
    }
}

/*
 * Dagger module that binds the tournaments feature's repository, interactors, reducers, mapper,
 * data holder and analytics to their implementations. Every provider carries
 * FeatureTournamentsMainScope, so each object is created once per TournamentsMainComponent and
 * then shared. Both interactors receive the same repository, and both reducers receive the same
 * mapper. Inputs this module does not provide, such as network sources, settings, ResultHandler,
 * ResourceManager and AnalyticsTracker, must come from TournamentsDependencies, the component's
 * only other source.
 */
package com.valvorix.features.feature_tournaments.di

import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.countries.domain.impl.GetCountriesInteractorImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.CountryNetworkSource
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.feature_tournaments.data.RecommendedTournamentsInteractor
import com.valvorix.features.feature_tournaments.data.ShortTournamentListInteractor
import com.valvorix.features.feature_tournaments.data.TournamentsAnalyticsTracker
import com.valvorix.features.feature_tournaments.data.TournamentsRepositoryImpl
import com.valvorix.features.feature_tournaments.data.data_holder.TournamentsDataHolderImpl
import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor
import com.valvorix.features.feature_tournaments.domain.GetShortTournamentListByCountryIdInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsPageMapper
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageReducer
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.StateReducer
import dagger.Module
import dagger.Provides

@Module
internal class TournamentsModule {

    @Provides
    @FeatureTournamentsMainScope
    fun provideTournamentsRepository(
        settingsLocalSource: MainSettingsDataSource,
        tournamentsNetworkSource: TournamentsNetworkSource,
        resultHandler: ResultHandler
    ): TournamentsRepository {
        // Combines local settings, the tournaments network source and ResultHandler, and both
        // interactors below receive this same scoped instance.
        return TournamentsRepositoryImpl(settingsLocalSource, tournamentsNetworkSource, resultHandler)
    }

    @Provides
    @FeatureTournamentsMainScope
    fun provideObserveTournamentsUseCase(
        repository: TournamentsRepository
    ): GetShortTournamentListByCountryIdInteractor {
        // Backs the GetShortTournamentListByCountryIdInteractor binding with
        // ShortTournamentListInteractor over the shared repository.
        return ShortTournamentListInteractor(repository)
    }

    @Provides
    @FeatureTournamentsMainScope
    fun provideGetTournamentsUseCase(
        repository: TournamentsRepository
    ): GetRecommendedInteractor {
        return RecommendedTournamentsInteractor(repository)
    }

    @Provides
    @FeatureTournamentsMainScope
    fun provideGetCountriesInteractor(
        countryNetworkSource: CountryNetworkSource,
        resultHandler: ResultHandler
    ): GetCountriesInteractor {
        // Country loading reads the country network source directly instead of going through the
        // tournaments repository.
        return GetCountriesInteractorImpl(countryNetworkSource, resultHandler)
    }

    @Provides
    @FeatureTournamentsMainScope
    fun provideTournamentsPageViewModel(mapper: TournamentsPageMapper): TournamentsPageReducer {
        // TournamentsPageReducer and StateReducer receive the same scoped TournamentsPageMapper,
        // so both screens build their rows the same way.
        return TournamentsPageReducer(mapper)
    }

    @Provides
    @FeatureTournamentsMainScope
    fun provideSelectedTournamentsGroupViewModel(mapper: TournamentsPageMapper): StateReducer {
        return StateReducer(mapper)
    }

    @Provides
    @FeatureTournamentsMainScope
    fun provideTournamentsDataHolder(): TournamentsDataHolder {
        // Because the holder is scoped, every consumer injected from one component sees the same
        // saved lists, and a newly created component starts with empty lists.
        return TournamentsDataHolderImpl()
    }

    @Provides
    @FeatureTournamentsMainScope
    fun provideTournamentsMapper(resourceManager: ResourceManager): TournamentsPageMapper {
        // The mapper needs ResourceManager to resolve the localized section and group titles that
        // it also matches against the search text.
        return TournamentsPageMapper(resourceManager)
    }

    @Provides
    @FeatureTournamentsMainScope
    fun provideTournamentsAnalytics(analytics: AnalyticsTracker): TournamentsAnalyticsInteractor {
        // Feature analytics events go through TournamentsAnalyticsTracker, which wraps the shared
        // AnalyticsTracker.
        return TournamentsAnalyticsTracker(analytics)
    }
}

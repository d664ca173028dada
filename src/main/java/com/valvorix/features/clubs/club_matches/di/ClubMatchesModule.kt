/*
 * Supplies the club matches graph's mappers, state reducers and analytics tracker, wired into two
 * chains: ScreenStateReducer gets ClubMatchesItemsMapper, which combines TagMatchesFiltersUIMapper
 * and MatchTeaserMapper, while TableStateReducer gets TableUIMapper over TableFiltersUIMapper,
 * plus TeamTableStageFinder. DateUtils, ResourceManager and AnalyticsTracker are consumed but not
 * provided in this module, so the component has to obtain them elsewhere. No provider carries a
 * scope annotation, so Dagger calls the provider again for every injection request and each
 * consumer gets its own instance.
 */
package com.valvorix.features.clubs.club_matches.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.clubs.club_matches.domain.analytics.ClubMatchesAnalytics
import com.valvorix.features.clubs.club_matches.presentation.mapper.TagMatchesFiltersUIMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesItemsMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TeamTableStageFinder
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TableUIMapper
import com.valvorix.features.clubs.club_matches.presentation.screen.MatchesIntentCreator
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.FilterStateSynchronizer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ScreenStateReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableStateReducer
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.ClubMatchesAnalyticsTracker
import dagger.Module
import dagger.Provides

@Module
internal class ClubMatchesModule {

    @Provides
    fun provideFilterStateSynchronizer(): FilterStateSynchronizer {
        return FilterStateSynchronizer()
    }

    @Provides
    fun provideClubMatchesState(): MatchesIntentCreator {
        return MatchesIntentCreator()
    }

    @Provides
    fun provideMatchTeaserUIMapper(
        dateFormat: DateUtils,
        resourceManager: ResourceManager,
    ): MatchTeaserMapper {
        // DateTimeUIUtils is referenced by name as an object rather than injected, so it is not
        // replaceable through this module.
        return MatchTeaserMapper(dateFormat, DateTimeUIUtils, resourceManager)
    }

    @Provides
    fun provideTableFiltersUIMapper(
        resourceManager: ResourceManager,
    ): TableFiltersUIMapper {
        return TableFiltersUIMapper(resourceManager)
    }

    @Provides
    fun provideTeamTableStageFinder(): TeamTableStageFinder {
        return TeamTableStageFinder()
    }

    @Provides
    fun provideTableState(
        uiMapper: TableUIMapper,
        teamTableStageFinder: TeamTableStageFinder,
    ): TableStateReducer {
        // The TableUIMapper argument comes from provideTableUiMapper further down; the order of
        // declarations inside a module does not matter to Dagger.
        return TableStateReducer(
            tableUIMapper = uiMapper,
            teamTableStageFinder = teamTableStageFinder,
        )
    }

    @Provides
    fun provideTableUiMapper(
        filtersUIMapper: TableFiltersUIMapper,
    ): TableUIMapper {
        return TableUIMapper(
            filterUIMapper = filtersUIMapper,
        )
    }

    @Provides
    fun provideTagMatchesAnalytics(
        analytics: AnalyticsTracker,
    ): ClubMatchesAnalyticsTracker {
        // Binds the ClubMatchesAnalyticsTracker interface to ClubMatchesAnalytics, so consumers
        // depend only on the interface.
        return ClubMatchesAnalytics(analytics)
    }

    @Provides
    fun provideTeamMatchesFiltersUIMapper(
        resourceManager: ResourceManager,
    ): TagMatchesFiltersUIMapper {
        return TagMatchesFiltersUIMapper(resourceManager)
    }

    @Provides
    fun provideMatchesState(
        dateFormat: DateUtils,
        filterStateSynchronizer: FilterStateSynchronizer,
    ): ClubMatchesFilterReducer {
        // Receives a fresh FilterStateSynchronizer from the unscoped provider above, together with
        // the DateTimeUIUtils object.
        return ClubMatchesFilterReducer(
            filterStateSynchronizer = filterStateSynchronizer,
            dateTimeUIUtils = DateTimeUIUtils,
            dateFormat = dateFormat,
        )
    }

    @Provides
    fun provideTagMatchesState(
        tagMatchesUIMapper: ClubMatchesItemsMapper,
    ): ScreenStateReducer {
        return ScreenStateReducer(
            tagMatchesUIMapper = tagMatchesUIMapper,
        )
    }

    @Provides
    fun provideTagMatchesUIMapper(
        teamMatchesFiltersUIMapper: TagMatchesFiltersUIMapper,
        matchTeaserUIMapper: MatchTeaserMapper,
    ): ClubMatchesItemsMapper {
        // Parameter and argument names differ here; only the types decide what Dagger passes in.
        return ClubMatchesItemsMapper(
            tagMatchesFiltersUIMapper = teamMatchesFiltersUIMapper,
            matchTeaserUIMapper = matchTeaserUIMapper,
        )
    }
}

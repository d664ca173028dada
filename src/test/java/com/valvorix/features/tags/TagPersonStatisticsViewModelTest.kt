/*
 * Checks the player statistics tab from the view model down to GraphQL requests served by
 * StandInBackend, and the state mapper's season switch on its own. `shown` wires real network,
 * repository and mapper classes to the backend. It answers the settings, ads, analytics and
 * navigation collaborators with reflective proxies. It then returns the first state whose item
 * list is no longer empty. The two backend tests differ only in the data folder they serve: a
 * resource folder gives a selector, headers, match rows and footer; an empty folder gives one
 * placeholder item.
 */
package com.valvorix.features.tags

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.match.MatchTournamentModel
import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.common.common_models.domain.statistics.PlayerStatistic
import com.valvorix.common.common_utils.coroutines.DispatcherProviderImpl
import com.valvorix.common.common_utils.event_mediator.EventMediatorImpl
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkClientModule
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.PlayersStatisticsMapper
import com.valvorix.core.core_network.mapper.TagStatisticsTournamentMapper
import com.valvorix.core.core_network.mapper.TournamentMatchMapper
import com.valvorix.core.core_network.source.impl.TagStatisticsNetworkSourceImpl
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tag_statistics.data.repository.StatisticsRepositoryImpl
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.PersonStatisticsInteractorImpl
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.PersonStatisticsAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsFooter
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsHeader
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsPlayerHeaderModel
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsScreenContentModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenStateMapper
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.SeasonsAndTournamentsSelectorUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsItemsMapper
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsViewModel
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend

/**
 * A player's page, statistics tab: the player's seasons from the stand-in backend, the season with
 * a domestic league selected, and that league's matches with their totals; a player the backend
 * has no statistics for gets the empty placeholder, not an error.
 */
@RunWith(RobolectricTestRunner::class)
class TagPersonStatisticsViewModelTest {

    /**
     * Builds a JDK dynamic proxy for interface T whose every method returns `answer(method name)`,
     * ignoring the arguments; T must be an interface, and an answer of null for a method with a
     * primitive return type would throw on unboxing, so each answer has to fit the methods
     * actually called.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /** The tab once loaded, with the stand-in backend serving [data] (an empty folder: no data). */
    private fun shown(data: Path): PersonStatisticsScreenState = runBlocking {
        // `use` closes the backend when the block ends, so the state is captured inside it and
        // handed out as the `runBlocking` result.
        StandInBackend.start(data).use { backend ->
            val apollo = NetworkClientModule().provideApolloClient(
                client = OkHttpClient(), endpointProvider = { backend.url() }, defaultEndpointUrl = backend.url(),
            )
            // One CommonMapper instance is shared by all the mappers built below.
            val common = CommonMapper()
            val source = TagStatisticsNetworkSourceImpl(
                apollo, TagStatisticsTournamentMapper(common), PlayersStatisticsMapper(NetworkMatchMapper(common), common),
                TournamentMatchMapper(common), LanguageMapper(),
            )
            // The tag ids match the ones the backend's data is expected to be keyed by; any other
            // id reads as a player with no statistics.
            val viewModel = PersonStatisticsViewModel(
                tagId = "tag-p9",
                tagObjectId = "p9",
                personStatisticsInteractor = PersonStatisticsInteractorImpl(
                    StatisticsRepositoryImpl(source),
                    answering<MainSettingsDataSource> { if (it == "getLanguage") "en" else null },
                    answering<AdsRepository> { null },
                    DispatcherProviderImpl(),
                ),
                analyticsInteractor = answering<PersonStatisticsAnalyticsInteractor> { null },
                appNavigator = answering<AppNavigator> { null },
                stateReducer = PersonStatisticsScreenStateMapper(PersonStatisticsItemsMapper()),
                eventMediator = EventMediatorImpl(),
            )

            // Waits for the first state with any item, which covers both a loaded list and the
            // single placeholder; after 30 seconds `withTimeout` throws and the test fails instead
            // of hanging.
            withTimeout(30_000) { viewModel.container.stateFlow.first { it.data.isNotEmpty() } }
        }
    }

    @Test
    fun showsTheDomesticLeaguesMatchesWithTotals() {
        // The `!!` fails the test at once if the resource folder is not on the test classpath.
        val items = shown(Paths.get(javaClass.getResource("/stand_in/tag_person_statistics")!!.toURI())).data

        // The selector is expected as the first item; the cast throws ClassCastException
        // otherwise.
        val selector = items.first() as SeasonsAndTournamentsSelectorUIModel
        assertEquals(listOf("2023/2024", "2024/2025"), selector.availableSeasons.map { it.name })
        assertEquals("2024/2025", selector.selectedSeason.name)
        // Serie A is listed before the Champions League, and it is the selected one as well.
        assertEquals(listOf("Serie A", "Champions League"), selector.availableTournaments.map { it.tournamentName })
        assertEquals("Serie A", selector.selectedTournament.tournamentName)
        assertEquals(StatisticsHeader.INSTANCE, items[1])
        // The totals add up the match rows checked below: 90 + 64 = 154 minutes.
        assertEquals(StatisticsPlayerHeaderModel(totalMinutesPlayed = 154, totalGoals = 2, totalAssists = 1), items[2])
        // `filterIsInstance` keeps the list order, so this also checks that m1 comes before m2.
        assertEquals(
            listOf("m1" to 90, "m2" to 64),
            items.filterIsInstance<PlayerStatistic>().map { it.matchId to it.minutesPlayed },
        )
        assertEquals(StatisticsFooter.INSTANCE, items.last())
    }

    @Test
    fun aSeasonPickedWithoutATournamentShowsTheTournamentItsMatchesAreLoadedFor() {
        // Three tournaments across two seasons: the state starts on 2023/2024 with the cup
        // selected, and 2024/2025 offers league first, then cup.
        val coppa = MatchTournamentModel(id = "cup24", tournamentName = "Coppa Italia")
        val league = MatchTournamentModel(id = "sa25", tournamentName = "Serie A")
        val cup = MatchTournamentModel(id = "ucl25", tournamentName = "Champions League")
        val state = PersonStatisticsScreenState(
            data = listOf(SeasonsAndTournamentsSelectorUIModel(Season2("2023/2024", "2023/2024"), coppa, emptyList(), listOf(coppa))),
            seasonsAndTournaments = mapOf("2023/2024" to listOf(coppa), "2024/2025" to listOf(league, cup)),
        )
        // the view model asks for the season's first tournament
        val picked = PersonStatisticsScreenStateMapper(PersonStatisticsItemsMapper())
            .applySeasonSelection(state, StatisticsScreenContentModel(error = null), Season2("2024/2025", "2024/2025"), null)
        // Pairing both values checks that the selector and the state's `tournamentModel` agree on
        // Serie A, rather than the Champions League or the cup left from the old season.
        assertEquals(league to league, (picked.data.first() as SeasonsAndTournamentsSelectorUIModel).selectedTournament to picked.tournamentModel)
    }

    @Test
    fun aPlayerWithoutStatisticsShowsTheEmptyPlaceholder() {
        // An empty temporary folder gives the backend nothing to serve for this player.
        val state = shown(Files.createTempDirectory("no-statistics"))
        // `single()` also fails if any other item comes with the placeholder.
        assertTrue(state.data.single() is EmptyItem)
        // No data is no error: a pull can load again.
        assertTrue(state.refreshEnabled)
    }
}

/*
 * Checks the tournaments page view model with its real reducer, mapper, repository, interactors
 * and data holder, and fakes only the recommendations source, the settings, the navigator and
 * analytics. The page helper builds a fresh view model for each test around an Apollo client that
 * StandInApollo supplies for the given folder, then runs the test body under a 30-second timeout.
 * Navigator and analytics calls go into the shared calls list through recorder proxies. The tests
 * read that list and the shared holder once the state flow reports a finished load. One test
 * expects a listed country and an opened group; the other passes no folder and expects the error
 * state and an empty holder.
 */
package com.valvorix.features.feature_tournaments

import com.valvorix.common.common_bl.countries.domain.impl.GetCountriesInteractorImpl
import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CountryListMapper
import com.valvorix.common.common_models.domain.tournament.Tournament
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_network.source.impl.CountryNetworkSourceImpl
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.feature_tournaments.data.RecommendedTournamentsInteractor
import com.valvorix.features.feature_tournaments.data.TournamentsRepositoryImpl
import com.valvorix.features.feature_tournaments.data.data_holder.TournamentsDataHolderImpl
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsInteractor
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsPageMapper
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupItem
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageReducer
import com.valvorix.features.feature_tournaments.presentation.screen.page.view_model.TournamentsPageViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tournaments page loads the recommendations and the countries together and opens a picked group. */
@RunWith(RobolectricTestRunner::class)
class TournamentsPageViewModelTest {

    /**
     * Each call on a recorder proxy is stored here as the method name followed by its String and
     * enum arguments as a list, for example "openTournamentGroup[IT, BY_COUNTRY]". Access is
     * synchronized because the view model's coroutines run on Dispatchers.Default while the test
     * thread reads the list.
     */
    private val calls = mutableListOf<String>()
    /**
     * The view model receives this same instance, so the tests can read what it stored for the
     * group pages after loading.
     */
    private val holder = TournamentsDataHolderImpl()
    /**
     * This is the only entry in bestTournaments of the fake recommendations; clubCup fills
     * uniqueTournaments and teamsCup fills tournamentsFromFavoriteCountries, so assertions can
     * tell the three lists apart.
     */
    private val best = CommonTournamentModel(id = "1", tagId = "t1", name = "Serie A", icon = "")
    private val clubCup = CommonTournamentModel(id = "2", tagId = "t2", name = "Champions League", icon = "")
    private val teamsCup = CommonTournamentModel(id = "3", tagId = "t3", name = "Nations League", icon = "")

    /**
     * Builds a java.lang.reflect.Proxy for interface T that logs every call into calls; T must be
     * an interface, since Proxy cannot implement classes.
     */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            synchronized(calls) { calls += method.name + args.orEmpty().filter { it is String || it is Enum<*> }.toList() }
            // getLanguage answers "en" so the repository has a language code; every other method
            // returns null.
            if (method.name == "getLanguage") "en" else null
        } as T

    /**
     * Serves fixed recommendations for any language; the other three methods throw, so a test path
     * that reaches them fails at once.
     */
    private val network = object : TournamentsNetworkSource {
        override suspend fun getRecommendedTournaments(languageCode: String) =
            RecommendedTournaments(bestTournaments = listOf(best), uniqueTournaments = listOf(clubCup), tournamentsFromFavoriteCountries = listOf(teamsCup))
        override suspend fun getShortTournamentListByCountryId(id: String, languageCode: String): List<Tournament> = error("not used")
        override suspend fun getTournamentParticipants(tournamentId: String, languageCode: String) = error("not used")
        override suspend fun getTournamentSeasons(tournamentId: String, languageCode: String) = error("not used")
    }

    /**
     * Runs check against a new view model inside StandInApollo.run, which supplies the Apollo
     * client for countriesFolder; the countries interactor uses that client, while the
     * recommendations come from network.
     */
    private fun page(countriesFolder: String?, check: suspend (TournamentsPageViewModel) -> Unit) = StandInApollo.run(countriesFolder) { apollo ->
        val resources = object : ResourceManager {
            override fun getString(resId: Int): String = "text"
            override fun getString(resId: Int, vararg formatArgs: Any): String = "text"
            override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
            override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
        }
        // Both dispatchers are Dispatchers.Default, so result handling runs off the test thread
        // and the tests must wait on the state flow or poll instead of assuming an order.
        val resultHandler = ResultHandlerImpl(object : DispatcherProvider {
            override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Default
            override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Default
        })
        val viewModel = TournamentsPageViewModel(
            pageType = TournamentsPageType.FOOTBALL,
            navigator = recorder<AppNavigator>(),
            reducer = TournamentsPageReducer(TournamentsPageMapper(resources)),
            tournamentsAnalyticsTracker = recorder<TournamentsAnalyticsInteractor>(),
            getRecommendedInteractor = RecommendedTournamentsInteractor(TournamentsRepositoryImpl(recorder<MainSettingsDataSource>(), network, resultHandler)),
            getCountriesInteractor = GetCountriesInteractorImpl(CountryNetworkSourceImpl(apollo, CountryListMapper()), resultHandler),
            tournamentsDataHolder = holder,
        )
        // The 30-second limit covers every check, including the state-flow waits and the polling
        // loop, so a state that never arrives fails the test instead of hanging it.
        withTimeout(30_000) { check(viewModel) }
    }

    @Test
    fun openingShowsTheCountriesAndAPickedCountryOpensItsGroup() = page("countries") { viewModel ->
        val loaded = viewModel.container.stateFlow.first { !it.loading && it.renderItems.any { item -> item is TournamentGroupItem } }
        // the country without a flag is not listed
        assertEquals(listOf("IT"), loaded.tournamentCountries.map { it.id })
        // the group pages get back the lists the page shows under those groups
        assertEquals(loaded.internationalClubTournaments, holder.getIntClubTournaments())
        assertEquals(loaded.internationalTeamsTournaments, holder.getNationalTeamTournaments())
        // Ties the club list to the uniqueTournaments entry, so a mix-up between the holder's two
        // lists is caught.
        assertEquals(listOf(clubCup), holder.getIntClubTournaments())

        viewModel.onGroupClick("IT", TournamentGroupType.BY_COUNTRY)
        // Navigation may happen on another thread, so the test polls every 10 ms until a
        // navigation call is recorded; the 30-second timeout ends the loop if none comes.
        while (synchronized(calls) { calls.none { it.startsWith("openTournamentGroup") } }) delay(10)
        // The expected strings follow the recorder's format: the method name, then the String and
        // enum arguments in brackets.
        assertTrue(calls.contains("openTournamentGroup[IT, BY_COUNTRY]"))
        assertTrue(calls.contains("trackGoToSelectedTournaments[BY_COUNTRY]"))
    }

    @Test
    fun failedCountriesShowTheErrorEvenWithRecommendations() = page(null) { viewModel ->
        val failed = viewModel.container.stateFlow.first { it.error }
        assertTrue(!failed.loading && failed.tournamentCountries.isEmpty())
        // nothing of the half-loaded data is kept for the group pages
        assertTrue(holder.getNationalTeamTournaments().isEmpty() && holder.getIntClubTournaments().isEmpty())
    }
}

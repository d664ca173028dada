package com.valvorix.features.feature_tournaments

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.common.common_models.domain.tournament.Tournament
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.feature_tournaments.data.RecommendedTournamentsInteractor
import com.valvorix.features.feature_tournaments.data.ShortTournamentListInteractor
import com.valvorix.features.feature_tournaments.data.TournamentsRepositoryImpl
import com.valvorix.features.feature_tournaments.data.data_holder.TournamentsDataHolderImpl
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsInteractor
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsPageMapper
import com.valvorix.features.feature_tournaments.presentation.model.TournamentItem
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.StateReducer
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model.PostsFeedViewModelFactory
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model.SelectedTournamentsGroupViewModel
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tournaments group's page, built by its factory from the page's arguments. */
@RunWith(RobolectricTestRunner::class)
class SelectedTournamentsGroupTest {

    /**
     * The proxies and the network object write here from coroutine threads, so those writes and
     * the polling read hold its lock.
     */
    private val calls = mutableListOf<String>()
    /**
     * One holder per test instance, handed to every factory built in that test, so data saved in
     * it reaches each ViewModel.
     */
    private val holder = TournamentsDataHolderImpl()
    private fun tournament(id: String) = CommonTournamentModel(id = id, tagId = "t$id", name = "T$id", icon = "")

    /**
     * Each call is logged as the method name followed by its String arguments in list form, so
     * toTournamentProfile called with "8" becomes toTournamentProfile[8].
     */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            synchronized(calls) { calls += method.name + args.orEmpty().filterIsInstance<String>() }
            // Only getLanguage answers, with en, and every other method returns null.
            if (method.name == "getLanguage") "en" else null
        } as T

    private val network = object : TournamentsNetworkSource {
        override suspend fun getShortTournamentListByCountryId(id: String, languageCode: String): List<Tournament> {
            // Logged as "country" plus the id, which the recommended-group test searches for.
            synchronized(calls) { calls += "country $id" }
            return listOf(tournament("7"), tournament("8"))
        }
        override suspend fun getRecommendedTournaments(languageCode: String): RecommendedTournaments = error("not used")
        override suspend fun getTournamentParticipants(tournamentId: String, languageCode: String) = error("not used")
        override suspend fun getTournamentSeasons(tournamentId: String, languageCode: String) = error("not used")
    }

    private fun group(id: String, type: String): SelectedTournamentsGroupViewModel {
        val resources = object : ResourceManager {
            override fun getString(resId: Int): String = "text"
            override fun getString(resId: Int, vararg formatArgs: Any): String = "text"
            override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
            override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
        }
        // Both dispatchers are Dispatchers.Default, so the handled calls run off the test thread.
        val repository = TournamentsRepositoryImpl(recorder<MainSettingsDataSource>(), network, ResultHandlerImpl(object : DispatcherProvider {
            override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Default
            override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Default
        }))
        val factory = PostsFeedViewModelFactory(
            appNavigator = Provider { recorder<AppNavigator>() },
            tournamentsAnalyticsTracker = Provider { recorder<TournamentsAnalyticsInteractor>() },
            userDataLocalSource = Provider { recorder<UserDataLocalSource>() },
            reducer = Provider { StateReducer(TournamentsPageMapper(resources)) },
            getShortTournamentListByCountryIdInteractor = Provider { ShortTournamentListInteractor(repository) },
            getRecommendedInteractor = Provider { RecommendedTournamentsInteractor(repository) },
            tournamentsDataHolder = Provider { holder },
        )
        // The group id and type go under DEFAULT_ARGS_KEY, as the page's arguments.
        val extras = MutableCreationExtras().apply {
            set(DEFAULT_ARGS_KEY, bundleOf("tournamentsGroupId" to id, "tournamentsGroupType" to type))
        }
        return factory.create(SelectedTournamentsGroupViewModel::class.java, extras)
    }

    private fun SelectedTournamentsGroupViewModel.shownIds() = runBlocking {
        withTimeout(30_000) {
            // first suspends until some state holds at least one TournamentItem, so the states
            // before loading are skipped, and withTimeout fails the test after 30 seconds.
            container.stateFlow.first { state -> state.renderItems.any { it is TournamentItem } }
                .renderItems.filterIsInstance<TournamentItem>().map { it.tournamentId }
        }
    }

    @Test
    fun aCountryGroupLoadsItsTournamentsAndOpensAPickedOne(): Unit = runBlocking {
        val viewModel = group("IT", "BY_COUNTRY")
        assertEquals(listOf("7", "8"), viewModel.shownIds())

        viewModel.onTournamentClick("8")
        // The click's work runs on other threads, so this polls every 10 ms until the navigation
        // call is logged.
        withTimeout(30_000) { while (synchronized(calls) { "toTournamentProfile[8]" !in calls }) delay(10) }
        // The tracking call must be logged before the navigation to tournament 8.
        assertTrue(calls.indexOf("trackGoToTournament[8]") < calls.indexOf("toTournamentProfile[8]"))
    }

    @Test
    fun aRecommendedGroupShowsTheKeptListWithoutAsking() {
        // The first list goes to the club group and the second to the national-team group, as the
        // two checks below show.
        holder.saveTournaments(listOf(tournament("3")), listOf(tournament("4")))
        assertEquals(listOf("3"), group("", "BY_CLUB_INTERNATIONAL").shownIds())
        assertEquals(listOf("4"), group("", "BY_NATIONAL_TEAM").shownIds())
        // No country request was logged, so both lists came from the holder.
        assertTrue(calls.none { it.startsWith("country") })
    }
}

/*
 * Drives the club matches tab under Robolectric against StandInApollo responses from the
 * "tag_team_matches" folder, through both the rendered fragment and its view model.
 * FakeClubMatches supplies ClubMatchesDependencies. Its matches and team-filter interactors come
 * from a MatchesApi built over the Apollo client, a few interactors answer fixed values, and the
 * rest are reflective proxies that return null. ClubMatchesTestApp hands out whatever object sits
 * in its companion host, so each test must assign host before the fragment asks for its
 * dependencies. The view-model test skips the screen and pushes mode changes through the shared
 * EventMediatorImpl.
 */
package com.valvorix.features.clubs.club_matches

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_utils.event_mediator.EventMediatorImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.impl.AdsPresenterImpl
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.di.ClubMatchesComponent
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.talnotix.milan.AppStartTest
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.features.tags.feature_tag_matches.showTab
import com.valvorix.features.tags.feature_tag_matches.shownTexts
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_bl.table.data.TableRepositoryImpl
import com.valvorix.common.common_bl.table.data.team.TeamTableRepositoryImpl
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.mapper.TournamentTableMapper
import com.valvorix.core.core_network.source.impl.TableNetworkSourceImpl
import com.valvorix.features.clubs.club_matches.presentation.adapter.ClubMatchesAdapter
import kotlinx.coroutines.Dispatchers
import com.valvorix.features.tags.feature_tag_matches.standInMatchesApi
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Provider

/**
 * Builds a java.lang.reflect.Proxy of interface T whose every method returns answer(method.name)
 * and ignores the arguments. For example, proxy<AdsRepository> { null } answers null to every
 * call, and proxy { "en" } answers "en" whatever method is called. T must be an interface, because
 * Proxy only implements interfaces. The lambda is crossinline because it runs inside the
 * InvocationHandler rather than the inline body.
 */
private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

/** The club matches screen's side of the application, the matches graph over the stand-in backend. */
class FakeClubMatches(matchesApi: MatchesApi, private val teamTable: GetTeamTableInteractor = proxy { null }) : ClubMatchesDependencies {
    // Public so the view-model test can send mode events through the same EventMediatorImpl
    // instance that getEventMediator hands to the component.
    val events = EventMediatorImpl()
    // Both interactors are taken once at construction, so repeated calls to getMatchesRepository
    // and getTeamFilters return the same instances.
    private val matches = matchesApi.getMatchesInteractor()
    private val filters = matchesApi.getTeamFiltersInteractor()

    override fun getAdsRepository() = proxy<AdsRepository> { null }
    override fun getCurrentUserId() = proxy<GetCurrentUserIdInteractor> { null }
    // Always reports zero unread discussions as a success.
    override fun getDiscussions() = object : GetUnreadDiscussionsCountInteractor {
        override suspend fun execute() = OperationResult.Success(0)
    }
    // Answers the same single season, "2026/27", holding one tournament, for whatever teamId is
    // passed.
    override fun getTeamSeasonsAndTournaments() = object : GetTeamSeasonsAndTournamentsInteractor {
        override suspend fun getTeamSeasonsAndTournaments(teamId: String) =
            OperationResult.Success(mapOf("2026/27" to listOf(SeasonTournament("serie-a-2026", "Serie A"))))
    }
    override fun getMatchesRepository() = matches
    override fun getTeamFilters() = filters
    override fun getPageInteractor() = proxy<GetPageShareLinkInteractor> { null }
    override fun getTournamentTable() = proxy<GetTournamentTableInteractor> { null }
    // Defaults to a proxy answering null; only the TABLE test passes a TeamTableRepositoryImpl
    // here.
    override fun getTeamTable() = teamTable
    // Every string lookup resolves to "all" and every quantity or plural lookup to an empty
    // string, whatever the id or arguments.
    override fun getResourceManager() = object : ResourceManager {
        override fun getString(resId: Int): String = "all"
        override fun getString(resId: Int, vararg formatArgs: Any): String = "all"
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
        override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
    }
    override fun getEventMediator() = events
    override fun getNavigation() = proxy<AppNavigator> { null }
    override fun getContentSubscriptions() = proxy<ContentSubscriptionManager> { null }
    override fun getAnalytics() = proxy<AnalyticsTracker> { null }
    override fun getScreensCounter() = proxy<ScreensCounter> { null }
    override fun getAdsInteractor() = proxy<GetHeaderBannerAdInteractor> { null }
    // AdsPresenterImpl and DateFormatterImpl are the real implementations, built with no
    // arguments.
    override fun getAdsPresenter() = AdsPresenterImpl()
    override fun getDateProvider(): DateUtils = DateFormatterImpl()
}

/**
 * The Provider reads host each time it is invoked rather than when the map is built, so a host
 * assigned later by a test still takes effect.
 */
class ClubMatchesTestApp : Application(), AppDependenciesProvider {
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(ClubMatchesDependencies::class.java to Provider<ComponentDependencies> { host })

    companion object {
        // lateinit, so reading it before a test assigns it throws
        // UninitializedPropertyAccessException.
        lateinit var host: ClubMatchesDependencies
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = ClubMatchesTestApp::class)
class ClubMatchesTabTest {

    /** A tab's component is built anew over each test's stand-in backend. */
    @Before
    @After
    fun resetHolders() = AppStartTest.resetHolders()

    /** The Matches tab shows the season's mode buttons over the club's coming matches. */
    @Test
    fun theMatchesTabShowsItsModeButtonsAndTheComingMatches() {
        // Returns what the lambda returns, here the texts showTab collected once "Roma" appeared.
        // host is set inside the lambda because FakeClubMatches needs the Apollo client that run
        // provides.
        val shown = StandInApollo.run("tag_team_matches") { apollo ->
            ClubMatchesTestApp.host = FakeClubMatches(standInMatchesApi(apollo))
            showTab(ClubMatchesFragment.newInstance("milan-tag", "milan")) { "Roma" in it }
        }
        // The filter keeps on-screen order and take(5) keeps the first five matches. The check
        // therefore passes only if the three mode buttons come before the Milan–Roma teaser, as in
        // [..., "CALENDAR", "RESULTS", "TABLE", "Milan", "Roma", ...].
        assertEquals(listOf("CALENDAR", "RESULTS", "TABLE", "Milan", "Roma"), shown.filter { it in setOf("CALENDAR", "RESULTS", "TABLE", "Milan", "Roma") }.take(5))
    }

    /**
     * The mode buttons stay over the team's table once TABLE is tapped (the table from the stand-in
     * backend), and CALENDAR brings the coming matches back.
     */
    @Test
    fun theTableModeKeepsTheModeButtonsAndCalendarSwitchesBack() {
        StandInApollo.run("tag_team_matches") { apollo ->
            val resultHandler = ResultHandlerImpl(object : DispatcherProvider {
                override fun getIoDispatcher() = Dispatchers.IO
                override fun getMainDispatcher() = Dispatchers.Main
            })
            val matchMapper = NetworkMatchMapper(CommonMapper())
            val tables = TableNetworkSourceImpl(apollo, LanguageMapper(), TournamentTableMapper(matchMapper, TeaserMatchesMapper(matchMapper)))
            val teamTable = TeamTableRepositoryImpl(TableRepositoryImpl(tables, proxy { null }, proxy { "en" }, resultHandler))
            ClubMatchesTestApp.host = FakeClubMatches(standInMatchesApi(apollo), teamTable)
            val tab = ClubMatchesFragment.newInstance("milan-tag", "milan")
            // Walks the whole view tree and clicks the first TextView whose text equals the label;
            // first throws NoSuchElementException if no such view exists.
            fun tap(text: String) = tab.requireView().all().filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()
            val modes = listOf("CALENDAR", "RESULTS", "TABLE")
            // Waiting for "Roma" ensures the calendar has loaded before TABLE is tapped, so the
            // later disappearance of "Roma" means the mode actually changed.
            showTab(tab) { "Roma" in it }

            tap("TABLE")
            // The absence of "Roma" marks the switch away from the calendar list.
            val table = shownTexts(tab) { "Roma" !in it }
            // Table rows are checked on the adapter's bound items, as TableTeam names, rather than
            // on shown text.
            val rows = (tab.requireView().requireViewById<RecyclerView>(R.id.matches_list).adapter as ClubMatchesAdapter).items
            assertEquals(listOf("Milan FC", "Inter FC"), rows.filterIsInstance<TableTeam>().map { it.teamName })
            assertEquals(modes, table.filter { it in modes })

            tap("CALENDAR")
            // After CALENDAR the wait for "Roma" and the ordered filter confirm that the buttons
            // again sit above the Milan–Roma teaser.
            assertEquals(modes + listOf("Milan", "Roma"), shownTexts(tab) { "Roma" in it }.filter { it in modes + "Milan" + "Roma" }.take(5))
        }
    }

    /**
     * Returns this view and all its descendants depth-first, parents before children, whether
     * shown or not.
     */
    private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    /**
     * Reduces the state's items to (home, away) name pairs of its match teasers and skips every
     * other item type.
     */
    private fun teasers(state: ClubMatchesState) =
        state.items.filterIsInstance<MatchTeaserUIModel>().map { it.homeTeamName to it.awayTeamName }

    /**
     * The Matches tab's view model, built by the club matches component: the club's coming matches from
     * the stand-in backend, and the results once the main screen's mode event asks for them.
     */
    @Test
    fun showsTheComingMatchesAndTheModeEventSwitchesToResults() {
        StandInApollo.run("tag_team_matches") { apollo ->
            val clubMatches = FakeClubMatches(standInMatchesApi(apollo))
            val fragment = ClubMatchesFragment()
            // The fragment is only a target for injection and is never attached, so only its
            // viewModelFactory is used. The creation extras carry the tag ids under
            // DEFAULT_ARGS_KEY as the view model's default arguments.
            ClubMatchesComponent.create(clubMatches).inject(fragment)
            val viewModel = fragment.viewModelFactory.create(
                ClubMatchesViewModel::class.java,
                MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, bundleOf("arg_tag_id" to "milan-tag", "arg_tag_object_id" to "milan")) },
            )
            val coming = listOf("Milan" to "Roma", "Lazio" to "Milan")
            // Waits up to 30 seconds for a state whose teasers are exactly these two matches in
            // this order; a timeout throws TimeoutCancellationException and fails the test.
            withTimeout(30_000) { viewModel.container.stateFlow.first { teasers(it) == coming } }

            // Sent on the same EventMediatorImpl the component was given; the state must then hold
            // only the Milan–Inter teaser.
            clubMatches.events.sendEvent("select_club_matches_screen_mode", ClubMatchesMode.RESULTS)
            val results = listOf("Milan" to "Inter")
            withTimeout(30_000) { viewModel.container.stateFlow.first { teasers(it) == results } }
        }
    }
}

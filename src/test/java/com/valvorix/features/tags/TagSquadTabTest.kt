/*
 * Tests a team's squad tab through a real SquadFragment attached to a Robolectric activity.
 * TagSquadTestApp hands the fragment's dependency lookup to FakeSquadHost. FakeSquadHost answers
 * the SquadComponentDependencies interface by method name: network sources pointed at
 * StandInBackend, no ad, and a ranking interactor that always fails. Each backend test sets
 * `FakeSquadHost.backendUrl` before the fragment asks for its dependencies, then polls the view
 * model's state until it leaves loading or shows an error. The companion's `lineUpRows` waits the
 * same way and reduces the rendered items to their visible text.
 */
package com.valvorix.features.tags

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.ResourcesStrings
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadPlayerItem
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.event_mediator.EventMediatorImpl
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_network.di.NetworkClientModule
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.CountryListMapper
import com.valvorix.core.core_network.mapper.PlayerStatsMapper
import com.valvorix.core.core_network.mapper.SeasonMapper
import com.valvorix.core.core_network.mapper.TagLineUpMapper
import com.valvorix.core.core_network.mapper.TagStatisticsTournamentMapper
import com.valvorix.core.core_network.mapper.TeamMapper
import com.valvorix.core.core_network.mapper.TeamRankHistoryMapper
import com.valvorix.core.core_network.mapper.TopPlayersStatsMapper
import com.valvorix.core.core_network.source.impl.SeasonNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagLineUpNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TeamsNetworkSourceImpl
import com.valvorix.features.tags.feature_tag_squad.di.SquadComponentDependencies
import com.valvorix.features.tags.feature_tag_squad.presentation.models.LoanedPlayersModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadTitleModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadViewModel
import com.valvorix.common.common_main.di.application_modules.TagsMainPagesProviderImpl
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainScreenState
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.nio.file.Paths
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import standin.backend.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

class TagSquadTestApp : Application(), AppDependenciesProvider {
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(SquadComponentDependencies::class.java to Provider<ComponentDependencies> { FakeSquadHost.create(this) })
}

/** The host's side of a squad tab: the team, its roster years and its squad come from the stand-in backend; its season ranking fails. */
object FakeSquadHost {
    /**
     * Must be set before `create` runs, because `create` reads it right away for the default
     * endpoint; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var backendUrl: String

    fun create(app: Application): SquadComponentDependencies {
        // IO work runs on `Dispatchers.IO` and main work on `Dispatchers.Main`, so results come
        // back to the view model from another thread; the tests poll for them.
        val dispatchers = object : DispatcherProvider {
            override fun getIoDispatcher() = Dispatchers.IO
            override fun getMainDispatcher() = Dispatchers.Main
        }
        // The endpoint lambda reads `backendUrl` on each request, while the default URL is the
        // value it had when `create` ran.
        val apollo = NetworkClientModule().provideApolloClient(client = OkHttpClient(), endpointProvider = { backendUrl }, defaultEndpointUrl = backendUrl)
        val common = CommonMapper()
        // The teams source is built once per `create` and shared; the other sources in the `when`
        // below are built anew on each call of their getter.
        val teams = TeamsNetworkSourceImpl(
            apollo, common, TopPlayersStatsMapper(TagStatisticsTournamentMapper(common), common), TeamMapper(common),
            TeamRankHistoryMapper(), PlayerStatsMapper(common),
        )
        // Proxies SquadComponentDependencies by method name, so the wiring needs no Dagger
        // component; arguments are ignored.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SquadComponentDependencies::class.java)) { _, method, _ ->
            when (method.name) {
                "getHeaderBannerAdInteractor" -> object : GetHeaderBannerAdInteractor {
                    // A successful result with no banner, so the screen loads without an ad.
                    override suspend fun execute(): OperationResult<HeaderBannerAd?> = OperationResult.Success(null)
                }
                "getTeamsNetworkSource" -> teams
                "getSeasonNetworkSource" -> SeasonNetworkSourceImpl(apollo, SeasonMapper())
                "getTagLineUpNetworkSource" -> TagLineUpNetworkSourceImpl(apollo, TagLineUpMapper(common, CountryListMapper()))
                "getEventMediator" -> EventMediatorImpl()
                "getResourceManager" -> ResourcesStrings(app.resources)
                "getResultHandler" -> ResultHandlerImpl(dispatchers)
                "getSeasonPlayersRankStatsInteractor" -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(method.returnType)) { _, _, _ -> OperationResult.Failure<Any>(IllegalStateException("no ranking")) }
                else -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(method.returnType)) { _, _, _ -> null }
            }
        } as SquadComponentDependencies
    }
}

/** A team's page, squad tab: the tab is the squad screen of the page's tag (its line-up rows: ClubAppTeamFragmentTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TagSquadTestApp::class)
class TagSquadTabTest {

    /**
     * Needs no backend: it only builds the pages and reads the squad fragment's arguments.
     */
    @Test
    fun aTeamsSquadTabIsItsSquadScreen() {
        // `setup()` drives the activity through create, start and resume, so its resources and
        // fragment manager are usable.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The squad tab is listed last, which is why the page is taken with `last()` below.
        val state = TagsMainScreenState.defaultState().copy(
            tagId = "milan-tag", tagCategory = TagCategory.FOOTBALL_TEAM, tagObjectId = "club-milan",
            availableTabs = listOf(TagsTab.TABLE, TagsTab.SQUAD),
        )
        // `createPages` turns each tab in the state into a page; `last()` relies on the pages
        // keeping the order of `availableTabs`.
        val page = TagsMainPagesProviderImpl(ResourcesStrings(activity.resources)).createPages(state).last()
        assertEquals(TagsTab.SQUAD to "Squad", page.tab to page.title)
        // `requireArguments` throws if the factory made a fragment without arguments, failing the
        // test before the keys are read.
        val arguments = (page.fragmentFactory() as SquadFragment).requireArguments()
        assertEquals("milan-tag" to "club-milan", arguments.getString("arg_tag_id") to arguments.getString("arg_tag_object_id"))
    }

    @Test
    fun aSquadWhoseTeamCannotBeLoadedShowsTheError() = StandInBackend.start(Files.createTempDirectory("no-team")).use { backend ->
        FakeSquadHost.backendUrl = backend.url()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val squad = SquadFragment.newInstance("milan-tag", "club-milan", TagCategory.FOOTBALL_TEAM)
        // `commitNow` attaches the fragment synchronously, so it is in place before its
        // `viewModelFactory` is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, squad).commitNow()
        // With the fragment as owner and the same class, the provider returns the view model
        // already stored for the fragment if it made one, so the test watches that instance.
        val viewModel = ViewModelProvider(squad, squad.viewModelFactory)[SquadViewModel::class.java]
        val deadline = System.currentTimeMillis() + 30_000
        // Polls every 20 ms until loading ends or 30 seconds pass; on timeout the loop just exits
        // and the assertion below decides.
        while (viewModel.container.stateFlow.value.loading && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        // the error view with its Retry, not a progress that never ends
        assertEquals(true, viewModel.container.stateFlow.value.error != null)
    }

    /** The best players' tab whose ranking can't be loaded shows the error with its Retry, not a progress that never ends. */
    @Test
    fun aBestTabWhoseRankingCannotBeLoadedShowsTheError() = StandInBackend.start(Paths.get(javaClass.getResource("/stand_in/squad")!!.toURI())).use { backend ->
        FakeSquadHost.backendUrl = backend.url()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Opens straight on the BEST button, whose data comes from the ranking interactor that
        // always fails.
        val squad = SquadFragment.newInstance("milan-tag", "club-milan", TagCategory.FOOTBALL_TEAM, startButton = SquadButtonType.BEST)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, squad).commitNow()
        val viewModel = ViewModelProvider(squad, squad.viewModelFactory)[SquadViewModel::class.java]
        val deadline = System.currentTimeMillis() + 30_000
        // Here the loop waits for the error itself rather than the end of loading.
        while (viewModel.container.stateFlow.value.error == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        // Both at once: loading has stopped and an error is set.
        assertEquals(false to true, viewModel.container.stateFlow.value.let { it.loading to (it.error != null) })
    }

    /**
     * Shared expectations and a row reader for squad screens.
     */
    companion object {
        /** The stand-in squad as its line-up lists it: a table a position, then the players out on loan. */
        val SQUAD_LINE_UP = listOf(
            "Position goalkeepers", "Mike Maignan", "Position defenders", "Fikayo Tomori", "Position midfielders",
            "Tijjani Reijnders", "Position forwards", "Christian Pulisic", "Rafael Leao", "Loaned players", "Lorenzo Colombo",
        )

        /** The line-up's table titles and names, once the players out on loan have come too. */
        fun lineUpRows(fragment: SquadFragment): List<String> {
            // Same provider lookup as in the tests, so the rows read are the ones the fragment
            // renders.
            val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[SquadViewModel::class.java]
            val deadline = System.currentTimeMillis() + 30_000
            // Rows are read only once a loaned-player row appears or 30 seconds pass; after a
            // timeout the rows present at that point are returned unchecked.
            while (viewModel.container.stateFlow.value.renderItems.none { it is LoanedPlayersModel } && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
            }
            // Header, player and title rows give their text and loaned players their name;
            // `mapNotNull` drops any other item type.
            return viewModel.container.stateFlow.value.renderItems.mapNotNull {
                when (it) {
                    is SquadHeaderItem -> it.title
                    is SquadPlayerItem -> it.name
                    is SquadTitleModel -> it.title
                    is LoanedPlayersModel -> it.player.name
                    else -> null
                }
            }
        }
    }
}

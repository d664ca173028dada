/*
 * Tests a tournament's table tab end to end in a Robolectric activity, with tables and seasons
 * served by StandInBackend. TagTableTestApp hands the fragment's dependency lookup to
 * FakeTableHost. FakeTableHost answers the TableDependencies interface by method name with real
 * sources, repositories and a result handler built over one Apollo client. Getters it does not
 * list fail with an error. The test sets the backend URL, adds the fragment, then runs the main
 * looper until the adapter holds a play-off match, and checks the selected filters and that match.
 */
package com.valvorix.features.tags

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.table.data.TableRepositoryImpl
import com.valvorix.common.common_bl.table.data.team.TeamTableRepositoryImpl
import com.valvorix.common.common_bl.table.data.tournament.TournamentTableRepositoryImpl
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_network.di.NetworkClientModule
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.SeasonMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.mapper.TournamentTableMapper
import com.valvorix.core.core_network.source.impl.SeasonNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TableNetworkSourceImpl
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tag_table.di.TableDependencies
import com.valvorix.features.tags.feature_tag_table.presentation.adapter.TagTableAdapter
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIData
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import java.nio.file.Paths
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

class TagTableTestApp : Application(), AppDependenciesProvider {
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(TableDependencies::class.java to Provider<ComponentDependencies> { FakeTableHost.create(this) })
}

/** The host's side of a table tab: the tables and seasons come from the stand-in backend. */
object FakeTableHost {
    /**
     * Must be set before `create` is called; `create` reads it right away as the default endpoint.
     */
    lateinit var backendUrl: String

    /**
     * Like the proxy helper in the statistics test, but the answer also receives the call's
     * arguments, which may be null for a method without parameters.
     */
    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    fun create(app: Application): TableDependencies {
        val dispatchers = object : DispatcherProvider {
            override fun getIoDispatcher() = Dispatchers.IO
            override fun getMainDispatcher() = Dispatchers.Main
        }
        // The endpoint lambda reads `backendUrl` per request; the default is fixed when `create`
        // runs.
        val apollo = NetworkClientModule().provideApolloClient(client = OkHttpClient(), endpointProvider = { backendUrl }, defaultEndpointUrl = backendUrl)
        // One match mapper feeds both the table mapper and the teaser mapper inside it.
        val matchMapper = NetworkMatchMapper(CommonMapper())
        val seasons = SeasonNetworkSourceImpl(apollo, SeasonMapper())
        val tables = TableNetworkSourceImpl(apollo, LanguageMapper(), TournamentTableMapper(matchMapper, TeaserMatchesMapper(matchMapper)))
        // Answers "en" to `getLanguage` and null to every other settings call.
        val settings: MainSettingsDataSource = answering { name, _ -> if (name == "getLanguage") "en" else null }
        val resultHandler = ResultHandlerImpl(dispatchers)
        // The repository and the getters below share the same table source, season source,
        // settings and result handler.
        val tableRepository = TableRepositoryImpl(tables, seasons, settings, resultHandler)
        // The dependency object itself is a proxy that picks its answer by method name.
        return answering { name, args ->
            when (name) {
                "getAdsInteractor" -> object : GetHeaderBannerAdInteractor {
                    // A successful result with no banner, so no ad is shown.
                    override suspend fun execute(): OperationResult<HeaderBannerAd?> = OperationResult.Success(null)
                }
                "getSettings" -> settings
                "getTeamTableInteractor" -> TeamTableRepositoryImpl(tableRepository)
                "getTournamentTableInteractor" -> TournamentTableRepositoryImpl(tableRepository)
                "getNetworkSource" -> seasons
                "getRemoteSource" -> tables
                "getResultHandler" -> resultHandler
                "getResourceManager" -> answering<ResourceManager> { _, a -> app.getString(a!![0] as Int) }
                "getAnalytics", "getNavigation", "getTeamsDomain" ->
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TableDependencies::class.java.getMethod(name).returnType)) { _, _, _ -> null }
                else -> error("$name $args")
            }
        }
    }
}

/** A tournament's page, table tab: the tab shows the season and the current stage of the tournament's table from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TagTableTestApp::class)
class TagTableTabTest {

    @Test
    fun showsTheTournamentsTable() {
        // `use` stops the backend after the assertions, so they run inside the block while it
        // still serves.
        StandInBackend.start(Paths.get(javaClass.getResource("/stand_in/tag_table")!!.toURI())).use { backend ->
            FakeTableHost.backendUrl = backend.url()
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // `commitNow` attaches the table fragment synchronously, so its RecyclerView can be
            // looked up on the next line.
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TableFragment.create("sa-tag", "sa", TagCategory.FOOTBALL_TOURNAMENT))
                .commitNow()

            // The list view is found by the shared `recyclerView` id from common_ui; the `!!` and
            // the cast fail the test if another view or adapter is there.
            val adapter = activity.findViewById<RecyclerView>(com.valvorix.common.common_ui.R.id.recyclerView)!!.adapter as TagTableAdapter
            val deadline = System.currentTimeMillis() + 30_000
            // Polls until a play-off match row appears or 30 seconds pass.
            while (adapter.items.none { it is TablePlayOffMatchUIModel } && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                // Idling the main looper runs the tasks posted to it, letting results from
                // background work reach the adapter; the sleep alone would not.
                shadowOf(Looper.getMainLooper()).idle()
            }

            // `single()` requires exactly one filter row; its items are expected in the order
            // season, competition, stage.
            val filters = adapter.items.filterIsInstance<TableFiltersUIData>().single().items
            assertEquals(listOf("2026/27", "Cup", "Final"), filters.map { it.selectedItem })
            // `single()` also asserts there is exactly one play-off pair in the current stage.
            val pair = adapter.items.filterIsInstance<TablePlayOffMatchUIModel>().single()
            assertEquals("Milan" to "Inter", pair.homeTeam.name to pair.awayTeam.name)
        }
    }
}

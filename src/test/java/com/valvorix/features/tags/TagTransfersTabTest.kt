/*
 * Drives the transfers tab of a tag page end to end under Robolectric. A backend is started from a
 * test resource directory, and FakeTransfersHost builds the network sources, repositories and use
 * cases that point at its URL. TagTransfersTestApp hands that graph to the feature whenever it
 * asks for TagTransfersDependencies. Each test builds the tab's page through
 * TagsMainPagesProviderImpl, adds its fragment to an activity and polls the RecyclerView until
 * both transfer rows and news rows have been bound. backendUrl must be set before the fragment is
 * added, because the graph reads it when it is built.
 */
package com.valvorix.features.tags

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_bl.news.data.NewsRepositoryImpl
import com.valvorix.common.common_bl.news.domain.impl.NewsInteractorImpl
import com.valvorix.common.common_bl.transfers.data.GetTransfersUseCaseImpl
import com.valvorix.common.common_bl.transfers.data.ObserveTransfersUseCaseImpl
import com.valvorix.common.common_bl.transfers.data.TransfersRepositoryImpl
import com.valvorix.common.common_main.di.application_modules.TagsMainPagesProviderImpl
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_utils.event_mediator.EventMediatorImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_network.di.NetworkClientModule
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.StructuredBodyMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.TagTeamTransfersMapper
import com.valvorix.core.core_network.mapper.TransfersMapper
import com.valvorix.core.core_network.source.impl.NewsFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TransfersNetworkSourceImpl
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersDependencies
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainScreenState
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import java.nio.file.Paths
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * Every get() on the provider calls FakeTransfersHost.create again, so each request for
 * TagTransfersDependencies receives a newly built graph with its own repositories.
 */
class TagTransfersTestApp : Application(), AppDependenciesProvider {
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(TagTransfersDependencies::class.java to Provider<ComponentDependencies> { FakeTransfersHost.create(this) })
}

/** The host's side of a transfers tab: the team's transfers and the news come from the stand-in backend. */
object FakeTransfersHost {
    /**
     * Read once when create builds the Apollo client and again by the endpoint lambda on each
     * request; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var backendUrl: String

    /**
     * Implements interface T, which must be an interface, with a reflection proxy that passes
     * every call's method name and arguments to answer. Arguments arrive as null for methods
     * without parameters, and answering null from a method with a primitive return type throws
     * NullPointerException.
     */
    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    fun create(app: Application): TagTransfersDependencies {
        val dispatchers = object : DispatcherProvider {
            override fun getIoDispatcher() = Dispatchers.IO
            override fun getMainDispatcher() = Dispatchers.Main
        }
        val apollo = NetworkClientModule().provideApolloClient(client = OkHttpClient(), endpointProvider = { backendUrl }, defaultEndpointUrl = backendUrl)
        // Every setting other than the language answers null.
        val settings: MainSettingsDataSource = answering { name, _ -> if (name == "getLanguage") "en" else null }
        val resultHandler = ResultHandlerImpl(dispatchers)
        val transfers = TransfersNetworkSourceImpl(apollo, TransfersMapper(LanguageMapper(), CommonMapper()), TagTeamTransfersMapper(LanguageMapper(), CommonMapper()))
        val news = NewsFeedNetworkSourceImpl(
            apollo, NewsMapper(TagMapper(), NetworkModelMapper(), StructuredBodyMapper()), SportFilterMapper(),
            LanguageMapper(), TagMapper(), NetworkMatchMapper(CommonMapper()), FlagMapper(),
        )
        // The same repository backs both the team and the tournament transfers use cases below.
        val transfersRepository = TransfersRepositoryImpl(transfers, settings, resultHandler)
        // Answers each dependency getter by its name. A getter not listed gets a proxy of its
        // declared return type that returns null for every call, which works only for getters
        // without parameters whose return type is an interface.
        return answering { name, _ ->
            when (name) {
                "getTeamTransfersInteractor" -> GetTransfersUseCaseImpl(transfersRepository)
                "getTournamentTransfers" -> ObserveTransfersUseCaseImpl(transfersRepository)
                "getNewsInteractor" -> NewsInteractorImpl(NewsRepositoryImpl(news, settings, resultHandler))
                "getResourceManager" -> resources(app)
                "getDateUtils" -> DateFormatterImpl()
                "getTransfersUtil" -> TransfersUtil()
                "getEventMediator" -> EventMediatorImpl()
                else -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TagTransfersDependencies::class.java.getMethod(name).returnType)) { _, _, _ -> null }
            }
        }
    }

    /**
     * String lookups read the test application's resources. The two plural method names pass the
     * resource id and the count to getQuantityString, where the count only picks the plural form
     * and is not formatted into the text. Every other method is treated as getString, with the id
     * as its first argument.
     */
    fun resources(app: Application): ResourceManager = answering { name, a ->
        when (name) {
            "getQuantityString", "getPlural" -> app.resources.getQuantityString(a!![0] as Int, a[1] as Int)
            else -> app.getString(a!![0] as Int)
        }
    }
}

/** A team's or tournament's page, transfers tab: the host's pages provider gives the tab, which lists the transfers from the backend, then the news. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TagTransfersTestApp::class)
class TagTransfersTabTest {

    /**
     * Returns the text of every bound row of the tab for the data set under /stand_in/$data; use
     * closes the backend after the final rows() call.
     */
    private fun showTransfersTab(data: String, category: TagCategory): List<String> =
        StandInBackend.start(Paths.get(javaClass.getResource("/stand_in/$data")!!.toURI())).use { backend ->
            FakeTransfersHost.backendUrl = backend.url()
            // Only the category and the data set differ between the two tests; TRANSFERS is the
            // only tab offered.
            val state = TagsMainScreenState(
                tagId = "tag", tagHRU = "tag", tagCategory = category, tagObjectName = "", tagObjectLogo = "",
                tagObjectId = "stat", tournamentTour = null, availableTabs = listOf(TagsTab.TRANSFERS),
                startTab = null, loading = false, error = false,
            )
            // single throws unless exactly one page has the TRANSFERS tab; the title comes from
            // the app's string resource through FakeTransfersHost.resources.
            val page = TagsMainPagesProviderImpl(FakeTransfersHost.resources(RuntimeEnvironment.getApplication())).createPages(state).single { it.tab == TagsTab.TRANSFERS }
            assertEquals("Transfers", page.title)
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // commitNow attaches the fragment synchronously, so its RecyclerView can be found
            // right after.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page.fragmentFactory()).commitNow()

            val list = activity.findViewById<RecyclerView>(com.valvorix.common.common_ui.R.id.recyclerView)!!
            // Binds every adapter position into a new holder and reads the row's text, from the
            // item view itself if it is a TextView or else from its newsTitle child; mapNotNull
            // drops rows that have neither.
            @Suppress("UNCHECKED_CAST")
            fun rows(): List<String> {
                val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
                return (0 until adapter.itemCount).mapNotNull { position ->
                    val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
                    adapter.bindViewHolder(holder, position)
                    (holder.itemView as? TextView ?: holder.itemView.findViewById<TextView>(com.valvorix.common.common_delegates.R.id.newsTitle))?.text?.toString()
                }
            }
            // Polls for up to 30 seconds until the last news title, Training report, is bound and
            // some row contains an arrow. Sleeping lets the background loading advance, and idling
            // the paused main looper delivers the results to the adapter. On timeout the loop just
            // ends and the assertions report what was shown.
            val deadline = System.currentTimeMillis() + 30_000
            while (rows().let { r -> "Training report" !in r || r.none { "→" in it } } && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // The rows are read once more after the wait, so the caller gets the final state.
            rows()
        }

    @Test
    fun teamPageShowsTheTeamsTransfersThenTheNews() {
        val rows = showTransfersTab("tag_team_transfers", TagCategory.FOOTBALL_TEAM)
        // The arrow tells transfer rows apart from news rows, and the first line of each transfer
        // row is the player's name.
        val transfers = rows.filter { "→" in it }
        assertEquals(listOf("Rafael Leão", "Daniel Maldini"), transfers.map { it.lines().first() })
        assertTrue("Lille → Milan" in transfers.first().lines())
        // The news follows the transfers, so the last two rows are the two news titles in this
        // order.
        assertEquals(listOf("Derby won", "Training report"), rows.takeLast(2))
    }

    @Test
    fun tournamentPageShowsTheTournamentsTransfersThenTheNews() {
        // The same flow with the tournament data set and category; here exactly one transfer row
        // is expected.
        val rows = showTransfersTab("tag_tournament_transfers", TagCategory.FOOTBALL_TOURNAMENT)
        val transfers = rows.filter { "→" in it }
        assertEquals(listOf("Rafa"), transfers.map { it.lines().first() })
        assertEquals(listOf("Derby won", "Training report"), rows.takeLast(2))
    }
}

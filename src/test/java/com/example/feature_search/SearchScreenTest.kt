/*
 * Tests the search feature under Robolectric in two ways. SearchTestApp gives the search component
 * FakeSearchHost as its SearchDependencies. Its network sources reach a StandInBackend, which
 * serves the search test resources over Apollo, while its settings and navigation are reflective
 * proxies. The first test drives the real SearchFragment: it sets text through compose semantics
 * and polls the texts on screen. The second test calls SearchStateReducer directly and renders one
 * state through SearchScreen to read its texts.
 */
package com.example.feature_search

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.example.feature_search.di.SearchDependencies
import com.example.feature_search.presentation.screen.SearchFragment
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkClientModule
import com.valvorix.core.core_network.di.NetworkSourceModule
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.RecommendationsMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import java.nio.file.Paths
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.robolectric.annotation.Config
import androidx.activity.compose.setContent
import com.example.feature_search.presentation.screen.SearchScreen
import com.example.feature_search.presentation.screen.mapper.SearchUIMapper
import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.SearchStateReducer
import com.example.feature_search.presentation.screen.state.model.TagSearchUIModel
import com.example.feature_search.presentation.screen.state.model.TagTypeTitleUIModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.search.SearchModel
import com.valvorix.common.common_models.domain.search.SearchResult
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_network.models.RecommendationsResponse
import com.valvorix.common.common_ui.ResourcesStrings
import com.valvorix.common.common_ui.composeTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/**
 * The map answers only for SearchDependencies, and always with the same FakeSearchHost object.
 */
class SearchTestApp : Application(), AppDependenciesProvider {
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(SearchDependencies::class.java to Provider<ComponentDependencies> { FakeSearchHost })
}

/** The host's side of the search screen: tags come from the stand-in backend. */
object FakeSearchHost : SearchDependencies {
    /**
     * This must be set before the screen builds its sources, because apollo() reads it when it is
     * called. Reading it unset throws.
     */
    lateinit var backendUrl: String

    private val dispatchers = object : DispatcherProvider {
        override fun getIoDispatcher() = Dispatchers.IO
        override fun getMainDispatcher() = Dispatchers.Main
    }
    private val sources = NetworkSourceModule()
    /**
     * Each source gets a new OkHttpClient and Apollo client, and both the endpoint and the default
     * endpoint point at backendUrl.
     */
    private fun apollo() = NetworkClientModule().provideApolloClient(client = OkHttpClient(), endpointProvider = { backendUrl }, defaultEndpointUrl = backendUrl)

    /**
     * Every method of the proxy returns answer(method name) and ignores its arguments. T must be
     * an interface, as Proxy requires.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    override fun getSearchNetworkSource() = sources.createSearchNetworkSource(apollo(), RecommendationsMapper(TagMapper()), LanguageMapper())
    override fun getRecommendationsNetworkSource() = sources.createRecommendationsNetworkSource(apollo(), RecommendationsMapper(TagMapper()), LanguageMapper())
    /**
     * Only getLanguage answers, with "en"; every other call returns null.
     */
    override fun getMainSettings(): MainSettingsDataSource = answering { if (it == "getLanguage") "en" else null }
    override fun getResultHandler() = ResultHandlerImpl(dispatchers)
    override fun getResourceManager() = ResourcesStrings(ApplicationProvider.getApplicationContext<Application>().resources)
    /**
     * Every navigation call does nothing and returns null.
     */
    override fun getNavigation(): AppNavigator = answering { null }
}

/** The search screen shows what the backend finds for the typed query; its reducer's rules for recommendations and empty results. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    /**
     * Used only by the reducer test: its resources give the mapper its strings, and the screen is
     * rendered into it.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val reducer = SearchStateReducer(SearchUIMapper(ResourcesStrings(activity.resources)))

    private fun tag(id: String, name: String, type: RecommendationsTagsType? = null) = SearchModel(
        tagId = id, tagObjectId = "o$id", tagCategory = TagCategory.FOOTBALL_TEAM, logo = "",
        name = name, sport = "Football", teamName = "", recommendationsTagsType = type,
    )

    /**
     * Renders the state with its own searchValue as the text, runs the pending main-thread work,
     * then reads the texts compose produced.
     */
    private fun shown(state: SearchScreenState): List<String> {
        activity.setContent { SearchScreen(text = state.searchValue, state = state) }
        ShadowLooper.idleMainLooper()
        return composeTexts(activity.window.decorView)
    }

    /** The search screen as navigation opens it: recommendations first, then the tags the backend finds for what is typed. */
    @Test
    @Config(application = SearchTestApp::class)
    fun typingAQueryShowsTheFoundTags() {
        // use closes the backend when the block ends, even after a failed assertion.
        StandInBackend.start(Paths.get(javaClass.getResource("/stand_in/search")!!.toURI())).use { backend ->
            FakeSearchHost.backendUrl = backend.url()
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // commitNow creates the fragment's view before the polling starts.
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, SearchFragment.newInstance(true)).commitNow()
            val root = host.window.decorView

            // The first wait is for a recommended entry that is shown before anything is typed.
            val start = shownWhenLoaded(root, "Inter")
            assertTrue(start.toString(), start.containsAll(listOf("Search", "Title popular teams", "Inter")))
            // The search field is the first node, in any compose root, that supports SetText. The
            // unmerged tree is walked so that nodes merged into their parents are still found.
            val field = composeRoots(root).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.first { SemanticsActions.SetText in it.config }
            // Typing goes through the semantics action, so the screen's own text-change handling
            // runs.
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("mil"))
            val found = shownWhenLoaded(root, "AC Milan")
            // The earlier entry must be gone, which shows the list is replaced rather than
            // extended.
            assertTrue(found.toString(), found.containsAll(listOf("AC Milan", "Milan Futuro", "Football")) && "Inter" !in found)
        }
    }

    /** Robolectric draws no frames, so each wait asks for a layout pass, which measures the compose content. */
    private fun shownWhenLoaded(root: View, text: String): List<String> {
        // Polls for up to 30 seconds because answers arrive off the main thread. If the text never
        // appears, the loop ends and the caller's assertion reports the texts seen.
        val deadline = System.currentTimeMillis() + 30_000
        while (text !in composeTexts(root) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // Without a requested layout, idling the looper would leave new compose content
            // unmeasured and its texts missing.
            composeRoots(root).forEach { it.view.requestLayout() }
            ShadowLooper.idleMainLooper()
        }
        return composeTexts(root)
    }

    /**
     * Searches depth-first through the view tree and collects every compose root, nested ones
     * included.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists each node before its descendants, so first() picks the topmost match.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun recommendationsComeBackOnEditAndAnEmptyResultSaysSo() {
        val recommended = reducer.showRecommendations(
            SearchScreenState(),
            RecommendationsResponse(listOf(tag("1", "AC Milan", RecommendationsTagsType.CLUBS), tag("3", "Leão", RecommendationsTagsType.PLAYERS))),
        )
        // Tags are grouped under one title per recommendation type, in the order given. Here that
        // is CLUBS under "Title popular teams", then PLAYERS under "Title popular players", each
        // followed by its tag's teamId.
        assertEquals(listOf("Title popular teams", "1", "Title popular players", "3"), recommended.data.map { (it as? TagTypeTitleUIModel)?.title ?: (it as TagSearchUIModel).teamId })
        // Each group here holds one tag, so each tag is the last item of its group.
        assertTrue(recommended.data.filterIsInstance<TagSearchUIModel>().all { it.isLastItem })

        val found = reducer.showResults(recommended, SearchResult(searchResult = listOf(tag("2", "Inter"))), "in")
        // Editing the query from "in" to "int" brings back the recommended list unchanged and
        // drops the found results.
        assertEquals(recommended.data, reducer.updateSearchValue(found, "int").data)

        // An EmptyServerDataException gives a state whose screen shows the empty-result text, with
        // no backend involved.
        val empty = reducer.showError(recommended, "zzz", EmptyServerDataException("search"))
        assertTrue(shown(empty).contains("Search empty result"))
    }
}

package com.valvorix.features.tags.feature_tag_matches

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_matches.presentation.adapter.TagMatchesAdapter
import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.di.MatchesComponent
import com.valvorix.common.common_bl.matches.di.MatchesDependencies
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.impl.AdsPresenterImpl
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.TagTabMatchesMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_network.source.impl.TagTabMatchesNetworkSourceImpl
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesDependencies
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.ClubMatchesAnalyticsTracker
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.TagTeamMatchesFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.TagTournamentMatchesFragment
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Dynamic proxy of interface T; every method returns answer(method name), and a null answer fails
 * for methods with primitive return types.
 */
private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

/** The matches graph over the stand-in backend. */
fun standInMatchesApi(apollo: ApolloClient) = MatchesComponent.create(object : MatchesDependencies {
    // Only the tag-tab source below talks to the backend; the general matches source answers null
    // to every call.
    override fun getMatchesNetworkSource() = proxy<MatchesNetworkSource> { null }
    // Every settings method answers "", whatever its name.
    override fun getMainSettings() = proxy<MainSettingsDataSource> { "" }
    override fun getResultHandler() = ResultHandlerImpl(object : DispatcherProvider {
        override fun getIoDispatcher() = Dispatchers.IO
        override fun getMainDispatcher() = Dispatchers.Main
    })
    // Turns responses into teasers through the teaser, match and common mappers layered as shown.
    override fun getTagTabMatchesNetworkSource() = TagTabMatchesNetworkSourceImpl(
        apollo,
        TagTabMatchesMapper(TeaserMatchesMapper(NetworkMatchMapper(CommonMapper())), CommonMapper()),
    )
})

/** What the host hands a tag's matches tab: the matches graph over the stand-in backend, no ads, no share link. */
fun standInTagMatches(apollo: ApolloClient): TagMatchesDependencies {
    // Builds one matches component per call; every getter below shares it, so the interactors and
    // the repository see the same state.
    val matchesApi = standInMatchesApi(apollo)
    return object : TagMatchesDependencies {
        override fun getMatchesInteractor() = matchesApi.getMatchesInteractor()
        override fun getTeamFiltersInteractor() = matchesApi.getTeamFiltersInteractor()
        override fun getMatchesRepository() = matchesApi.getMatchesRepository()
        override fun getAnalytics() = proxy<ClubMatchesAnalyticsTracker> { null }
        override fun getPageShareLinkInteractor() = proxy<GetPageShareLinkInteractor> { null }
        // Answers with Success(null), so the tab gets no header banner.
        override fun getHeaderBannerAdInteractor() = object : GetHeaderBannerAdInteractor {
            override suspend fun execute() = OperationResult.Success(null)
        }
        override fun getContentSubscriptionManager() = proxy<ContentSubscriptionManager> { null }
        override fun getAdsManager() = proxy<AdsRepository> { null }
        override fun getAdsPresenter() = AdsPresenterImpl()
        override fun getNavigator() = proxy<AppNavigator> { null }
        // Every single-string resource reads "all", and quantity and plural strings are empty.
        override fun getResourceManager() = object : ResourceManager {
            override fun getString(resId: Int): String = "all"
            override fun getString(resId: Int, vararg formatArgs: Any): String = "all"
            override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
            override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
        }
        override fun getDateUtils() = DateFormatterImpl()
    }
}

/**
 * The dependency map reads `host` at lookup time, so each test can set its own host before
 * mounting a tab.
 */
class TagMatchesTestApp : Application(), AppDependenciesProvider {
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(TagMatchesDependencies::class.java to Provider<ComponentDependencies> { host })

    companion object {
        lateinit var host: TagMatchesDependencies
    }
}

/** Shows a tag's tab, as the tag page builds it, and returns the texts its list shows once [done] holds. */
fun showTab(tab: Fragment, done: (List<String>) -> Boolean): List<String> {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
    return shownTexts(tab, done)
}

/** The texts the tab shows once [done] holds, or after 30 seconds. */
fun shownTexts(tab: Fragment, done: (List<String>) -> Boolean): List<String> {
    // Collects text depth-first in child order: a TextView gives its text, a ViewGroup gives its
    // children's texts, and any other view gives nothing; only rows currently laid out are
    // included.
    fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
    val deadline = System.currentTimeMillis() + 30_000
    // Reads once before any waiting, so a condition that already holds returns without idling.
    var shown = tab.requireView().texts()
    // Each pass sleeps 20 ms, idles the main looper and reads the texts again, until done holds or
    // 30 seconds pass.
    while (!done(shown) && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
        shown = tab.requireView().texts()
    }
    // Returns the last snapshot even when done never held, so the caller's assertion shows what
    // was on screen.
    return shown
}

/** A tag page's matches tab lists the matches the stand-in backend has for the tag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TagMatchesTestApp::class)
class TagMatchesTabTest {

    @Test
    fun aTeamsMatchesTabListsItsComingMatches() {
        val shown = StandInApollo.run("tag_team_matches") { apollo ->
            TagMatchesTestApp.host = standInTagMatches(apollo)
            showTab(TagTeamMatchesFragment.create("milan", "milan")) { "Roma" in it }
        }
        // the season picked in the filter panel, and only its coming matches, soonest first, under their tournament
        assertEquals(listOf("2026/27", "Serie A", "Milan", "Roma", "Lazio", "Milan"), shown.filter { it in setOf("2026/27", "Serie A", "Milan", "Roma", "Lazio", "Inter") })
    }

    @Test
    fun aTournamentsMatchesTabListsTheMatchesOfItsSeason() {
        val shown = StandInApollo.run("tag_tournament_matches") { apollo ->
            TagMatchesTestApp.host = standInTagMatches(apollo)
            showTab(TagTournamentMatchesFragment.create("serie-a", "serie-a")) { "Lazio" in it }
        }
        // The filter label, then the tournament, then each team of the season's matches in the
        // order the list shows them.
        assertEquals(listOf("2026/27", "Serie A", "Juventus", "Napoli", "Roma", "Lazio"), shown.filter { it in setOf("2026/27", "Serie A", "Juventus", "Napoli", "Roma", "Lazio") })
    }

    @Test
    fun aTournamentsMatchBellSubscribesToItAndTurnsSelected() {
        val bellSelected = StandInApollo.run("tag_tournament_matches") { apollo ->
            TagMatchesTestApp.host = object : TagMatchesDependencies by standInTagMatches(apollo) {
                override fun getContentSubscriptionManager() =
                    proxy<ContentSubscriptionManager> { if (it == "changeSubscriptionStatus") OperationResult.Success(true) else null }
            }
            val tab = TagTournamentMatchesFragment.create("serie-a", "serie-a")
            showTab(tab) { "Lazio" in it }
            // The list lives in the common UI layout, so its id comes from that module's R class.
            val list = tab.requireView().findViewById<RecyclerView>(com.valvorix.common.common_ui.R.id.recyclerView)!!
            // the first match row's bell
            (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<View>(com.valvorix.common.common_delegates.R.id.bellIcon) }.performClick()
            // Reads the adapter's items on each call, so every check sees the list as it currently
            // stands.
            fun teaser() = (list.adapter as TagMatchesAdapter).items!!.filterIsInstance<MatchTeaserUIModel>().first()
            // Polls until the first teaser's bell is selected, or gives up after 30 seconds.
            shownTexts(tab) { teaser().bellSelected }
            // The run block's result carries this value out for the assertion.
            teaser().bellSelected
        }
        assertEquals(true, bellSelected)
    }
}

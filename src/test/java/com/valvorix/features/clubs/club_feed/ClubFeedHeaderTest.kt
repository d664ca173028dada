/*
 * Builds ClubFeedHeaderViewModel through its factory with a real matches component over the Apollo
 * client of StandInApollo.run, then waits for the first state that has either render items or an
 * error. header(folder) holds the whole wiring, and the tag id reaches the view model through the
 * default-args bundle in the creation extras. One test expects the teaser from the club_teaser
 * folder as a single card of three matches. The other passes no folder and expects the error state
 * with no items.
 */
package com.valvorix.features.clubs.club_feed

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.valvorix.common.common_bl.ads.data.NativeCustomFormatAdInteractorImpl
import com.valvorix.common.common_bl.matches.di.MatchesComponent
import com.valvorix.common.common_bl.matches.di.MatchesDependencies
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserMapper
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserCardUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediatorImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource
import com.valvorix.core.core_network.source.impl.MatchesNetworkSourceImpl
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsInteractorImpl
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderScreenState
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderState
import com.valvorix.features.clubs.club_feed.presentation.header.view_model.ClubFeedHeaderViewModel
import com.valvorix.features.clubs.club_feed.presentation.header.view_model.ClubFeedHeaderViewModelFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The match teaser above the club feed: the club's last and next matches, from the stand-in backend
 * through the matches graph and the header's view model factory.
 */
@RunWith(RobolectricTestRunner::class)
class ClubFeedHeaderTest {

    /**
     * Proxy of T that answers by method name alone, ignoring the arguments.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Returns the first state that has items or an error; states with neither are skipped, and 30
     * seconds without one fail by timeout.
     */
    private fun header(folder: String?): ClubFeedHeaderScreenState = StandInApollo.run(folder) { apollo ->
        val matchesApi = MatchesComponent.create(object : MatchesDependencies {
            // Match teasers are parsed by the real mappers from the client's response.
            override fun getMatchesNetworkSource() =
                MatchesNetworkSourceImpl(apollo, LanguageMapper(), TeaserMatchesMapper(NetworkMatchMapper(CommonMapper())))
            override fun getMainSettings() = proxy<MainSettingsDataSource> { "" }
            // A new result handler is built each time the component asks for one.
            override fun getResultHandler() = ResultHandlerImpl(object : DispatcherProvider {
                override fun getIoDispatcher() = Dispatchers.IO
                override fun getMainDispatcher() = Dispatchers.Main
            })
            // Every tag-tab matches call returns null.
            override fun getTagTabMatchesNetworkSource() = proxy<TagTabMatchesNetworkSource> { null }
        })
        // Every string resolves to "ended" and every quantity string to an empty string, so teaser
        // labels are constant and the assertions compare only team names.
        val resources = object : ResourceManager {
            override fun getString(resId: Int): String = "ended"
            override fun getString(resId: Int, vararg formatArgs: Any): String = "ended"
            override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
            override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
        }
        // Each dependency is given to the factory as a lambda that builds it; create then receives
        // the view model class and the extras holding the tag id "milan".
        val viewModel = ClubFeedHeaderViewModelFactory(
            stateReducer = { ClubFeedHeaderState(MatchShortTeaserMapper(resources)) },
            appNavigator = { proxy<AppNavigator> { null } },
            getTeamShortTeaserMatchesInteractor = { matchesApi.getTeamShortTeaserMatchesInteractor() },
            analyticsTracker = { ClubFeedAnalyticsInteractorImpl(proxy<AnalyticsTracker> { null }) },
            eventMediator = { EventMediatorImpl() },
            getTeaserAdInteractor = { NativeCustomFormatAdInteractorImpl() },
        ).create(
            ClubFeedHeaderViewModel::class.java,
            MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, bundleOf("arg_tag_id" to "milan")) },
        )
        withTimeout(30_000) { viewModel.container.stateFlow.first { it.renderItems != null || it.error != null } }
    }

    /**
     * The club_teaser data must produce one card holding three matches in this order, each read as
     * home and away team names.
     */
    @Test
    fun clubHeaderShowsTheLastAndNextMatchesOnOneCard() {
        val shown = header("club_teaser")

        // Every card must be a MatchShortTeaserCardUIModel, or the cast fails the test.
        val cards = shown.renderItems!!.teaserMatchesCards.map { it as MatchShortTeaserCardUIModel }
        assertEquals(
            listOf(listOf("Milan" to "Inter", "Roma" to "Milan", "Milan" to "Lazio")),
            cards.map { card -> card.items.map { (it as MatchShortTeaserUIModel).let { m -> m.homeTeamName to m.awayTeamName } } },
        )
        assertNull(shown.error)
    }

    /**
     * With no folder the client returns no teaser, so the view model ends in its error state and
     * renderItems stays null.
     */
    @Test
    fun noTeaserFromTheServerShowsTheErrorState() {
        val shown = header(null)

        assertNotNull(shown.error)
        assertNull(shown.renderItems)
    }
}

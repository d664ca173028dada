package com.valvorix.features.tags.feature_tag_matches

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.di.MatchesComponent
import com.valvorix.common.common_bl.matches.di.MatchesDependencies
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterListUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_ads.domain.AdsRepository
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
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model.TagTeamMatchesViewModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model.TagTeamMatchesViewModelFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A team tag's matches tab: its seasons and matches from the stand-in backend, through the matches
 * graph and the tab's view model factory, become the filter panel and the coming matches under their tournament.
 */
@RunWith(RobolectricTestRunner::class)
class TagTeamMatchesViewModelTest {

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun teamMatchesTabShowsTheComingMatchesOfTheSeasonUnderTheirTournament() {
        val shown: TagTeamMatchesScreenState = StandInApollo.run("tag_team_matches") { apollo ->
            val matchesApi = MatchesComponent.create(object : MatchesDependencies {
                override fun getMatchesNetworkSource() = proxy<MatchesNetworkSource> { null }
                override fun getMainSettings() = proxy<MainSettingsDataSource> { "" }
                override fun getResultHandler() = ResultHandlerImpl(object : DispatcherProvider {
                    override fun getIoDispatcher() = Dispatchers.IO
                    override fun getMainDispatcher() = Dispatchers.Main
                })
                override fun getTagTabMatchesNetworkSource() = TagTabMatchesNetworkSourceImpl(
                    apollo,
                    TagTabMatchesMapper(TeaserMatchesMapper(NetworkMatchMapper(CommonMapper())), CommonMapper()),
                )
            })
            val resources = object : ResourceManager {
                override fun getString(resId: Int): String = "all"
                override fun getString(resId: Int, vararg formatArgs: Any): String = "all"
                override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
                override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
            }
            val dependencies = object : TagMatchesDependencies {
                override fun getMatchesInteractor() = matchesApi.getMatchesInteractor()
                override fun getTeamFiltersInteractor() = matchesApi.getTeamFiltersInteractor()
                override fun getAnalytics() = proxy<ClubMatchesAnalyticsTracker> { null }
                override fun getPageShareLinkInteractor() = proxy<GetPageShareLinkInteractor> { null }
                override fun getHeaderBannerAdInteractor() = object : GetHeaderBannerAdInteractor {
                    override suspend fun execute() = OperationResult.Success(null)
                }
                override fun getContentSubscriptionManager() = proxy<ContentSubscriptionManager> { null }
                override fun getAdsManager() = proxy<AdsRepository> { null }
                override fun getNavigator() = proxy<AppNavigator> { null }
                override fun getResourceManager() = resources
                override fun getDateUtils() = DateFormatterImpl()
            }
            val viewModel = TagTeamMatchesViewModelFactory(dependencies).create(
                TagTeamMatchesViewModel::class.java,
                MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, bundleOf("arg_tag_id" to "milan", "arg_object_id" to "milan")) },
            )
            withTimeout(30_000) { viewModel.container.stateFlow.first { it.loadedSeasons.isNotEmpty() && !it.reloading } }
        }

        val filters = shown.renderItems.filterIsInstance<MatchesFilterListUIModel>().single()
        assertEquals(listOf("2026/27", "all", "all"), filters.selectorItems.map { it.title })
        assertEquals(listOf("Serie A"), shown.renderItems.filterIsInstance<MatchesHeaderUIModel>().map { it.title })
        // only the coming matches, soonest first; the finished one waits for the results mode
        assertEquals(
            listOf("Milan" to "Roma", "Lazio" to "Milan"),
            shown.renderItems.filterIsInstance<MatchTeaserUIModel>().map { it.homeTeamName to it.awayTeamName },
        )
    }
}

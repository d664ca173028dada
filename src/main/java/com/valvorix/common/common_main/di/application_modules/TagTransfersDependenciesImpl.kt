/*
 * Satisfies TagTransfersDependencies by forwarding each getter to the graph passed in. Transfers
 * come from TransfersApi, tournaments from TournamentsApi, news from NewsApi, the header banner
 * from AdsApi, and helpers from CommonUtilsDependencies. The return types are inferred from those
 * calls, so they follow what the sources declare and must still match the interface.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.news.di.NewsApi
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi
import com.valvorix.common.common_bl.transfers.di.TransfersApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersDependencies

/**
 * What the tag transfers tab takes: team and tournament transfers, the news feed, the header banner, navigation
 * and the common utilities.
 */
class TagTransfersDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val analyticsCoreApi: AnalyticsComponent,
    settingsCoreApi: CoreSettingsGraph,
    private val transfersApi: TransfersApi,
    private val tournamentsApi: TournamentsApi,
    adsCoreApi: CoreAdsDi,
    private val newsApi: NewsApi,
    private val adsApi: AdsApi,
    private val appNavigator: AppNavigator
) : TagTransfersDependencies {

    /**
     * Team transfers and tournament transfers are separate TransfersApi getters.
     */
    override fun getTeamTransfersInteractor() = transfersApi.getTeamTransfersInteractor()

    override fun getTournamentTransfers() = transfersApi.getTournamentTransfers()

    override fun getTournamentsInteractor() = tournamentsApi.getTournamentsDomainInteractor()

    override fun getNewsInteractor() = newsApi.getNewsInteractor()

    override fun getHeaderBannerAdInteractor() = adsApi.getHeaderBannerAdInteractor()

    override fun getResourceManager() = commonUtilsApi.resourceManager

    override fun getDateUtils() = commonUtilsApi.dateUtils

    /**
     * The transfers utility is commonUtilsApi.utils, the common utilities' general utils object,
     * handed over under the transfers name.
     */
    override fun getTransfersUtil() = commonUtilsApi.utils

    override fun getEventMediator() = commonUtilsApi.eventMediator

    /**
     * The analytics tracker and the navigator are passed on unchanged.
     */
    override fun getAnalytics() = analyticsCoreApi.analytics

    override fun getNavigation() = appNavigator
}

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
 * TagTransfersDependencies declares no members, so nothing is read from the graphs given.
 */
class TagTransfersDependenciesImpl(
    commonUtilsApi: CommonUtilsDependencies,
    analyticsCoreApi: AnalyticsComponent,
    settingsCoreApi: CoreSettingsGraph,
    transfersApi: TransfersApi,
    tournamentsApi: TournamentsApi,
    adsCoreApi: CoreAdsDi,
    newsApi: NewsApi,
    adsApi: AdsApi,
    appNavigator: AppNavigator
) : TagTransfersDependencies

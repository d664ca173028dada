package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesDependencies

/**
 * TagMatchesDependencies declares no members, so nothing is read from the graphs given.
 */
class TagMatchesDependenciesImpl(
    commonUtilsApi: CommonUtilsDependencies,
    appNavigator: AppNavigator,
    analyticsCoreApi: AnalyticsComponent,
    settingsCoreApi: CoreSettingsGraph,
    adsCoreApi: CoreAdsDi,
    adsApi: AdsApi,
    contentSubscriptionsApi: ContentSubscriptionsApi,
    pageApi: PageApi,
    matchesApi: MatchesApi
) : TagMatchesDependencies

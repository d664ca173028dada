package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.feature_rate_us.di.RateUsDependencies

/**
 * RateUsDependencies declares no members, so nothing is read from the graphs given.
 */
class RateUsDependenciesImpl(
    commonUtilsApi: CommonUtilsDependencies,
    settingsCoreApi: CoreSettingsGraph,
    analyticsCoreApi: AnalyticsComponent
) : RateUsDependencies

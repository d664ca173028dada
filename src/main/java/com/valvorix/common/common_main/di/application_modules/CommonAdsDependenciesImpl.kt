/*
 * Meets the business-logic AdsDependencies contract with a result handler from the common
 * utilities graph and the ads repository from the core ads graph, read on every call.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_bl.ads.di.AdsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_settings.di.CoreSettingsGraph

class CommonAdsDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val adsCoreApi: CoreAdsDi,
    settingsCoreApi: CoreSettingsGraph,
    context: Context
) : AdsDependencies {

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler

    /**
     * This reads the same CoreAdsDi property that ClubMatchesDependenciesImpl reads.
     */
    override fun getAdsRepository(): AdsRepository = adsCoreApi.adsRepository
}

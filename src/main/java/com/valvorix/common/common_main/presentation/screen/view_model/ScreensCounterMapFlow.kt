/*
 * Cold Flow adapter that subscribes to source again on each collect and wraps the downstream
 * collector in ScreensCounterMapCollector, so every source value arrives as a boolean.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.core.core_ads.domain.AdsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScreensCounterMapFlow(
    private val source: Flow<Any?>,
    private val adsRepository: AdsRepository
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ScreensCounterMapCollector(collector, adsRepository))
    }

}

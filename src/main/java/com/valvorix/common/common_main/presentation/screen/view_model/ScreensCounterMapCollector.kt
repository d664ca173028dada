/*
 * Maps each raw screen counter value to the boolean returned by adsRepository.isAdPosition and
 * forwards it, one emit per input.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.core.core_ads.domain.AdsRepository
import kotlinx.coroutines.flow.FlowCollector

internal class ScreensCounterMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val adsRepository: AdsRepository
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The value must be a Number, or the cast throws, including on null; toInt truncates, so
        // 4.9 is checked as 4.
        val isAd = adsRepository.isAdPosition((value as Number).toInt())
        collector.emit(value = isAd)
    }

}

/*
 * A banner ad keyed by its unit id; adUnitId and viewSource both simply return unitId.
 */
package com.valvorix.common.common_models.domain.ads

/**
 * The banner shown between comments and chat messages; unitId is its ad unit.
 */
data class AaBannerAd(val unitId: String) {
    val adUnitId: String get() = unitId
    val viewSource: String get() = unitId
}

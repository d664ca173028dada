/*
 * A header banner keyed by its ad unit; adUnitId returns unitId.
 */
package com.valvorix.common.common_models.domain.ads

data class AdsHeaderBannerModel(val unitId: String) {
    val adUnitId: String get() = unitId
}

/*
 * A header banner that carries only its ad unit id.
 */
package com.valvorix.common.common_models.domain.ads

data class HeaderBannerAd(val unitId: String)

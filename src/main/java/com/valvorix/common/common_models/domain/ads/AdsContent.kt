package com.valvorix.common.common_models.domain.ads

/**
 * The teaser ad content of a screen.
 */
typealias AdsContent = TeaserAd

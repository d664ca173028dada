package com.valvorix.core.core_ads.models

/**
 * A loaded full-screen ad, named by its ad unit.
 */
data class AdModel(val unitId: String)

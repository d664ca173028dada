/*
 * Ad configuration that holds only the ad unit id.
 */
package com.valvorix.common.common_models.domain.ads

data class AdsConfig(val unitId: String)

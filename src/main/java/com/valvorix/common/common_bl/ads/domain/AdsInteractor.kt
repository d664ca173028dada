/*
 * In AdsComponentImpl this is always the single shared app-open instance.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.core.core_ads.models.AdModel

/**
 * The app-open ad that is ready to show, or null when none is.
 */
interface AdsInteractor {

    suspend operator fun invoke(): AdModel?
}

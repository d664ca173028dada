/*
 * Declares the five rate-us objects another module can get from this feature; RateUsComponent
 * implements it, and every getter returns a type with no members, so a caller can only hold the
 * instance.
 */
package com.valvorix.features.feature_rate_us.di

import com.valvorix.features.feature_rate_us.domain.RateUsDialogInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsRepository
import com.valvorix.features.feature_rate_us.domain.RateUsStorage
import com.valvorix.features.feature_rate_us.domain.RateUsTrigger

interface RateUsApi {
    fun getRateUsDialogInteractor(): RateUsDialogInteractor
    fun getRateUsInteractor(): RateUsInteractor
    fun getRateUsRepository(): RateUsRepository
    fun getRateUsStorage(): RateUsStorage
    fun getRateUsTrigger(): RateUsTrigger
}

/*
 * Builds the rate-us objects for other modules: create returns a new component, and each getter
 * builds a fresh anonymous object on every call, so two calls never return the same instance.
 */
package com.valvorix.features.feature_rate_us.di

import com.valvorix.features.feature_rate_us.domain.RateUsDialogInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsRepository
import com.valvorix.features.feature_rate_us.domain.RateUsStorage
import com.valvorix.features.feature_rate_us.domain.RateUsTrigger

/**
 * The rate-us types declare no members yet (nothing that calls one is written), so each is
 * handed on as a plain instance of its interface.
 */
class RateUsComponent private constructor() : RateUsApi {

    /**
     * A new object per call, so comparing the identity of results from two calls gives false.
     */
    override fun getRateUsDialogInteractor(): RateUsDialogInteractor = object : RateUsDialogInteractor {}

    override fun getRateUsInteractor(): RateUsInteractor = object : RateUsInteractor {}

    override fun getRateUsRepository(): RateUsRepository = object : RateUsRepository {}

    override fun getRateUsStorage(): RateUsStorage = object : RateUsStorage {}

    override fun getRateUsTrigger(): RateUsTrigger = object : RateUsTrigger {}

    companion object {
        /**
         * The private constructor leaves create as the only way to get a component, and each call
         * returns a separate one.
         */
        fun create(dependencies: RateUsDependencies): RateUsComponent = RateUsComponent()
    }
}

package com.valvorix.features.feature_rate_us.di

/**
 * RateUsApi declares no members, so nothing is built from the dependencies.
 */
class RateUsComponent private constructor() : RateUsApi {

    companion object {
        fun create(dependencies: RateUsDependencies): RateUsComponent = RateUsComponent()
    }
}

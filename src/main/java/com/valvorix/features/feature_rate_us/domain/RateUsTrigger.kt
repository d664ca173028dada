/*
 * Type with no members that getRateUsTrigger returns as a fresh anonymous object.
 */
package com.valvorix.features.feature_rate_us.domain

interface RateUsTrigger

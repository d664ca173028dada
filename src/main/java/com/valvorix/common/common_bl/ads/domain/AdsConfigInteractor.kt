/*
 * AdsComponentImpl builds each one around the component's shared app-open interactor.
 */
package com.valvorix.common.common_bl.ads.domain

/**
 * Starts loading the next app-open ad.
 */
interface AdsConfigInteractor {

    suspend operator fun invoke()
}

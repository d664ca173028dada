/*
 * Lists the ads objects a component offers as properties, so each can be reached from outside by
 * one name, even though two different types are both called AdsPresenter.
 */
package com.valvorix.core.core_ads.di

import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.AdsUseCase
import com.valvorix.core.core_ads.presentation.control.AdsControl
import com.valvorix.core.core_ads.presentation.control.AdsControl2
import com.valvorix.core.core_ads.presentation.control.AdsPresenter

/**
 * What the ads core graph hands to the app's other graphs.
 */
interface CoreAdsDi {

    val adsUseCase: AdsUseCase

    val adsRepository: AdsRepository

    val adsManager: AdsManager

    /**
     * The full-screen presenter from presentation.control, not the list-delegate one below.
     */
    val adsPresenter: AdsPresenter

    /**
     * Makes the adapter delegates that show ads in lists.
     */
    val adsDelegatesProvider: com.valvorix.core.core_ads.presentation.AdsPresenter

    /**
     * Of type AdsControl2, the consent prompt.
     */
    val adsPresentationController: AdsControl2

    val adsControl: AdsControl
}

/*
 * Loads an app open ad on each incoming domain event and hands it to the view model for display,
 * whatever the event holds. If the first interactor succeeds but gives null, the ads config from
 * the second interactor is shown instead.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_utils.result_api.onSuccess
import kotlinx.coroutines.flow.FlowCollector

internal class AppLifecycleEventCollector(
    private val viewModel: MainActivityViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: DomainEvent) {
        // The event itself is never read, so every emission starts a new load. Outcomes other than
        // success reach no onSuccess block here, so nothing is shown for them.
        val loadAppOpenAdResult = viewModel.appOpenAdInteractorField.loadAppOpenAd()

        loadAppOpenAdResult.onSuccess { adModel ->
            if (adModel != null) {
                viewModel.showAppOpenAd(adModel)
            } else {
                // Nothing was returned, so load the ad through the second interactor
                viewModel.loadAppOpenAdInteractor.loadAdsConfig()
                    .onSuccess { appOpenAdConfig -> viewModel.showAppOpenAd(appOpenAdConfig) }
            }
        }
    }
}

/*
 * Accepts an ads state only when it matches the cached one, and only ever reads, never writes.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor

/**
 * The network settings keep no ads switch of their own (ads are off only with a stored premium
 * subscription), so a change is refused.
 */
class SaveAdEnableStateInteractorImpl(
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
    private val resultHandler: ResultHandler,
) : SaveAdEnableStateInteractor {

    override suspend fun invoke(enabled: Boolean): OperationResult<Unit> = resultHandler.handle {
        // With ads cached as disabled (true), enabled false passes because false != true. Enabled
        // true fails the check and throws IllegalStateException inside resultHandler.handle.
        check(enabled != networkSettingsLocalSource.isAdsDisabledCached()) {
            "Ads state follows the premium subscription"
        }
    }
}

/*
 * Reports ads as enabled by inverting the cached ads-disabled flag of the network settings.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.AdEnabledInteractor

class GetIsAdEnabledInteractorImpl(
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
    private val resultHandler: ResultHandler,
) : AdEnabledInteractor {

    override suspend fun invoke(): OperationResult<Boolean> = resultHandler.handle {
        // A cached true means ads are off, so the result is false. Any exception thrown here goes
        // to resultHandler.handle.
        !networkSettingsLocalSource.isAdsDisabledCached()
    }
}

/*
 * Reads the AtomicInteger in SaveLatestUpdateAttemptAppVersionInteractorImpl's companion through
 * resultHandler, so it returns the last code saved in this process by any instance, or 0 when
 * nothing was saved yet.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class GetLatestUpdateAttemptAppVersionInteractorImpl(
    private val mainSettings: MainSettingsDataSource,
    private val resultHandler: ResultHandler
) : GetLatestUpdateAttemptAppVersionInteractor {

    override suspend fun invoke(): OperationResult<Int> =
        resultHandler.handle { SaveLatestUpdateAttemptAppVersionInteractorImpl.latestVersion.get() }
}

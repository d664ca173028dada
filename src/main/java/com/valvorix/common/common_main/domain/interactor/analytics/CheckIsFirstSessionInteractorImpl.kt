/*
 * Returns true only while the stored session flag is still false, and writes true after each
 * successful check, so later calls return false.
 */
package com.valvorix.common.common_main.domain.interactor.analytics

import com.valvorix.common.common_main.domain.interactor.CheckIsFirstSessionInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

class CheckIsFirstSessionInteractorImpl(
    private val localSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
): CheckIsFirstSessionInteractor {

    /**
     * Example: a stored false yields true and stores true; the next call reads true and yields
     * false.
     */
    override suspend fun execute(): OperationResult<Boolean> = resultHandler.handle {
            !localSource.isFirstSession()
        }.onSuccess {
        localSource.setFirstSession(true)
    }
}

/*
 * Fetches a shareable page link for the current language setting. ResultHandler wraps the work
 * into an OperationResult, and errors are logged before the result is returned.
 */
package com.valvorix.common.common_bl.page.data

import com.valvorix.common.common_bl.page.domen.PageShareLinkUseCase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.logOnError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.PageShareLinkIntent
import com.valvorix.core.core_network.source.PageNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

internal class PageRepositoryImpl(
    private val resultHandler: ResultHandler,
    private val settingsLocalSource: MainSettingsDataSource,
    private val pageNetworkSource: PageNetworkSource,
) : PageShareLinkUseCase {

    override suspend fun getPageShareLink(intent: PageShareLinkIntent): OperationResult<String> {
        // Both the settings read and the network call run inside handle, so whatever handling it
        // applies covers a failure in either one.
        val result = resultHandler.handle {
            val languageRegion = settingsLocalSource.getLanguage()
            pageNetworkSource.loadShareLink(intent, languageRegion)
        }
        // The value logOnError yields is what gets returned, and its block sends the error to
        // Logger.e.
        return result.logOnError { error ->
            Logger.e(error)
        }
    }
}

/*
 * Loads one tag through the tag-information source, using the parameter as the tag id and the
 * stored language setting, and resultHandler turns the outcome into an OperationResult.
 */
package com.valvorix.features.tags.feature_tags_header.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Loads the tag by its id, in the app's language, as the tag page does.
 */
class GetTagHeaderInteractorImpl(
    private val networkSource: TagInformationNetworkSource,
    private val mainSettings: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
) : GetTagHeaderInteractor {

    /**
     * The language is read inside the block given to resultHandler, so the handler sees errors
     * from reading it as well as from getTag.
     */
    override suspend fun execute(parameter: String): OperationResult<MatchTags> =
        resultHandler.handle { networkSource.getTag(parameter, mainSettings.getLanguage()) }
}

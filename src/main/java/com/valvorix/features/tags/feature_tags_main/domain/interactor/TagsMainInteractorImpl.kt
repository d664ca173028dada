/*
 * Loads tag data for a tag id as a one-shot flow, picking which repository call to try first by
 * whether the id parses as a Long. Thrown exceptions become a failure result, and the loading runs
 * on the IO dispatcher.
 */
package com.valvorix.features.tags.feature_tags_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.common.common_utils.result_api.handleError
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TagsMainInteractorImpl(
    private val tagsMainRepository: TagsMainRepository,
    private val settingsLocalSource: MainSettingsDataSource,
    private val dispatcherProvider: DispatcherProvider
) : TagsMainInteractor {

    /**
     * Each collection emits one result. The catch comes after the flow block, so an exception
     * thrown in it becomes a failure emission. flowOn moves the block, not the collector, onto the
     * IO dispatcher.
     */
    override fun reloadData(tagId: String) = flow<OperationResult<MatchTags>> {
        // Non-numeric tag ids try the main load first, numeric ones the other call; each falls back to the other on error
        emit(
            if (tagId.toLongOrNull() == null) {
                // getLanguage is read again for each call, so the fallback receives its own fresh
                // read.
                tagsMainRepository.loadTags(tagId, settingsLocalSource.getLanguage()).handleError {
                    tagsMainRepository.loadCachedTags(
                        tagId,
                        settingsLocalSource.getLanguage()
                    )
                }
            } else {
                // An id such as "-5" parses as a Long and starts here. " 12" with spaces, or
                // "99999999999999999999", which is past the Long range, gives null and takes the
                // first branch.
                tagsMainRepository.loadCachedTags(
                    tagId,
                    settingsLocalSource.getLanguage()
                ).handleError {
                    tagsMainRepository.loadTags(
                        tagId,
                        settingsLocalSource.getLanguage()
                    )
                }
            }
        )
    }.catch { emit(failure(it)) }
        .flowOn(dispatcherProvider.ioDispatcher)

}

/*
 * Checks whether the installed build is the version that the settings repository reports as under
 * review. The repository result is chained with flatMap into a version lookup inside
 * runWithTimeout. The recover step applies only to that lookup, so it turns only failures while
 * reading the installed version into false.
 */
package com.valvorix.common.common_bl.settings.data

import android.content.Context
import com.valvorix.common.common_bl.settings.domain.CheckIsAppInReviewModeInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.recover
import com.valvorix.common.common_utils.result_handler.ResultHandler

class CheckIsAppInReviewModeInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val resultHandler: ResultHandler,
    private val context: Context
) : CheckIsAppInReviewModeInteractor {

    override suspend fun execute(): OperationResult<Boolean> {
        return settingsRepository.getAppVersionInReview()
            .flatMap { versionInReview ->
                resultHandler.runWithTimeout {
                    val versionName = context.packageManager
                        .getPackageInfo(context.packageName, 0)
                        .versionName
                    // The strings must be exactly equal, so a null versionName or a near match
                    // such as 1.2.0 against 1.2 gives false.
                    versionName == versionInReview
                }
                    // A failure while reading the installed version counts as "not in review"
                    .recover { false }
            }
    }
}

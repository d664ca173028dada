/*
 * Produces a dd.MM.yyyy end date for a user signed in with Facebook, or a failure carrying a
 * message about why none is given. It chains flatMap steps over OperationResult. First it loads
 * the current user, then fetches remote settings only for Facebook users. Next it formats a
 * non-zero endTimeMillis, and finally it checks the deprecation-ignore flag. Each step works on
 * the previous step's success value.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_bl.settings.domain.ShouldIgnoreFacebookDeprecationInteractor
import com.valvorix.common.common_bl.user.domain.CurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserAuthProviderType
import com.valvorix.common.common_utils.date.DateFormat
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.safeCall
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

internal class GetEndTimeIfFacebookAuthorizedInteractorImpl(
    private val dateFormat: DateFormat,
    private val getCurrentUserInfoInteractor: CurrentUserInfoInteractor,
    private val remoteConfigSource: RemoteConfigSource,
    private val shouldIgnoreFacebookDeprecationInteractor: ShouldIgnoreFacebookDeprecationInteractor,
) : GetEndTimeIfFacebookAuthorizedInteractor {

    override suspend fun execute(ignoreDayLimit: Boolean): OperationResult<String> {
        return getCurrentUserInfoInteractor.execute()
            .flatMap { user ->
                if (user.authProvider != UserAuthProviderType.FACEBOOK) {
                    // Non-Facebook users fail here, before any remote settings are fetched.
                    failure(
                        Exception(
                            "No end time for this user auth provider."
                        ))
                }
                else safeCall { remoteConfigSource.fetchRemoteSettings() }
            }.flatMap { remoteSettings ->
                if (remoteSettings.endTimeMillis != 0L) {
                    // endTimeMillis is multiplied by 1000 before formatting, so the value is
                    // treated as seconds; e.g. 1700000000 becomes 1700000000000.
                    success(dateFormat
                        .format(
                            remoteSettings.endTimeMillis.times(other = 1000L),
                            "dd.MM.yyyy"
                        )
                    )
                } else {
                    // A zero endTimeMillis counts as no end time set.
                    failure(
                        Exception(
                            "No end time for facebook auth provider"
                        ))
                }
            }
            .flatMap { endTime ->
                shouldIgnoreFacebookDeprecationInteractor.execute().flatMap {
                    // The date is withheld only when the ignore flag is true and ignoreDayLimit is
                    // false; passing ignoreDayLimit true keeps the date whatever the flag says.
                    if (it && !ignoreDayLimit) {
                        failure(
                            Exception(
                                "Ignore facebook deprecation"
                            )
                        )
                    } else {
                        success(endTime)
                    }
                }
            }
    }
}

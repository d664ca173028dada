/*
 * Implements UserRepository on top of a local user-data store and a profile network source,
 * running every read inside resultHandler.handle so its value comes back as an OperationResult.
 * The user id and auth token are read locally; the profile is loaded over the network using the
 * locally stored id.
 */
package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.handleError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

internal class UserRepositoryImpl(
    private val userDataLocalSource: UserDataLocalSource,
    private val profileNetworkSource: ProfileNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler
) : UserRepository {

    override suspend fun getUserId(): OperationResult<String> = resultHandler.handle {
        userDataLocalSource.getUserId()
    }

    override suspend fun getUserInfo(): OperationResult<User> = resultHandler
        .handle {
            // Read first so an empty id can short-circuit before any network request is made.
            val userId = userDataLocalSource.getUserId()
            // No signed-in user: return an empty profile
            return@handle if (userId.isEmpty()) User()
            else {
                val userProfileInfo =
                    profileNetworkSource.loadUserInfo(userId, userId)
                userProfileInfo
            }
        }
        .handleError { error -> Logger.instance.log(error) }

    override suspend fun getCurrentUserAuthToken(): OperationResult<String> = resultHandler.handle {
        userDataLocalSource.getAuthToken()
    }
}

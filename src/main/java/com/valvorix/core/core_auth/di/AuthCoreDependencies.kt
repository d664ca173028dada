/*
 * Lists what the auth core needs from outside: the network source and local user store build
 * AuthInteractorImpl, and the status interactor is exposed unchanged.
 */
package com.valvorix.core.core_auth.di

import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.core.core_network.source.AuthNetworkSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

interface AuthCoreDependencies {
    val authNetworkSource: AuthNetworkSource
    val userDataLocalSource: UserDataLocalSource
    val authorizedStatusInteractor: AuthorizedStatusInteractor
}

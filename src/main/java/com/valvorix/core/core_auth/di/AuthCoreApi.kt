/*
 * Exposes the auth core to other modules: the session interactor and the authorized-status
 * notifier, both supplied by AuthCoreComponent.
 */
package com.valvorix.core.core_auth.di

import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor

interface AuthCoreApi {
    val authInteractor: AuthInteractor
    val authorizedStatusInteractor: AuthorizedStatusInteractor
}

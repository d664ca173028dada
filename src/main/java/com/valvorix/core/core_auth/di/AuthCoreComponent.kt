/*
 * Builds the auth core once: AuthInteractorImpl is assembled from the network source and the local
 * user store, and the status interactor is passed through unchanged. create uses double-checked
 * locking over a volatile field, so later calls return the first instance and their dependencies
 * are not read.
 */
package com.valvorix.core.core_auth.di

import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractorImpl

/**
 * One component per process, so that every screen reads the same session.
 */
class AuthCoreComponent private constructor(dependencies: AuthCoreDependencies) : AuthCoreApi {

    /**
     * Built once per component, so every caller shares one interactor and one stored session.
     */
    override val authInteractor: AuthInteractor =
        AuthInteractorImpl(dependencies.authNetworkSource, dependencies.userDataLocalSource)

    override val authorizedStatusInteractor: AuthorizedStatusInteractor = dependencies.authorizedStatusInteractor

    companion object {
        @Volatile
        private var instance: AuthCoreComponent? = null

        fun create(dependencies: AuthCoreDependencies): AuthCoreComponent {
            if (instance == null) {
                synchronized(AuthCoreComponent::class.java) {
                    if (instance == null) {
                        instance = AuthCoreComponent(dependencies)
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}

/*
 * Serves the auth screens and the email-verification view model. Every operation except
 * isAuthorized and logout reports its outcome as OperationResult, and AuthInteractorImpl stores
 * the session that each sign-in or sign-up returns.
 */
package com.valvorix.core.core_auth.domain.interactor.auth

import com.valvorix.common.common_models.domain.OperationResult

/**
 * The user's session: signing in (again with the stored session, or with e-mail, Google or a
 * token), signing up, e-mail verification, password reset and logout.
 */
interface AuthInteractor {

    /**
     * True while a sign-in's token is stored; false after logout.
     */
    suspend fun isAuthorized(): Boolean

    /** Signs in again with the stored session. */
    suspend fun signIn(): OperationResult<Unit>

    suspend fun signInWithEmail(email: String, password: String): OperationResult<Unit>

    suspend fun signInWithGoogle(token: String): OperationResult<Unit>

    suspend fun authenticate(token: String): OperationResult<Unit>

    suspend fun signUp(email: String, password: String): OperationResult<Unit>

    suspend fun resetPassword(email: String): OperationResult<Unit>

    /** Sends the signed-up account's verification e-mail again. */
    suspend fun sendEmailVerification(): OperationResult<Unit>

    suspend fun logout()
}

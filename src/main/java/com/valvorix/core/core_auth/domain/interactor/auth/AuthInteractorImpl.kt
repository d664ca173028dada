/*
 * Routes every sign-in variant and sign-up through startSession, which runs the network call and
 * then saves the returned user id and token. Reset and verification go through attempt alone and
 * leave stored data untouched. attempt turns any exception into Failure, so callers only branch on
 * the result.
 */
package com.valvorix.core.core_auth.domain.interactor.auth

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.AuthSession
import com.valvorix.core.core_network.source.AuthNetworkSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import kotlinx.coroutines.CancellationException

/**
 * The session token the server gives is kept on the device, where the request headers read it;
 * the user counts as signed in while a token is kept.
 */
class AuthInteractorImpl(
    private val authNetworkSource: AuthNetworkSource,
    private val userDataLocalSource: UserDataLocalSource,
) : AuthInteractor {

    /**
     * An empty stored token, as logout writes, reads as signed out.
     */
    override suspend fun isAuthorized(): Boolean = userDataLocalSource.getAuthToken().isNotEmpty()

    override suspend fun signIn(): OperationResult<Unit> =
        startSession { authNetworkSource.refreshSession() }

    override suspend fun signInWithEmail(email: String, password: String): OperationResult<Unit> =
        startSession { authNetworkSource.signInWithEmail(email, password) }

    override suspend fun signInWithGoogle(token: String): OperationResult<Unit> =
        startSession { authNetworkSource.signInWithGoogle(token) }

    /**
     * Sends the token through the same network call as signInWithGoogle, so both store the session
     * alike.
     */
    override suspend fun authenticate(token: String): OperationResult<Unit> =
        startSession { authNetworkSource.signInWithGoogle(token) }

    override suspend fun signUp(email: String, password: String): OperationResult<Unit> =
        startSession { authNetworkSource.signUp(email, password) }

    override suspend fun resetPassword(email: String): OperationResult<Unit> =
        attempt { authNetworkSource.resetPassword(email) }

    override suspend fun sendEmailVerification(): OperationResult<Unit> =
        attempt { authNetworkSource.sendEmailVerification() }

    override suspend fun logout() {
        // Clearing both stored values is the whole logout; no network call is made.
        userDataLocalSource.saveAuthData(userId = "", authToken = "")
    }

    private suspend fun startSession(open: suspend () -> AuthSession): OperationResult<Unit> = attempt {
        val session = open()
        // A session without a user saves an empty user id, while a non-empty token still counts as
        // signed in.
        userDataLocalSource.saveAuthData(userId = session.user?.id.orEmpty(), authToken = session.token)
    }

    private suspend fun attempt(block: suspend () -> Unit): OperationResult<Unit> = try {
        block()
        OperationResult.Success(Unit)
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being reported as a failed
        // operation.
        throw e
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }
}

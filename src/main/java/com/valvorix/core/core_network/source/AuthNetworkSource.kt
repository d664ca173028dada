/*
 * Declares suspending sign-in, sign-up and session refresh calls that each return an AuthSession,
 * plus password reset and email verification calls.
 */
package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.AuthSession

interface AuthNetworkSource {
    suspend fun signInWithEmail(email: String, password: String): AuthSession

    suspend fun signInWithGoogle(token: String): AuthSession

    suspend fun signUp(email: String, password: String): AuthSession

    /**
     * Takes no arguments, so the session to refresh comes from the implementation.
     */
    suspend fun refreshSession(): AuthSession

    suspend fun resetPassword(email: String)

    suspend fun sendEmailVerification()
}

/*
 * Runs the sign-in, sign-up, session refresh, password reset and email verification mutations
 * through Apollo. The four session calls read data.session.sessionFragment and end in toSession,
 * which turns it into an AuthSession of the token and the author mapped by NetworkModelMapper. The
 * reset and verification calls return nothing and only look at a success flag.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.RefreshSessionMutation
import com.valvorix.core.core_network.ResetPasswordMutation
import com.valvorix.core.core_network.SendEmailVerificationMutation
import com.valvorix.core.core_network.SignInWithEmailMutation
import com.valvorix.core.core_network.SignInWithGoogleMutation
import com.valvorix.core.core_network.SignUpMutation
import com.valvorix.core.core_network.fragment.SessionFragment
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.models.AuthSession
import com.valvorix.core.core_network.source.AuthNetworkSource

/**
 * A refused request comes back without a session (or with errors only) and throws
 * EmptyServerDataException; transport errors propagate to the caller.
 */
internal class AuthNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val userMapper: NetworkModelMapper,
) : AuthNetworkSource {

    /**
     * The AuthSession return type is inferred from toSession; email and password go into the
     * mutation as given.
     */
    override suspend fun signInWithEmail(email: String, password: String) =
        apolloClient.mutation(SignInWithEmailMutation(email = email, password = password))
            .execute().data?.session?.sessionFragment
            .toSession("SignInWithEmailMutation")

    override suspend fun signInWithGoogle(token: String) =
        apolloClient.mutation(SignInWithGoogleMutation(token = token))
            .execute().data?.session?.sessionFragment
            .toSession("SignInWithGoogleMutation")

    override suspend fun signUp(email: String, password: String) =
        apolloClient.mutation(SignUpMutation(email = email, password = password))
            .execute().data?.session?.sessionFragment
            .toSession("SignUpMutation")

    /**
     * Sends no arguments from the caller and checks the answer exactly like sign-in.
     */
    override suspend fun refreshSession() =
        apolloClient.mutation(RefreshSessionMutation())
            .execute().data?.session?.sessionFragment
            .toSession("RefreshSessionMutation")

    // Only an explicit success counts: a missing or false flag means the reset was not sent.
    override suspend fun resetPassword(email: String) {
        val success = apolloClient.mutation(ResetPasswordMutation(email = email))
            .execute().data?.resetPassword?.success
        if (success != true) throw EmptyServerDataException("ResetPasswordMutation")
    }

    override suspend fun sendEmailVerification() {
        // Same rule as resetPassword: null data, a null node or a false flag all throw.
        val success = apolloClient.mutation(SendEmailVerificationMutation())
            .execute().data?.sendEmailVerification?.success
        if (success != true) throw EmptyServerDataException("SendEmailVerificationMutation")
    }

    /**
     * Extends the nullable fragment so each chain can end in it; a null fragment throws with the
     * given operation name, while a null author is still handed to mapUser instead of failing
     * here.
     */
    private fun SessionFragment?.toSession(operation: String): AuthSession =
        this?.let { AuthSession(token = it.token, user = userMapper.mapUser(it.author?.userFragment)) }
            ?: throw EmptyServerDataException(operation)
}

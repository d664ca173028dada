/*
 * Contract pairing a suspend emitter of the signed-in flag with a Flow that observers collect.
 */
package com.valvorix.common.common_utils.auth.notification

import kotlinx.coroutines.flow.Flow

/**
 * Tells the screens that the user signed in or out.
 */
interface AuthorizedStatusInteractor {

    fun observeAuthorizedStatus(): Flow<Boolean>

    suspend fun emitAuthorizedStatus(authorized: Boolean)
}

/*
 * Broadcasts changes of the authorized flag: emitAuthorizedStatus pushes each value on the IO
 * dispatcher, and observeAuthorizedStatus exposes the same flow read-only, so only collectors
 * active at emit time receive it.
 */
package com.valvorix.common.common_utils.auth.notification

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class AuthorizedStatusInteractorImpl(
    private val dispatcherProvider: DispatcherProvider,
) : AuthorizedStatusInteractor {

    /**
     * Has no replay and no buffer, so emit suspends until every current collector takes the value,
     * and a late collector never sees earlier values.
     */
    private val statusFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    override fun observeAuthorizedStatus(): Flow<Boolean> = statusFlow.asSharedFlow()

    override suspend fun emitAuthorizedStatus(authorized: Boolean) {
        withContext(dispatcherProvider.getIoDispatcher()) {
            statusFlow.emit(authorized)
        }
    }
}

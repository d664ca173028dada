/*
 * Runs each block on the IO dispatcher from DispatcherProvider and wraps the outcome. withTimeout
 * limits the same call to timeoutMillis, which is ten seconds unless the constructor is given
 * another value.
 */
package com.valvorix.common.common_utils.result_handler

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class ResultHandlerImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS
) : ResultHandler {

    override suspend fun <T> handle(block: suspend () -> T): OperationResult<T> =
        try {
            OperationResult.Success(withContext(dispatcherProvider.getIoDispatcher()) { block() })
        } catch (e: CancellationException) {
            // The caller's own cancellation goes on; it is not a failed call.
            throw e
        } catch (e: Throwable) {
            OperationResult.Failure(e)
        }

    override suspend fun <T> withTimeout(block: suspend () -> T): OperationResult<T> =
        try {
            // On timeout, withTimeout throws a TimeoutCancellationException inside handle. handle
            // rethrows it as a cancellation, and the catch below turns it into a Failure holding
            // that exception.
            kotlinx.coroutines.withTimeout(timeoutMillis) { handle(block) }
        } catch (e: TimeoutCancellationException) {
            OperationResult.Failure(e)
        }

    private companion object {
        const val DEFAULT_TIMEOUT_MILLIS = 10_000L
    }
}

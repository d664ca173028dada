/*
 * Declares the contract for running data calls: handle turns a call's value or exception into an
 * OperationResult, and withTimeout also bounds its duration. The other names are defaults that
 * forward to one of these two.
 */
package com.valvorix.common.common_utils.result_handler

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Runs a data call off the main thread and turns what it returns or throws into an OperationResult.
 */
interface ResultHandler {

    suspend fun <T> handle(block: suspend () -> T): OperationResult<T>

    /**
     * Like [handle], but a call that outlasts the handler's time limit becomes a failure.
     */
    suspend fun <T> withTimeout(block: suspend () -> T): OperationResult<T>

    /**
     * execute, safeCall, runSafely, runCatchingResult and handleResult all forward to handle;
     * runWithTimeout forwards to withTimeout.
     */
    suspend fun <T> execute(block: suspend () -> T): OperationResult<T> = handle(block)

    suspend fun <T> safeCall(block: suspend () -> T): OperationResult<T> = handle(block)

    suspend fun <T> runSafely(block: suspend () -> T): OperationResult<T> = handle(block)

    suspend fun <T> runCatchingResult(block: suspend () -> T): OperationResult<T> = handle(block)

    suspend fun <T> handleResult(block: suspend () -> T): OperationResult<T> = handle(block)

    suspend fun <T> runWithTimeout(block: suspend () -> T): OperationResult<T> = withTimeout(block)
}

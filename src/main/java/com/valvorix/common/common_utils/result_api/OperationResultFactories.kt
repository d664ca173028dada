/*
 * Builds OperationResults from values and throwables, and converts them to Kotlin's Result. The
 * many names for Success and Failure differ only in spelling or receiver; safeCall is the one that
 * catches.
 */
package com.valvorix.common.common_utils.result_api

import com.valvorix.common.common_models.domain.OperationResult
import kotlin.coroutines.cancellation.CancellationException

fun <T> success(data: T): OperationResult<T> = OperationResult.Success(data)

fun <T> successResult(data: T): OperationResult<T> = OperationResult.Success(data)

fun <T> operationResultOf(data: T): OperationResult<T> = OperationResult.Success(data)

fun <T> T.toSuccessResult(): OperationResult<T> = OperationResult.Success(this)

fun <T> T.toSuccess(): OperationResult<T> = OperationResult.Success(this)

fun <T> T.successOf(): OperationResult<T> = OperationResult.Success(this)

fun failure(exception: Throwable): OperationResult<Nothing> = OperationResult.Failure(exception)

fun errorResult(exception: Throwable): OperationResult<Nothing> = OperationResult.Failure(exception)

fun Throwable.toError(): OperationResult<Nothing> = OperationResult.Failure(this)

fun Throwable.asFailure(): OperationResult<Nothing> = OperationResult.Failure(this)

/**
 * Runs [block] and wraps its value; an exception becomes a failure, cancellation goes on.
 */
inline fun <T> safeCall(block: () -> T): OperationResult<T> =
    try {
        OperationResult.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any other Throwable, Errors included, becomes a Failure holding it.
        OperationResult.Failure(e)
    }

/**
 * asResult and toOperationResult return the same instance unchanged.
 */
fun <T> OperationResult<T>.asResult(): OperationResult<T> = this

fun <T> OperationResult<T>.toOperationResult(): OperationResult<T> = this

fun <T> OperationResult<T>.toKotlinResult(): Result<T> = when (this) {
    is OperationResult.Success -> Result.success(data)
    is OperationResult.Failure -> Result.failure(exception)
}

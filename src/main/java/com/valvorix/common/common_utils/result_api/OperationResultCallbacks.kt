/*
 * Callbacks that run a side effect depending on whether an OperationResult is a success or a
 * failure and then return the same result, so they chain as result.onSuccess { }.onError { }.
 * onSuccess, onError and onResult do the work. Most other names forward to them, and the Suspend
 * variants take suspend lambdas.
 */
package com.valvorix.common.common_utils.result_api

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Being inline, the action may call suspend functions when the caller is itself suspending; a
 * failure passes through untouched.
 */
inline fun <T> OperationResult<T>.onSuccess(action: (T) -> Unit): OperationResult<T> {
    if (this is OperationResult.Success) action(data)
    return this
}

/**
 * This and the aliases down to ifSuccess all forward to onSuccess; suspendOnSuccess and
 * onSuccessResultInScope add no suspension or scope of their own.
 */
inline fun <T> OperationResult<T>.doOnSuccess(action: (T) -> Unit): OperationResult<T> = onSuccess(action)

inline fun <T> OperationResult<T>.handleSuccess(action: (T) -> Unit): OperationResult<T> = onSuccess(action)

inline fun <T> OperationResult<T>.withSuccess(action: (T) -> Unit): OperationResult<T> = onSuccess(action)

inline fun <T> OperationResult<T>.onSuccessResult(action: (T) -> Unit): OperationResult<T> = onSuccess(action)

inline fun <T> OperationResult<T>.onSuccessResultInScope(action: (T) -> Unit): OperationResult<T> = onSuccess(action)

inline fun <T> OperationResult<T>.suspendOnSuccess(action: (T) -> Unit): OperationResult<T> = onSuccess(action)

inline fun <T> OperationResult<T>.runOnSuccess(action: (T) -> Unit): OperationResult<T> = onSuccess(action)

inline fun <T> OperationResult<T>.ifSuccess(action: (T) -> Unit): OperationResult<T> = onSuccess(action)

/**
 * Not inline, so it takes a real suspend lambda, for callers that pass an action stored in a
 * variable.
 */
suspend fun <T> OperationResult<T>.onSuccessSuspend(action: suspend (T) -> Unit): OperationResult<T> {
    if (this is OperationResult.Success) action(data)
    return this
}

/**
 * Runs whenError with the failure's exception; a success passes through untouched.
 */
inline fun <T> OperationResult<T>.onError(whenError: (Throwable) -> Unit): OperationResult<T> {
    if (this is OperationResult.Failure) whenError(exception)
    return this
}

/**
 * This and the aliases down to recoverErrors all forward to onError: logOnError, logErrors and
 * withErrorLogging log nothing themselves, and recoverErrors leaves the failure in place.
 */
inline fun <T> OperationResult<T>.onFailure(action: (Throwable) -> Unit): OperationResult<T> = onError(action)

inline fun <T> OperationResult<T>.doOnError(action: (Throwable) -> Unit): OperationResult<T> = onError(action)

inline fun <T> OperationResult<T>.doOnFailure(action: (Throwable) -> Unit): OperationResult<T> = onError(action)

inline fun <T> OperationResult<T>.handleFailure(action: (Throwable) -> Unit): OperationResult<T> = onError(action)

inline fun <T> OperationResult<T>.onErrorResult(action: (Throwable) -> Unit): OperationResult<T> = onError(action)

inline fun <T> OperationResult<T>.onFailureResult(action: (Throwable) -> Unit): OperationResult<T> = onError(action)

inline fun <T> OperationResult<T>.suspendOnFailure(action: (Throwable) -> Unit): OperationResult<T> = onError(action)

inline fun <T> OperationResult<T>.ifFailure(action: (Throwable) -> Unit): OperationResult<T> = onError(action)

inline fun <T> OperationResult<T>.logOnError(action: (Throwable) -> Unit): OperationResult<T> = onError(action)

inline fun <T> OperationResult<T>.logErrors(action: (Throwable) -> Unit): OperationResult<T> = onError(action)

inline fun <T> OperationResult<T>.withErrorLogging(action: (Throwable) -> Unit): OperationResult<T> = onError(action)

inline fun <T> OperationResult<T>.recoverErrors(action: (Throwable) -> Unit): OperationResult<T> = onError(action)

suspend fun <T> OperationResult<T>.onErrorSuspend(action: suspend (Throwable) -> Unit): OperationResult<T> {
    if (this is OperationResult.Failure) action(exception)
    return this
}

/**
 * Runs [action] after a success and after a failure alike.
 */
inline fun <T> OperationResult<T>.onResult(action: () -> Unit): OperationResult<T> {
    // Runs whatever the result is, without looking at it.
    action()
    return this
}

/**
 * These four forward to onResult; none of them sees the data or the exception.
 */
inline fun <T> OperationResult<T>.afterResult(action: () -> Unit): OperationResult<T> = onResult(action)

inline fun <T> OperationResult<T>.onFinished(action: () -> Unit): OperationResult<T> = onResult(action)

inline fun <T> OperationResult<T>.onFinally(action: () -> Unit): OperationResult<T> = onResult(action)

inline fun <T> OperationResult<T>.onFinallyResult(action: () -> Unit): OperationResult<T> = onResult(action)

/**
 * Runs [action] with the failure's exception, or with null after a success.
 */
suspend fun <T> OperationResult<T>.onCompleteSuspend(action: suspend (Throwable?) -> Unit): OperationResult<T> {
    // The safe cast yields null for a Success, so action gets the exception only for a Failure.
    action((this as? OperationResult.Failure)?.exception)
    return this
}

/**
 * Lets [block] say what happens on success and on failure: `handleResult { onSuccess { } onError { } }`.
 */
inline fun <T> OperationResult<T>.handleResult(block: ResultCallbacks<T>.() -> Unit): OperationResult<T> {
    // The callbacks run in the order the block calls them.
    ResultCallbacks(this).block()
    return this
}

/**
 * Handles only the success; a failure is returned unchanged and no handler runs.
 */
inline fun <T> handleOperationResult(result: OperationResult<T>, handler: (T) -> Unit): OperationResult<T> =
    result.onSuccess(handler)

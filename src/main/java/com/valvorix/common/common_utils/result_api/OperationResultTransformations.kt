/*
 * The opt-in allows OverloadResolutionByLambdaReturnType, which handleError below uses. The file
 * transforms OperationResults: map and flatMap change success data, and mapError and flatMapError
 * change or replace failures. failIf turns an unwanted success into a failure, and recover turns a
 * failure into a success. Each leaves the other kind of result as it was, and the remaining names
 * forward to one of these.
 */
@file:OptIn(ExperimentalTypeInference::class)

package com.valvorix.common.common_utils.result_api

import com.valvorix.common.common_models.domain.OperationResult
import kotlin.experimental.ExperimentalTypeInference

/**
 * A failure is rebuilt with the same exception because the result's type parameter changes from T
 * to R.
 */
inline fun <T, R> OperationResult<T>.map(transform: (T) -> R): OperationResult<R> = when (this) {
    is OperationResult.Success -> OperationResult.Success(transform(data))
    is OperationResult.Failure -> OperationResult.Failure(exception)
}

/**
 * The aliases down to filterSuccess all forward to map. The Suspend names add nothing beyond
 * inlining, and filterSuccess transforms the data and drops nothing.
 */
inline fun <T, R> OperationResult<T>.mapSuspend(transform: (T) -> R): OperationResult<R> = map(transform)

inline fun <T, R> OperationResult<T>.mapResult(transform: (T) -> R): OperationResult<R> = map(transform)

inline fun <T, R> OperationResult<T>.mapResultSuspend(transform: (T) -> R): OperationResult<R> = map(transform)

inline fun <T, R> OperationResult<T>.mapSuccess(transform: (T) -> R): OperationResult<R> = map(transform)

inline fun <T, R> OperationResult<T>.filterSuccess(transform: (T) -> R): OperationResult<R> = map(transform)

/**
 * The transform's own result is returned as is, so a transform that fails turns a success into a
 * failure.
 */
inline fun <T, R> OperationResult<T>.flatMap(transform: (T) -> OperationResult<R>): OperationResult<R> = when (this) {
    is OperationResult.Success -> transform(data)
    is OperationResult.Failure -> OperationResult.Failure(exception)
}

/**
 * The aliases down to processResult all forward to flatMap.
 */
inline fun <T, R> OperationResult<T>.flatMapSuspend(transform: (T) -> OperationResult<R>): OperationResult<R> =
    flatMap(transform)

inline fun <T, R> OperationResult<T>.flatMapSuccess(transform: (T) -> OperationResult<R>): OperationResult<R> =
    flatMap(transform)

inline fun <T, R> OperationResult<T>.flatMapResultSuspend(transform: (T) -> OperationResult<R>): OperationResult<R> =
    flatMap(transform)

inline fun <T, R> OperationResult<T>.suspendFlatMap(transform: (T) -> OperationResult<R>): OperationResult<R> =
    flatMap(transform)

inline fun <T, R> OperationResult<T>.andThen(transform: (T) -> OperationResult<R>): OperationResult<R> =
    flatMap(transform)

inline fun <T, R> OperationResult<T>.onValue(transform: (T) -> OperationResult<R>): OperationResult<R> =
    flatMap(transform)

inline fun <T, R> OperationResult<T>.processResult(transform: (T) -> OperationResult<R>): OperationResult<R> =
    flatMap(transform)

/**
 * A success whose data meets [predicate] becomes a failure.
 */
inline fun <T> OperationResult<T>.failIf(predicate: (T) -> Boolean): OperationResult<T> =
    if (this is OperationResult.Success && predicate(data)) {
        // The message embeds the data's toString; e.g. a Success(0) checked with { it == 0 }
        // becomes a Failure with the message Result data rejected: 0.
        OperationResult.Failure(IllegalStateException("Result data rejected: $data"))
    } else {
        this
    }

/**
 * Only the exception is replaced: the result stays a failure, and a success is returned as is.
 */
inline fun <T> OperationResult<T>.mapError(transform: (Throwable) -> Throwable): OperationResult<T> = when (this) {
    is OperationResult.Success -> this
    is OperationResult.Failure -> OperationResult.Failure(transform(exception))
}

/**
 * A failure is replaced by the result of [fallback].
 */
inline fun <T> OperationResult<T>.flatMapError(fallback: (Throwable) -> OperationResult<T>): OperationResult<T> =
    when (this) {
        is OperationResult.Success -> this
        is OperationResult.Failure -> fallback(exception)
    }

/**
 * recoverResult and onErrorMap forward to flatMapError.
 */
inline fun <T> OperationResult<T>.recoverResult(fallback: (Throwable) -> OperationResult<T>): OperationResult<T> =
    flatMapError(fallback)

inline fun <T> OperationResult<T>.onErrorMap(fallback: (Throwable) -> OperationResult<T>): OperationResult<T> =
    flatMapError(fallback)

/**
 * Both handleError overloads share a JVM signature, hence the JvmName. The annotation lets the
 * compiler pick by the lambda's result: a lambda ending in an OperationResult replaces the failure
 * here, and one ending in Unit only runs the side effect below.
 */
@OverloadResolutionByLambdaReturnType
@JvmName("handleErrorWithFallback")
inline fun <T> OperationResult<T>.handleError(fallback: (Throwable) -> OperationResult<T>): OperationResult<T> =
    flatMapError(fallback)

@OverloadResolutionByLambdaReturnType
inline fun <T> OperationResult<T>.handleError(action: (Throwable) -> Unit): OperationResult<T> = onError(action)

/**
 * A failure becomes a success holding the value that [fallback] gives for it.
 */
inline fun <R, T : R> OperationResult<T>.recover(fallback: (Throwable) -> R): OperationResult<R> = when (this) {
    is OperationResult.Success -> this
    is OperationResult.Failure -> OperationResult.Success(fallback(exception))
}

/**
 * These three forward to recover with no condition of their own, so every failure is recovered.
 */
inline fun <R, T : R> OperationResult<T>.recoverWhen(fallback: (Throwable) -> R): OperationResult<R> = recover(fallback)

inline fun <R, T : R> OperationResult<T>.processErrors(fallback: (Throwable) -> R): OperationResult<R> = recover(fallback)

inline fun <R, T : R> OperationResult<T>.ignoreErrorsIf(fallback: (Throwable) -> R): OperationResult<R> = recover(fallback)

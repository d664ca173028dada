/*
 * Pulls data out of an OperationResult in one of three ways: as null, by throwing the stored
 * exception, or through a fallback. requireData rejects a success that holds null.
 */
package com.valvorix.common.common_utils.result_api

import com.valvorix.common.common_models.domain.OperationResult

/**
 * A Success that holds null also gives null, so null alone does not show that the call failed.
 */
fun <T> OperationResult<T>.getOrNull(): T? = (this as? OperationResult.Success)?.data

fun <T> OperationResult<T>.dataOrNull(): T? = getOrNull()

fun <T> OperationResult<T>.getDataOrNull(): T? = getOrNull()

fun <T> OperationResult<T>.resultOrNull(): T? = getOrNull()

fun <T> OperationResult<T>.getOrThrow(): T = when (this) {
    is OperationResult.Success -> data
    is OperationResult.Failure -> throw exception
}

fun <T> OperationResult<T>.getDataOrThrow(): T = getOrThrow()

/**
 * The R bound lets the fallback return a wider type than the data, e.g. null for a non-null T.
 */
inline fun <R, T : R> OperationResult<T>.getOrElse(onFailure: (Throwable) -> R): R = when (this) {
    is OperationResult.Success -> data
    is OperationResult.Failure -> onFailure(exception)
}

/**
 * A success that carries null becomes a failure.
 */
fun <T : Any> OperationResult<T?>.requireData(): OperationResult<T> = when (this) {
    is OperationResult.Success -> data?.let { OperationResult.Success(it) }
        ?: OperationResult.Failure(IllegalStateException("Result has no data"))
    is OperationResult.Failure -> OperationResult.Failure(exception)
}

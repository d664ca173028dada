/*
 * Combines two OperationResults into one holding a pair. zip chains flatMap and map, so a failure
 * short-circuits. The suspend versions first start both loads concurrently and then zip their
 * results, keeping the same failure order.
 */
package com.valvorix.common.common_utils.result_api

import com.valvorix.common.common_models.domain.OperationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Both data as a pair; the first failure, in argument order, when either failed.
 */
fun <A, B> zip(first: OperationResult<A>, second: OperationResult<B>): OperationResult<Pair<A, B>> =
    first.flatMap { a -> second.map { b -> a to b } }

/**
 * The JvmName keeps this extension from clashing with the two-argument zip, which compiles to the
 * same static signature.
 */
@JvmName("zipWith")
fun <A, B> OperationResult<A>.zip(other: OperationResult<B>): OperationResult<Pair<A, B>> = zip(this, other)

fun <A, B> combineResults(first: OperationResult<A>, second: OperationResult<B>): OperationResult<Pair<A, B>> =
    zip(first, second)

/**
 * Runs both loads at the same time in [scope] and zips their results.
 */
suspend fun <A, B> combineResults(
    scope: CoroutineScope,
    first: suspend () -> OperationResult<A>,
    second: suspend () -> OperationResult<B>
): OperationResult<Pair<A, B>> {
    // Both asyncs start before either is awaited, so the loads overlap. The zip still prefers the
    // first failure, so if both fail the caller sees the first load's exception.
    val firstResult = scope.async { first() }
    val secondResult = scope.async { second() }
    return zip(firstResult.await(), secondResult.await())
}

suspend fun <A, B> zipOperationResults(
    scope: CoroutineScope,
    loadFirstFlowDataOperation: suspend () -> OperationResult<A>,
    loadSecondFlowDataOperation: suspend () -> OperationResult<B>
): OperationResult<Pair<A, B>> = combineResults(scope, loadFirstFlowDataOperation, loadSecondFlowDataOperation)

/**
 * coroutineScope ends only when both loads are done, and an exception thrown by one load cancels
 * the other.
 */
suspend fun <A, B> zipAsync(
    first: suspend () -> OperationResult<A>,
    second: suspend () -> OperationResult<B>
): OperationResult<Pair<A, B>> = coroutineScope { combineResults(this, first, second) }

suspend fun <A, B> combineAsync(
    first: suspend () -> OperationResult<A>,
    second: suspend () -> OperationResult<B>
): OperationResult<Pair<A, B>> = zipAsync(first, second)

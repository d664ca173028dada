/*
 * Coroutine helpers for Orbit intents. Jobs are launched into a scope built from the caller's own
 * context, so they are children of the caller's job and are cancelled with it. A supervisor scope
 * keeps sibling failures apart.
 */
package com.valvorix.common.common_utils.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import kotlin.coroutines.coroutineContext

/**
 * Starts [block] as a child of the running intent; the returned job lets a later call cancel it.
 */
suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.launchJob(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(coroutineContext).launch { block() }

suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.launchInCurrentScope(
    block: suspend SimpleSyntax<S, SE>.() -> Unit
): Job {
    // Kept in a local so the launched lambda, whose receiver is a CoroutineScope, can still run
    // block on the SimpleSyntax.
    val syntax = this
    return CoroutineScope(coroutineContext).launch { syntax.block() }
}

/**
 * A scope whose children fail on their own: one failed child does not cancel the others.
 */
suspend fun <R> safeCoroutineScope(block: suspend CoroutineScope.() -> R): R = supervisorScope(block)

/*
 * Callers match the two cases with when. On Success, value and result both return data, and on
 * Failure, error and value both return exception, so the aliases never hold separate state.
 */
package com.valvorix.common.common_models.domain

/**
 * Outcome of a repository or network call: the data, or the exception that stopped it.
 */
sealed class OperationResult<out T> {

    data class Success<out T>(val data: T) : OperationResult<T>() {
        val value: T get() = data
        val result: T get() = data
    }

    data class Failure<out T>(val exception: Throwable) : OperationResult<T>() {
        val error: Throwable get() = exception
        val value: Throwable get() = exception
    }

    /**
     * Error only builds a Failure and is not a type of its own, so `when` branches must test
     * Failure.
     */
    companion object {
        /**
         * A failure, under the name some sources build it with.
         */
        @Suppress("FunctionName")
        fun <T> Error(failure: Throwable): OperationResult<T> = Failure(failure)
    }
}

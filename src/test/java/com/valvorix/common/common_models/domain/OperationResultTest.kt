/*
 * Checks that a result built as Error is matched by the Failure branch of an exhaustive when, and
 * that its error message and its exception both come from the given cause.
 */
package com.valvorix.common.common_models.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class OperationResultTest {

    @Test
    fun errorIsTheFailureCallersHandle() {
        val cause = IllegalStateException("down")
        val result: OperationResult<String> = OperationResult.Error(failure = cause)
        val handled = when (result) {
            is OperationResult.Success -> "data ${result.data}"
            is OperationResult.Failure -> "failed ${result.error.message}"
        }
        assertEquals("failed down", handled)
        assertSame(cause, (result as OperationResult.Failure).exception)
    }
}

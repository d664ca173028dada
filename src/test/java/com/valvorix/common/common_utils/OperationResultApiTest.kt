/*
 * Exercises the result_api extensions on OperationResult. map and flatMap transform only Success
 * values, and the callbacks and handleResult run only for the matching case. recover, handleError
 * and getOrElse turn a Failure into a value, requireData and failIf turn unwanted Success values
 * into failures, and zip and zipAsync combine two results. One exception instance backs the failed
 * result, so assertSame can prove a failure is passed on as the same exception.
 */
package com.valvorix.common.common_utils

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.failIf
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.getOrElse
import com.valvorix.common.common_utils.result_api.handleError
import com.valvorix.common.common_utils.result_api.handleResult
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_api.onCompleteSuspend
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_api.recover
import com.valvorix.common.common_utils.result_api.requireData
import com.valvorix.common.common_utils.result_api.zip
import com.valvorix.common.common_utils.result_api.zipAsync
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: coroutines look up Android classes that a plain JVM cannot load.
@RunWith(RobolectricTestRunner::class)
class OperationResultApiTest {

    private val error = IllegalStateException("load failed")
    private val failed: OperationResult<Int> = OperationResult.Failure(error)

    @Test
    fun transformationsRunOnSuccessAndPassFailuresOn() {
        assertEquals(OperationResult.Success("3"), OperationResult.Success(2).map { it + 1 }.map { it.toString() })
        assertEquals(OperationResult.Success(4), OperationResult.Success(2).flatMap { OperationResult.Success(it * 2) })
        // Neither lambda runs on a Failure, so the original exception comes out after both steps.
        assertSame(error, (failed.map { it + 1 }.flatMap { OperationResult.Success(it) } as OperationResult.Failure).exception)
        // The second step's failure is the chain's result.
        assertSame(error, (OperationResult.Success(1).flatMap { failed } as OperationResult.Failure).exception)
    }

    @Test
    fun callbacksRunOnlyForTheirKind() {
        val seen = mutableListOf<String>()
        // Each call returns a result, so onSuccess and onError chain, and only the branch matching
        // the result adds to seen.
        OperationResult.Success(1).onSuccess { seen += "success $it" }.onError { seen += "error" }
        failed.onSuccess { seen += "success" }.onError { seen += "error ${it.message}" }
        failed.handleResult {
            onSuccess { seen += "dsl success" }
            onError { seen += "dsl error" }
        }
        // The expected list shows onCompleteSuspend running for a Success and passing null to its
        // lambda.
        runBlocking { OperationResult.Success(1).onCompleteSuspend { seen += "complete $it" } }
        assertEquals(listOf("success 1", "error load failed", "dsl error", "complete null"), seen)
    }

    @Test
    fun failuresAreRecoveredOrReplaced() {
        assertEquals(OperationResult.Success(0), failed.recover { 0 })
        assertEquals(OperationResult.Success(5), failed.handleError { OperationResult.Success(5) })
        var logged: Throwable? = null
        // A handleError lambda that returns Unit only observes the error: the same Failure object
        // comes back, and the lambda received the original exception.
        assertSame(failed, failed.handleError { logged = it })
        assertSame(error, logged)
        assertEquals(7, failed.getOrElse { 7 })
        // A Success holding null becomes a Failure through requireData, and failIf does the same
        // when its predicate holds, here for an empty string.
        assertTrue(OperationResult.Success(null as String?).requireData() is OperationResult.Failure)
        assertTrue(OperationResult.Success("").failIf { it.isEmpty() } is OperationResult.Failure)
    }

    @Test
    fun zipNeedsBothAndAsyncLoadsRunTogether() {
        assertEquals(OperationResult.Success(1 to "a"), zip(OperationResult.Success(1), OperationResult.Success("a")))
        // When either side fails, zip gives a Failure carrying that side's exception, here the
        // second one.
        assertSame(error, (zip(OperationResult.Success("a"), failed) as OperationResult.Failure).exception)
        // Created outside runBlocking so both lambdas share it: the first completes it and the
        // second suspends on it.
        val firstStarted = CompletableDeferred<Unit>()
        val result = runBlocking {
            // The second load waits for the first to have started, so it only ends when both run at once.
            zipAsync(
                { firstStarted.complete(Unit); OperationResult.Success(1) },
                { firstStarted.await(); OperationResult.Success(2) }
            )
        }
        assertEquals(OperationResult.Success(1 to 2), result)
    }
}

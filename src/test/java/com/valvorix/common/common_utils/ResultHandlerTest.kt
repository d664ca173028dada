/*
 * Checks ResultHandlerImpl. handle and execute run a suspending block and wrap its value in
 * Success or a thrown exception in Failure, and withTimeout adds a time limit. Cancellation of the
 * calling coroutine is rethrown, not wrapped. The handler gets a DispatcherProvider that maps both
 * IO and main to Dispatchers.Default, so no Android main thread is needed to run the blocks.
 */
package com.valvorix.common.common_utils

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: coroutines look up Android classes that a plain JVM cannot load.
@RunWith(RobolectricTestRunner::class)
class ResultHandlerTest {

    private val dispatchers = object : DispatcherProvider {
        override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Default
        override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Default
    }
    /**
     * A 100 ms limit keeps the timeout case fast, since a 5 s delay is far past it.
     */
    private val handler = ResultHandlerImpl(dispatchers, timeoutMillis = 100)

    @Test
    fun valueBecomesSuccessAndThrownErrorBecomesFailure() = runBlocking {
        assertEquals(OperationResult.Success("data"), handler.handle { "data" })
        val error = IllegalArgumentException("bad response")
        val result = handler.execute { throw error }
        // Coroutines may hand on a copy of the exception, so it is compared by kind and message.
        val failure = (result as OperationResult.Failure).exception
        assertEquals(error.javaClass to error.message, failure.javaClass to failure.message)
    }

    @Test
    fun callOverTheTimeLimitFailsOnlyUnderTimeout() = runBlocking {
        val timedOut = handler.withTimeout { delay(5_000); "late" }
        assertTrue((timedOut as OperationResult.Failure).exception is TimeoutCancellationException)
        // A 200 ms delay is past the 100 ms limit, yet handle returns Success, so the limit
        // applies only through withTimeout.
        assertEquals(OperationResult.Success("late"), handler.handle { delay(200); "late" })
    }

    @Test
    fun cancellationOfTheCallerIsNotTurnedIntoAFailure() = runBlocking {
        val call = async { handler.handle { awaitCancellation() } }
        // Lets the async block start and suspend inside handle, so the cancel below reaches the
        // handler's block and not a coroutine that has not begun.
        yield()
        call.cancel()
        // await rethrows the cancellation. If the handler had caught it and returned a Failure,
        // await would return normally and thrown would be null.
        val thrown = runCatching { call.await() }.exceptionOrNull()
        assertTrue(thrown is CancellationException)
    }
}

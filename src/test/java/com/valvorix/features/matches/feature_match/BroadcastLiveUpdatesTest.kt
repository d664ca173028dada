/*
 * Drives BroadcastLiveInteractorImpl on a StandardTestDispatcher that shares runTest's scheduler,
 * so its poll delays pass only when advanceTimeBy moves virtual time. The repository logs each
 * request and answers with a cursor numbered by the request count. That lets the test see each
 * poll reuse the previous answer's cursor, and see only the polled match's subscribers receive the
 * answers.
 */
package com.valvorix.features.matches.feature_match

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_network.models.MatchBroadcastInfo
import com.valvorix.core.core_network.models.MatchDetailsModel
import com.valvorix.features.matches.feature_match.domain.interactor.broadcast.BroadcastLiveInteractorImpl
import com.valvorix.features.matches.feature_match.domain.model.BroadcastState
import com.valvorix.features.matches.feature_match.domain.repository.BroadcastRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live text broadcast: a poll every 15 s with the last cursor, published to its match's subscribers. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class BroadcastLiveUpdatesTest {

    /**
     * Every (matchId, cursor) pair requested, in order. All coroutines run on the one test
     * scheduler, so this list needs no lock.
     */
    private val asked = mutableListOf<Pair<String, String>>()
    private val block = MatchBroadcastMessageModel("b", null, MatchBroadcastStatus.FIRST_TIME, null, "10", "block", null, null)
    private val repository = object : BroadcastRepository {
        override suspend fun getBroadcastUpdates(matchId: String, cursor: String): OperationResult<MatchBroadcastInfo> {
            asked += matchId to cursor
            // The returned cursor is "c" plus the number of requests so far: the first answer
            // carries "c1", the second "c2".
            return OperationResult.Success(MatchBroadcastInfo("c${asked.size}", listOf(block), emptyMap<String, String>()))
        }

        override suspend fun reloadData(matchId: String): OperationResult<MatchDetailsModel> = error("not polled")
    }

    /**
     * Both dispatchers share testScheduler, so delays inside the interactor follow the virtual
     * clock rather than real time.
     */
    private fun TestScope.interactor(): BroadcastLiveInteractorImpl {
        val dispatcher = StandardTestDispatcher(testScheduler)
        return BroadcastLiveInteractorImpl(repository, object : DispatcherProvider {
            override fun getIoDispatcher(): CoroutineDispatcher = dispatcher
            override fun getMainDispatcher(): CoroutineDispatcher = dispatcher
        })
    }

    @Test
    fun pollsWithTheLastCursorAndPublishesToTheMatch() = runTest {
        val interactor = interactor()
        val received = mutableListOf<BroadcastState>()
        val other = mutableListOf<BroadcastState>()
        // backgroundScope is cancelled when the test ends, so these endless collectors and the
        // polling loop need no explicit stop.
        backgroundScope.launch { interactor.subscribeToLiveBroadcast("m1").collect { received += it } }
        backgroundScope.launch { interactor.subscribeToLiveBroadcast("m2").collect { other += it } }
        backgroundScope.launch { interactor.getBroadcastUpdates("m1", "c0") }

        // No request in the first 14 s: the loop waits out its 15 s before asking at all.
        advanceTimeBy(14_000)
        assertEquals(emptyList<Pair<String, String>>(), asked)
        // At 16 s the first poll has gone out with the starting cursor c0.
        advanceTimeBy(2_000)
        assertEquals(listOf("m1" to "c0"), asked)
        // At 31 s the second poll uses c1, the cursor from the first answer.
        advanceTimeBy(15_000)
        assertEquals(listOf("m1" to "c0", "m1" to "c1"), asked)

        // m1's subscriber got both answers in order, each carrying the returned cursor and block
        // list.
        assertEquals(listOf("c1", "c2"), received.map { it.broadcastFeed })
        assertEquals(listOf(listOf(block), listOf(block)), received.map { it.broadcastBlocks })
        // m2 subscribed too, but nothing polled for m1 reaches it.
        assertEquals(emptyList<BroadcastState>(), other)
    }

    @Test
    fun withoutACursorNothingIsAsked() = runTest {
        val interactor = interactor()
        // With a null cursor, no request is made over a full minute of virtual time.
        backgroundScope.launch { interactor.getBroadcastUpdates("m1", null) }

        advanceTimeBy(60_000)

        assertEquals(emptyList<Pair<String, String>>(), asked)
    }
}

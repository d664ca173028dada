/*
 * Checks that VoteNetworkSourceImpl and ComplaintsNetworkSourceImpl turn server answers into
 * OperationResult values. Each helper builds its source over the Apollo client that
 * StandInApollo.run hands in for a given folder, then makes one call. The null-folder cases are
 * expected to end in EmptyServerDataException, except a complaint on a post, which yields OPEN.
 * Expected failures are read from OperationResult.Failure.exception rather than caught, so a
 * source that threw would fail the test.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.di.NetworkClientModule
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.ComplaintStatusMapper
import com.valvorix.core.core_network.source.impl.ComplaintsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.VoteNetworkSourceImpl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Votes and complaints sent to the stand-in backend: results come back as values, never thrown.
 */
class VoteAndComplaintsNetworkSourceTest {

    private fun vote(folder: String?, result: VoteResult) = StandInApollo.run(folder) {
        VoteNetworkSourceImpl(it, CommonMapper()).makeVote("p1", ContentType.POST, result)
    }

    private fun complain(folder: String?, type: ContentType) = StandInApollo.run(folder) {
        ComplaintsNetworkSourceImpl(it, CommentsMapper(CommonMapper()), ComplaintStatusMapper())
            .makeComplaint("c1", type, "spam", null, "")
    }

    @Test
    fun aVoteGivesTheNewRatingCount() {
        // The folder's answer to the vote on p1 must carry a rating count of 12, wrapped as
        // Success.
        assertEquals(OperationResult.Success(12), vote("vote_and_complaint", VoteResult.VOTE_UP))
    }

    @Test
    fun aVoteWithNoCountOrNoReactionFails() {
        assertTrue((vote(null, VoteResult.VOTE_DOWN) as OperationResult.Failure).exception is EmptyServerDataException)
        // UNKNOWN fails with IllegalArgumentException even with the folder that gives a count for
        // VOTE_UP, so a bad reaction fails on its own account and not for lack of data.
        assertTrue((vote("vote_and_complaint", VoteResult.UNKNOWN) as OperationResult.Failure).exception is IllegalArgumentException)
    }

    @Test
    fun aComplaintGivesItsStatusAndOnAPostWithNoStatusIsOpen() {
        assertEquals(OperationResult.Success(ComplaintStatus.APPROVED), complain("vote_and_complaint", ContentType.COMMENT))
        // Without data, a post complaint falls back to OPEN while a comment complaint fails; only
        // the content type differs between the two calls.
        assertEquals(OperationResult.Success(ComplaintStatus.OPEN), complain(null, ContentType.POST))
        assertTrue((complain(null, ContentType.COMMENT) as OperationResult.Failure).exception is EmptyServerDataException)
    }

    @Test
    fun aComplaintOnAPostThatNeverReachesTheServerFails() {
        // A real client aimed at loopback port 1, where no server is expected to listen, so the
        // request fails to connect.
        val offline = NetworkClientModule().provideApolloClient(OkHttpClient(), { "http://127.0.0.1:1/graphql" }, "")
        // runBlocking is used directly because this call is not wrapped in StandInApollo.run.
        val result = runBlocking {
            ComplaintsNetworkSourceImpl(offline, CommentsMapper(CommonMapper()), ComplaintStatusMapper())
                .makeComplaint("p1", ContentType.POST, "spam", null, "")
        }
        // Only the Failure type is checked, because the exception depends on how the connection
        // fails.
        assertTrue(result is OperationResult.Failure)
    }
}

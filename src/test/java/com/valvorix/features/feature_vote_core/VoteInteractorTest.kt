/*
 * Runs the vote interactor against responses served by StandInApollo.run, once built through
 * VoteCoreComponent and once constructed directly. Observers start with
 * CoroutineStart.UNDISPATCHED so they are already collecting before vote is called. A 300 ms
 * withTimeoutOrNull turns "nothing was announced" into a null the test can assert on.
 */
package com.valvorix.features.feature_vote_core

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult as VoteDirection
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.source.impl.VoteNetworkSourceImpl
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies
import com.valvorix.features.feature_vote_core.domain.VoteResult
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractorImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Voting through the vote core against the stand-in backend: the server's rating comes back with
 * the own vote, and observers of that content type hear of it.
 */
@RunWith(RobolectricTestRunner::class)
class VoteInteractorTest {

    @Test
    fun voteReturnsServerRatingAndReachesObserversOfItsContentTypeOnly() = StandInApollo.run("vote_and_complaint") { apollo ->
        val interactor = VoteCoreComponent.create(object : VoteCoreDependencies {
            override fun getVoteNetworkSource() = VoteNetworkSourceImpl(apollo, CommonMapper())
        }).getVoteInteractor()
        coroutineScope {
            // UNDISPATCHED runs the block at once up to its first suspension, so the POST observer
            // is subscribed before the vote below. Started normally, it might subscribe only after
            // the vote.
            val posts = async(start = CoroutineStart.UNDISPATCHED) { interactor.observeVoteResults(ContentType.POST, "feed").first() }
            val comments = async(start = CoroutineStart.UNDISPATCHED) {
                // A COMMENT observer on the same feed; getting null after 300 ms shows that a POST
                // vote is not sent to it.
                withTimeoutOrNull(300) { interactor.observeVoteResults(ContentType.COMMENT, "feed").first() }
            }
            // Votes up from a neutral rating of 11. The expected VOTE_UP with 12 is the rating
            // from the response, returned together with the own vote.
            val result = interactor.vote("p1", ContentType.POST, VoteDirection.VOTE_UP, VoteRatingModel(VoteDirection.UNKNOWN, 11))
            val expected = VoteRatingModel(VoteDirection.VOTE_UP, 12)
            assertEquals(OperationResult.Success(expected), result)
            // The POST observer hears the content id paired with that same rating.
            assertEquals(VoteResult("p1", expected), posts.await())
            assertNull(comments.await())
        }
    }

    @Test
    fun failedVoteIsAFailureAndNotAnnounced() = StandInApollo.run(null) { apollo ->
        val interactor = VoteInteractorImpl(VoteNetworkSourceImpl(apollo, CommonMapper()))
        coroutineScope {
            val heard = async(start = CoroutineStart.UNDISPATCHED) {
                withTimeoutOrNull(300) { interactor.observeVoteResults(ContentType.POST, "feed").first() }
            }
            // The failure comes back as OperationResult.Failure rather than being thrown. No
            // observer is notified, so heard times out to null.
            val result = interactor.vote("p1", ContentType.POST, VoteDirection.VOTE_DOWN, VoteRatingModel.getDefault())
            assertTrue(result is OperationResult.Failure)
            assertNull(heard.await())
        }
    }
}

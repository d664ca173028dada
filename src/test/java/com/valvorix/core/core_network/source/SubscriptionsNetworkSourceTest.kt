/*
 * Checks SubscriptionsNetworkSourceImpl.changeMatchSubscriptionStatus for match "m1". The call
 * returns an OperationResult. The tests show it is a Success only when the server's answer has the
 * match in the requested state. An answer in the other state, or no answer, becomes a Failure
 * holding EmptyServerDataException.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.source.impl.SubscriptionsNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The match-notification switch against the stand-in backend.
 */
class SubscriptionsNetworkSourceTest {

    private fun subscribe(folder: String?, subscribed: Boolean) = StandInApollo.run(folder) {
        SubscriptionsNetworkSourceImpl(it, LanguageMapper())
            .changeMatchSubscriptionStatus(matchId = "m1", subscribed = subscribed, localeCode = "en")
    }

    @Test
    fun subscribingSucceedsOnlyWhenTheServerReportsTheMatchInTheNewState() {
        // The Success carries the subscribed state that was asked for, here true.
        assertEquals(OperationResult.Success(true), subscribe("match_subscribed", subscribed = true))

        // This is the same request as above, but the server's answer has the match not subscribed,
        // so the change counts as refused.
        val refused = subscribe("match_not_subscribed", subscribed = true)
        assertTrue((refused as OperationResult.Failure).exception is EmptyServerDataException)
    }

    @Test
    fun operationWithoutDataFailsWithEmptyServerDataException() {
        val result = subscribe(folder = null, subscribed = false)
        assertTrue((result as OperationResult.Failure).exception is EmptyServerDataException)
    }
}

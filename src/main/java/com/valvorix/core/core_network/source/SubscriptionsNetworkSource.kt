/*
 * Declares one suspending call that turns a match subscription on or off and returns a Boolean
 * result.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult

interface SubscriptionsNetworkSource {
    suspend fun changeMatchSubscriptionStatus(matchId: String, subscribed: Boolean, localeCode: String): OperationResult<Boolean>
}

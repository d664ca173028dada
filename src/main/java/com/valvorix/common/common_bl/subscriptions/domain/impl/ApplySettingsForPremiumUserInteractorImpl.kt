/*
 * Grants premium to a user. Only if that grant succeeds does it mark the premium subscription as
 * active in the local network settings and publish a status event. The operation result is then
 * turned into a Kotlin Result for the caller, so a failed grant reaches the caller without these
 * side effects.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.ApplySettingsForPremiumUserInteractor
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.toKotlinResult
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource

internal class ApplySettingsForPremiumUserInteractorImpl(
    private val addPremiumForCurrentUserInteractor: AddPremiumForCurrentUserInteractor,
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
    private val eventMediator: EventMediator,
) : ApplySettingsForPremiumUserInteractor {
    override suspend fun execute(userId: String) = addPremiumForCurrentUserInteractor
        .execute(userId)
        .onSuccessSuspend {
            // This block runs only on success, and the flag is set before the event is published.
            networkSettingsLocalSource.setPremiumSubscriptionActive(true)
            eventMediator.publish(DomainEvent("premium_subscription_status_updated", true))
        }
        .toKotlinResult()
}

/*
 * Logs a "probably_buy" analytics event when a trial subscription that is still unpaid has a
 * duration longer than a remotely configured delay. execute reads a stored sent flag, then the
 * delay, then the subscription list, and returns early if the flag is set or the delay can't be
 * read. Settings access goes through resultHandler.runSafely.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.SendRealTrialSubscriptionEventInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.resultOrNull
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager

class SendRealTrialSubscriptionEventInteractorImpl(
    private val settingsLocalSource: SettingsLocalSource,
    private val remoteConfigSource: RemoteConfigSource,
    private val resultHandler: ResultHandler,
    private val analytics: AnalyticsTracker,
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
) : SendRealTrialSubscriptionEventInteractor {

    private suspend fun getRealTrialDelayMs(): OperationResult<Long> {
        return resultHandler.runSafely {
            // For example, hours = 2 gives 2 * 3600000 = 7200000 ms.
            val settings = remoteConfigSource.fetchRemoteSettings()
            // remote config holds the delay in hours
            settings.hours * 3600000L
        }
    }

    private suspend fun isSentStatus(): OperationResult<Boolean> {
        return resultHandler.runSafely {
            settingsLocalSource.isSubscriptionEventSent()
        }
    }

    private suspend fun setSentStatus(sent: Boolean) {
        resultHandler.runSafely {
            settingsLocalSource.setSubscriptionEventSent(sent)
        }
    }

    override suspend fun execute() {
        // A failed read gives null, not true, so the check goes on as if nothing was sent.
        if (isSentStatus().resultOrNull() == true) return
        val delayMs = getRealTrialDelayMs().resultOrNull() ?: return
        // This runs only if the subscriptions load. An empty list clears the flag, so a later
        // trial can be reported again.
        premiumSubscriptionsManager.getSubscriptions().onSuccessSuspend { subscriptions ->
            if (subscriptions.isEmpty()) setSentStatus(false)
            // Each matching subscription logs its own event, so two matches log twice in one call.
            subscriptions.forEach { subscription ->
                if (subscription.isTrial && !subscription.isPaid && subscription.durationMs > delayMs) {
                    analytics.logEvent(
                        event = "subscription",
                        parameter = "probably_buy"
                    )
                    // The write result is discarded. If the write fails, the flag stays unset and
                    // the next call may log again.
                    setSentStatus(true)
                }
            }
        }
    }
}

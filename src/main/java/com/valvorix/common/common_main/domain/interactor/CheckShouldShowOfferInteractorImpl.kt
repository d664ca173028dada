/*
 * Decides whether a purchase offer should be shown, and which one. The premium check runs first,
 * and premium users get a result that is never shown, without any remote config being loaded.
 * Otherwise the remote config is fetched, then the special offer is checked before the active
 * offer. The local settings supply the offer counter and the last special-offer time, and this
 * code writes that time when it chooses the special offer. Each step returns an OperationResult,
 * and the next step runs only inside flatMapSuccess or mapSuccess.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.purchase.OfferPurchaseState
import com.valvorix.common.common_utils.result_api.asResult
import com.valvorix.common.common_utils.result_api.flatMapSuccess
import com.valvorix.common.common_utils.result_api.mapSuccess
import com.valvorix.common.common_utils.result_api.toSuccessResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.domain.models.RemoteSettingsModel
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import kotlinx.coroutines.withTimeout

internal class CheckShouldShowOfferInteractorImpl(
    private val remoteConfigSource: RemoteConfigSource,
    private val checkUserHasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
) : CheckShouldShowOfferInteractor {

    override suspend fun execute(): OperationResult<OfferPurchaseState> {
        return checkUserHasUserActivePremiumInteractor.execute()
            .flatMapSuccess { hasPremium ->
                if (hasPremium) {
                    // Premium users get an empty source, since no offer applies.
                    OfferPurchaseState(shouldShow = false, source = "").toSuccessResult()
                } else {
                    loadRemoteConfig().flatMapSuccess { remoteConfig ->
                        checkOffers(remoteConfig = remoteConfig)
                    }
                }
            }.asResult()
    }

    private suspend fun checkOffers(
        remoteConfig: RemoteSettingsModel
    ): OperationResult<OfferPurchaseState> = shouldShowSpecialOfferByConfig(remoteConfig)
        .flatMapSuccess { shouldShowSpecialOffer ->
            if (shouldShowSpecialOffer) {
                // The special offer takes priority, so the active-offer counter is not read on
                // this path.
                OfferPurchaseState(shouldShow = true, source = "special_offer").toSuccessResult()
            } else {
                // The source stays "active_offer" even when shouldShowOffer is false.
                shouldShowActiveOfferByConfig(remoteConfig).mapSuccess { shouldShowOffer ->
                    OfferPurchaseState(shouldShow = shouldShowOffer, source = "active_offer")
                }
            }
        }

    private suspend fun loadRemoteConfig(): OperationResult<RemoteSettingsModel> =
        resultHandler.runCatchingResult {
            // A fetch that takes longer than 1000 ms is cancelled by withTimeout, which throws
            // inside runCatchingResult.
            withTimeout(1000L) {
                remoteConfigSource.fetchRemoteConfig()
            }
        }

    private suspend fun shouldShowActiveOfferByConfig(
        remoteConfig: RemoteSettingsModel
    ): OperationResult<Boolean> = resultHandler.runCatchingResult {
        val currentCount = settingsLocalSource.getMainSettings().getOfferCounter()

        val activeOfferInterval = remoteConfig.getActiveOfferInterval()

        // The offer shows on every multiple of the interval. With an interval of 3, counts 0, 3
        // and 6 give true and 4 gives false. An interval of 0 or less turns the offer off and
        // avoids taking a remainder by zero.
        activeOfferInterval > 0 && currentCount.rem(activeOfferInterval) == 0
    }

    private suspend fun shouldShowSpecialOfferByConfig(
        remoteConfig: RemoteSettingsModel
    ): OperationResult<Boolean> {
        val validateTimeResult = resultHandler.runCatchingResult {
            // The remote end time is in seconds, so it is scaled to milliseconds to compare with
            // currentTimeMillis. An end time equal to now still counts as active.
            val specialOfferEndTime = remoteConfig.getSpecialOfferEndTimeSeconds() * 1000
            specialOfferEndTime >= System.currentTimeMillis()
        }
        return validateTimeResult.flatMapSuccess { isEnabled ->
            if (isEnabled) {
                shouldShowSpecialOfferByLocalSettings()
            } else {
                false.toSuccessResult()
            }
        }
    }

    // Shows the special offer at most once per day and remembers when it was shown.
    private suspend fun shouldShowSpecialOfferByLocalSettings(): OperationResult<Boolean> =
        resultHandler.runCatchingResult {
            val specialOfferPreviousShowingTime: Long =
                settingsLocalSource.getLastSpecialOfferShownTime()
            // Shown at T and checked at T + 3600000, T is greater than T + 3600000 − 86400000, so
            // the result is false and nothing is written. A stored time in the future also gives
            // false.
            if (specialOfferPreviousShowingTime > System.currentTimeMillis() - ONE_DAY_MILLI) {
                false
            } else {
                val currentTime = System.currentTimeMillis()
                // Storing this time makes any further call within the next day return false.
                settingsLocalSource.setLastSpecialOfferShownTime(currentTime)
                true
            }
        }

    private companion object {
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000.
         */
        private const val ONE_DAY_MILLI = 86400000L
    }

}

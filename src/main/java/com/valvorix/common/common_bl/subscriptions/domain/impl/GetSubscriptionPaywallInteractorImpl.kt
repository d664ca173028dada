/*
 * Loads the paywall for a placement. It first checks whether the app is in review mode, and in
 * review mode it swaps the placement for the fixed "store_review" id. The stored profile id and
 * that placement go to the subscriptions manager. The paywall data it returns is wrapped with the
 * review flag. A failure from the review check or from the paywall query stops the chain and
 * becomes the returned result.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.settings.domain.CheckIsAppInReviewModeInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywall
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager

internal class GetSubscriptionPaywallInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
    private val checkIsAppInReviewModeInteractor: CheckIsAppInReviewModeInteractor,
    private val settingsLocalSource: SettingsLocalSource,
) : GetSubscriptionPaywallInteractor {
    override suspend fun execute(
        placementId: String,
    ): OperationResult<SubscriptionPaywall> = checkIsAppInReviewModeInteractor
        .execute()
        .flatMapSuspend { isAppInReview ->
            val adaptedPlacementId = if (isAppInReview) "store_review" else placementId
            // This runs only after the review check succeeds. For example, with placement
            // "onboarding" and review mode on, the query uses "store_review" and isReviewMode is
            // true.
            val profileId = settingsLocalSource.getProfileId()
            premiumSubscriptionsManager
                .getSubscriptionPaywall(
                    placementId = adaptedPlacementId,
                    profileId = profileId,
                )
                .flatMapSuspend { subscriptionPaywallQuery ->
                    success(
                        SubscriptionPaywall(
                            data = subscriptionPaywallQuery,
                            isReviewMode = isAppInReview,
                        )
                    )
                }
        }
}

package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_bl.subscriptions.domain.GetUserCancelledSubscriptionInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.Subscription
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.successOf
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

class CheckAndGetSubscriptionFeedbackInfoInteractorImpl(
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
    private val getUserCancelledSubscriptionInteractor: GetUserCancelledSubscriptionInteractor,
) : SubscriptionFeedbackInfoInteractor {

    override suspend fun execute(): OperationResult<Subscription?> {
        // Once the feedback has been shown, no cancelled subscription is looked up and the result
        // is a success holding null.
        if (settingsLocalSource.isSubscriptionFeedbackShown()) {
            return null.successOf()
        }
        val result = getUserCancelledSubscriptionInteractor.execute()
        return result.flatMap { subscriptions ->
            resultHandler.handleResult {
                // Only the first cancelled subscription is used; a null or empty list yields null,
                // not a failure.
                subscriptions?.firstOrNull()
            }
        }
    }

}

/*
 * Implements the settings-variant lookup by calling the core SubscriptionsInteractor inside
 * ResultHandler.handle. The return type is inferred from handle, so handle must keep returning the
 * OperationResult type that the interface declares.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

class GetSubscriptionSettingsVariantInteractorImpl(
    private val subscriptionsManager: SubscriptionsInteractor,
    private val resultHandler: ResultHandler,
) : GetSubscriptionSettingsVariantInteractor {

    override suspend fun getVariant() = resultHandler.handle {
        subscriptionsManager.getSubscriptionSettingVariant()
    }
}

/*
 * Exposes the single object that the subscriptions component offers other modules: its
 * ContentSubscriptionManager.
 */
package com.valvorix.core.core_content_subscriptions.di

import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager

interface ContentSubscriptionsApi {

    fun getContentSubscriptionManager(): ContentSubscriptionManager
}

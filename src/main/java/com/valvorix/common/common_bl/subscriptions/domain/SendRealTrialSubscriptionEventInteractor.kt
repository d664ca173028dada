/*
 * Declares a suspending action that takes no arguments and returns no value.
 */
package com.valvorix.common.common_bl.subscriptions.domain

interface SendRealTrialSubscriptionEventInteractor {

    suspend fun execute()
}

/*
 * Declares a plain, non-suspending action with no arguments and no result;
 * SyncSubscriptionsInteractor is another name for it.
 */
package com.valvorix.common.common_bl.subscriptions.domain

interface SubscriptionsInteractor {

    fun execute()
}

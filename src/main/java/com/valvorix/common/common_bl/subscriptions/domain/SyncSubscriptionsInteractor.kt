/*
 * Makes SyncSubscriptionsInteractor a second name for SubscriptionsInteractor in this package, not
 * a separate type.
 */
package com.valvorix.common.common_bl.subscriptions.domain

typealias SyncSubscriptionsInteractor = SubscriptionsInteractor

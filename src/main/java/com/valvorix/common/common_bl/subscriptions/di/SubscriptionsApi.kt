/*
 * Gives SubscriptionsProvider the second name SubscriptionsApi, and both names denote the same
 * type.
 */
package com.valvorix.common.common_bl.subscriptions.di

typealias SubscriptionsApi = SubscriptionsProvider

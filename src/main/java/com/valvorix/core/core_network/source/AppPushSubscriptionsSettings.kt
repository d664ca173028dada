/*
 * Declares plain, non-suspending getters for the app's push topics, its ignored topics and its
 * push switch.
 */
package com.valvorix.core.core_network.source

/**
 * The app's own push subscription settings: the topics it subscribes to, those it ignores, and
 * whether push is on for it.
 */
interface AppPushSubscriptionsSettings {
    fun subscriptionTopics(): List<String>

    fun isPushEnabled(): Boolean

    fun ignoredTopics(): List<String>
}

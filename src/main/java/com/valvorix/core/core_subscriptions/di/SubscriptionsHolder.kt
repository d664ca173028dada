/*
 * Builds the subscriptions dependency graph once and hands back the same graph on every later
 * call, so dependencies passed after the first build are ignored.
 */
package com.valvorix.core.core_subscriptions.di

abstract class SubscriptionsHolder : SubscriptionsGraph {

    companion object {

        @Volatile
        private var instance: SubscriptionsHolder? = null

        fun getOrCreate(dependencies: SubscriptionsDependencies): SubscriptionsGraph {
            // Double-checked locking: the @Volatile field makes the built graph visible to other
            // threads, and the inner check keeps racing callers from building a second one.
            if (instance == null) {
                synchronized(SubscriptionsHolder::class.java) {
                    if (instance == null) {
                        instance = SubscriptionsComponent
                            .builder()
                            .setDependencies(dependencies)
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}

/*
 * Keeps one component per process: create builds it through SubscriptionsComponent's builder on
 * first use, under a class lock. Any later call returns the stored instance and does not use the
 * dependencies argument.
 */
package com.valvorix.common.common_bl.subscriptions.di

abstract class SubscriptionsComponent2: SubscriptionsProvider {

    companion object {
        @Volatile
        private var instance: SubscriptionsComponent2? = null

        fun create(
            dependencies: SubscriptionsDependencies
        ): SubscriptionsComponent2 {
            if (instance == null) {
                synchronized(SubscriptionsComponent2::class.java) {
                    // Double-checked so that concurrent first calls build only one component;
                    // @Volatile makes the write visible to threads that read outside the lock.
                    if (instance == null) {
                        instance = SubscriptionsComponent.createBuilder()
                            .dependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }


}

/*
 * Keeps the Dagger component for content subscriptions as one process-wide instance. The builder
 * creates it lazily on the first create call, and every later call returns that same instance.
 */
package com.valvorix.core.core_content_subscriptions.di

import dagger.Component

@Component(
    modules = [ContentSubscriptionsModule::class],
    dependencies = [ContentSubscriptionsDependencies::class],
)
abstract class ContentSubscriptionsComponent : ContentSubscriptionsApi {

    companion object {
        @Volatile
        private var instance: ContentSubscriptionsComponent? = null

        /**
         * Built once per process, so every screen shares one manager and hears the others'
         * subscription changes. Later calls ignore their dependencies.
         */
        fun create(dependencies: ContentSubscriptionsDependencies): ContentSubscriptionsComponent {
            if (instance == null) {
                synchronized(ContentSubscriptionsComponent::class.java) {
                    // This second check stops two threads that both passed the first check from
                    // each building a component.
                    if (instance == null) {
                        instance = ContentSubscriptionsComponentBuilder.createBuilder()
                            .dependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}

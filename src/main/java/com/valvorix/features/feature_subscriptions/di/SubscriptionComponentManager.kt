/*
 * Holds one paywall component for the whole process: setDependencies must come before component(),
 * which builds the component once and returns the cached one until clear drops both.
 */
package com.valvorix.features.feature_subscriptions.di

/**
 * Holds the paywall's dependencies and the component built from them until the screen clears it.
 */
internal object SubscriptionComponentManager {

    private var dependencies: SubscriptionDependencies? = null

    private var component: SubscriptionComponent? = null

    /**
     * Replacing the dependencies after component() has run does not reach the cached component
     * until clear.
     */
    fun setDependencies(dependencies: SubscriptionDependencies) {
        this.dependencies = dependencies
    }

    /**
     * If setDependencies was never called, or clear has run since, checkNotNull throws
     * IllegalStateException.
     */
    fun component(): SubscriptionComponent =
        component ?: SubscriptionComponent(
            checkNotNull(dependencies) { "$javaClass: dependencies were not set" }
        ).also { component = it }

    fun clear() {
        component = null
        dependencies = null
    }
}

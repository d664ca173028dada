/*
 * Keeps one SquadComponent for the whole process, built on first demand from the dependencies set
 * earlier.
 */
package com.valvorix.features.tags.feature_tag_squad.di

/**
 * Process-wide holder of the squad component; the dependencies are set before the first
 * component() call, and release() drops the component so the next screen builds a new one.
 */
object SquadComponentHolder {

    private var dependencies: SquadComponentDependencies? = null

    private var component: SquadComponent? = null

    fun setDependencies(dependencies: SquadComponentDependencies) {
        this.dependencies = dependencies
    }

    /**
     * Runs under the object's lock, so concurrent first calls build a single component;
     * dependencies set later reach the component only after release.
     */
    fun component(): SquadComponent = synchronized(this) {
        component ?: SquadComponent(
            dependencies ?: throw IllegalStateException("SquadComponentHolder has no dependencies set")
        ).also { component = it }
    }

    fun release() {
        synchronized(this) { component = null }
    }
}

/*
 * Dagger component that joins TeamsModule with the TeamsDependencies the host supplies, and keeps
 * one lazily built instance in its companion.
 */
package com.valvorix.common.common_bl.teams.di

import dagger.Component

@Component(
    modules = [TeamsModule::class],
    dependencies = [TeamsDependencies::class],
)
abstract class TeamsComponent : TeamsApi {

    companion object {
        /**
         * Volatile makes the assignment visible to threads that take the unlocked fast path.
         */
        @Volatile
        private var instance: TeamsComponent? = null

        /**
         * Built once per process; later calls return the first instance and ignore their
         * dependencies.
         */
        fun create(dependencies: TeamsDependencies): TeamsComponent {
            if (instance == null) {
                synchronized(TeamsComponent::class.java) {
                    // This check is repeated under the lock so that racing first calls build only
                    // one component.
                    if (instance == null) {
                        instance = TeamsComponentBuilder.createBuilder()
                            .dependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}

/*
 * A process-wide holder for the feature's dependency graph, created with double-checked locking.
 */
package com.valvorix.features.tags.feature_tags_main.di

import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment

/**
 * Built by DaggerTagsMainComponent. The fragment initializes it on attach and releases it on
 * destroy; the first initialize builds it, later ones reuse it until it is released.
 */
abstract class TagsMainComponent {

    abstract fun inject(fragment: TagsMainFragment)

    companion object {
        // Volatile so that the unsynchronized first check sees a component built on another
        // thread.
        @Volatile
        private var component: TagsMainComponent? = null

        fun initialize(dependencies: TagsMainDependencies) {
            // While a component exists, dependencies passed to later calls are ignored.
            if (component == null) {
                synchronized(TagsMainComponent::class.java) {
                    if (component == null) {
                        component = DaggerTagsMainComponent.builder()
                            .setDependencies(dependencies)
                            .build()
                    }
                }
            }
        }

        // Throws IllegalStateException if called before initialize or after release.
        fun component(): TagsMainComponent =
            component ?: throw IllegalStateException("${TagsMainComponent::class.java} was not initialized!")

        // Not synchronized. After this, the next initialize builds a new graph with a new
        // repository cache.
        fun release() {
            component = null
        }
    }
}

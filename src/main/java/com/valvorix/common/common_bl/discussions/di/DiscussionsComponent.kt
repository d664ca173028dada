/*
 * Keeps one DiscussionsComponent per process, built lazily through DiscussionsComponentBuilder
 * with double-checked locking on a volatile field. Dependencies passed to later create calls are
 * ignored.
 */
package com.valvorix.common.common_bl.discussions.di

abstract class DiscussionsComponent : DiscussionsApi {

    companion object {
        @Volatile
        private var instance: DiscussionsComponent? = null

        fun create(dependencies: DiscussionsDependencies): DiscussionsComponent {
            if (instance == null) {
                synchronized(DiscussionsComponent::class.java) {
                    if (instance == null) {
                        instance = DiscussionsComponentBuilder.builder().dependencies(dependencies).build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}

/*
 * Keeps one ChatsComponent per process, built lazily through ChatsComponentBuilder under
 * double-checked locking. Dependencies passed after the first create are ignored, and the first
 * set stays in use.
 */
package com.valvorix.common.common_bl.chats.di

abstract class ChatsComponent : ChatsApi {

    companion object {
        @Volatile
        private var instance: ChatsComponent? = null

        fun create(dependencies: ChatsDependencies): ChatsComponent {
            if (instance == null) {
                synchronized(ChatsComponent::class.java) {
                    if (instance == null) {
                        instance = ChatsComponentBuilder.builder().dependencies(dependencies).build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}

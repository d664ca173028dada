/*
 * Keeps one lazily built network component, created from the first caller's dependencies under a
 * class-level lock and returned to every later caller.
 */
package com.valvorix.core.core_network.di

abstract class NetworkComponentHolder : NetworkSourcesAccess {

    companion object {
        @Volatile
        private var instance: NetworkComponentHolder? = null

        /**
         * Once the instance exists, the dependencies passed in later calls are ignored.
         */
        fun getComponent(
            dependencies: NetworkDependencies,
        ): NetworkSourcesAccess {
            if (instance == null) {
                synchronized(NetworkComponentHolder::class.java) {
                    if (instance == null) {
                        instance = ComponentBuilder.builder()
                            .dependencies(dependencies)
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}

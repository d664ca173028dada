/*
 * Lazily builds the one AdsComponent through AdsComponentBuilder, guarded by double-checked
 * locking on the volatile field.
 */
package com.valvorix.common.common_bl.ads.di

abstract class AdsComponent : AdsApi {

    companion object {
        @Volatile
        private var instance: AdsComponent? = null

        /**
         * One component per process, so the app-open ad that one caller loads is the one another
         * caller gets. Dependencies passed after the first call are ignored.
         */
        fun create(dependencies: AdsDependencies): AdsComponent {
            // Once the component exists, this unlocked check skips the lock. The repeat check
            // inside the lock stops two threads that both saw null from building two components.
            if (instance == null) {
                synchronized(AdsComponent::class.java) {
                    if (instance == null) {
                        instance = AdsComponentBuilder.builder().dependencies(dependencies).build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}

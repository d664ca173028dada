/*
 * Holds one process-wide Dagger component for the main module, which injects the main activity,
 * both main fragment bases and the FCM service. init must run before any getInstance call. Later
 * init calls keep the first component and ignore their argument.
 */
package com.valvorix.common.common_main.di.common_main_module

import com.valvorix.common.common_main.di.application_modules.PushModule
import com.valvorix.common.common_main.presentation.BaseClubMainFragment
import com.valvorix.common.common_main.presentation.BaseFlagmanMainFragment
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_main.push.FCMService
import dagger.Component

@Component(
    modules = [CommonMainModule::class, PushModule::class],
    dependencies = [CommonMainDependencies::class],
)
abstract class CommonMainApi {

    abstract fun injectMainActivity(target: MainActivity)

    abstract fun injectFlagmanMainFragment(target: BaseFlagmanMainFragment)
    abstract fun injectClubMainFragment(target: BaseClubMainFragment)

    abstract fun injectFcmService(target: FCMService)

    companion object {

        @Volatile
        private var instance: CommonMainApi? = null

        // Throws IllegalStateException until init has stored an instance.
        fun getInstance(): CommonMainApi {
            return instance
                ?: throw IllegalStateException("${this::class.java} was not initialized!")
        }

        // Double-checked creation of the shared component
        fun init(dependencies: CommonMainDependencies) {
            if (instance == null) {
                synchronized(CommonMainApi::class.java) {
                    if (instance == null) {
                        // The inner null check under the lock stops two racing init calls from
                        // building two components, and @Volatile makes the stored one visible to
                        // other threads.
                        instance = CommonMainComponent.builder().dependencies(dependencies).build()
                    }
                }
            }
        }
    }
}

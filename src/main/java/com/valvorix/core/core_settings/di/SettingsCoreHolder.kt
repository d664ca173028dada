/*
 * Builds the settings dependency graph once and returns that same graph on every later call,
 * ignoring any dependencies passed after the first build.
 */
package com.valvorix.core.core_settings.di

abstract class SettingsCoreHolder : CoreSettingsGraph {

    companion object {

        @Volatile
        private var instance: SettingsCoreHolder? = null

        fun getOrCreate(settingsCoreDependencies: CoreSettingsDependencies): CoreSettingsGraph {
            // Double-checked locking: the @Volatile field publishes the built graph to other
            // threads, and the second check inside the lock stops two racing threads from both
            // building it.
            if (instance == null) {
                synchronized(SettingsCoreHolder::class.java) {
                    if (instance == null) {
                        instance = CoreSettingsComponent.builder()
                            .setDependencies(settingsCoreDependencies)
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}

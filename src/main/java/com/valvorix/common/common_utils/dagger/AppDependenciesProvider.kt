package com.valvorix.common.common_utils.dagger

import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Provider

/**
 * Implemented by the Application: the dependencies of each feature, keyed by their interface.
 */
interface AppDependenciesProvider {
    val dependencies: Map<Class<out ComponentDependencies>, @JvmSuppressWildcards Provider<ComponentDependencies>>
}

/*
 * featureDependencies finds a feature's dependencies by their class in the Application's map and
 * calls that Provider. It throws IllegalStateException when the application context is not an
 * AppDependenciesProvider, when the class has no entry, or when the result is not a D.
 */
package com.valvorix.common.common_utils.dagger

import android.content.Context
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Provider

/**
 * Implemented by the Application: the dependencies of each feature, keyed by their interface.
 */
interface AppDependenciesProvider {
    val dependencies: Map<Class<out ComponentDependencies>, @JvmSuppressWildcards Provider<ComponentDependencies>>
}

/** The dependencies of one feature, from those the Application holds. */
inline fun <reified D : ComponentDependencies> Context.featureDependencies(): D =
    (applicationContext as? AppDependenciesProvider)?.dependencies?.get(D::class.java)?.get() as? D
        ?: throw IllegalStateException("Can not find component dependencies for ${D::class.java} $this")

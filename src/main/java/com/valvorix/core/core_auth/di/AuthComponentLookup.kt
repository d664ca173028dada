/*
 * Looks up the application's registered dependencies by the AuthDependencies class, passes them to
 * AuthComponentHolder.init and returns the shared component; each auth screen calls it from
 * onAttach.
 */
package com.valvorix.core.core_auth.di

import androidx.fragment.app.Fragment
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider

/**
 * The auth component built from the AuthDependencies that the application registers; attaching
 * throws IllegalStateException when the application has none.
 */
internal fun Fragment.authComponent(): AuthComponent {
    val dependenciesProvider = requireActivity().applicationContext as? AppDependenciesProvider
    // An application that is not a provider, a missing entry and an entry of another type all end
    // in the same exception.
    val dependencies = dependenciesProvider?.dependencies?.get(AuthDependencies::class.java)?.get() as? AuthDependencies
        ?: throw IllegalStateException(
            "Can not find component dependencies for ${AuthDependencies::class.java} $activity"
        )
    AuthComponentHolder.init(dependencies)
    return AuthComponentHolder.get()
}

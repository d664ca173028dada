/*
 * Resolves the profile feature's dependencies from the application object, so a profile screen can
 * get the component before using any of its parts.
 */
package com.valvorix.feature.feature_profile.di

import androidx.fragment.app.Fragment
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Provider

/**
 * Initialises the shared profile component from the application's ProfileDependencies and returns
 * it; each call must be balanced by ProfileComponentHolder.reset().
 */
internal fun Fragment.initProfileComponent(): FeatureProfileComponent {
    // The fragment must be attached; before attach or after detach activity is null, and this
    // throws.
    val activity = activity
        ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this",
        )
    // The application must implement AppDependenciesProvider and register a Provider under the
    // ProfileDependencies class; any missing step leaves provider null.
    val provider = (activity.applicationContext as? AppDependenciesProvider)
        ?.dependencies
        ?.get(ProfileDependencies::class.java) as? Provider<*>
    val dependencies = provider?.get() as ComponentDependencies?
        ?: throw IllegalStateException(
            "Can not find component dependencies for ${ProfileDependencies::class.java} $activity",
        )
    // The cast throws ClassCastException if the registered object is some other
    // ComponentDependencies.
    ProfileComponentHolder.init(dependencies as ProfileDependencies)
    return ProfileComponentHolder.getComponent()
}

/*
 * Builds the club feed component for a fragment by looking up ClubFeedDependencies in the
 * application's dependency map, then returns the holder's shared component for injection.
 */
package com.valvorix.features.clubs.club_feed.di

import androidx.fragment.app.Fragment
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Provider

/**
 * Initialises the shared club feed component from the application's ClubFeedDependencies and
 * returns it; each call must be balanced by ClubFeedComponentHolder.reset().
 */
internal fun Fragment.initClubFeedComponent(): ClubFeedComponent {
    // Throws when the fragment has no activity, so callers run this from onAttach or later.
    val activity = activity
        ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ClubFeedDependencies::class.java} $this",
        )
    val provider = (activity.applicationContext as? AppDependenciesProvider)
        ?.dependencies
        ?.get(ClubFeedDependencies::class.java) as? Provider<*>
    // An application that is not an AppDependenciesProvider, or has no provider for
    // ClubFeedDependencies, ends here with an IllegalStateException.
    val dependencies = provider?.get() as ComponentDependencies?
        ?: throw IllegalStateException(
            "Can not find component dependencies for ${ClubFeedDependencies::class.java} $activity",
        )
    ClubFeedComponentHolder.init(dependencies as ClubFeedDependencies)
    return ClubFeedComponentHolder.clubFeedComponent
}

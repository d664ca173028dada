/*
 * Reference-counted holder for a single TournamentsMainComponent. Each init raises the count and
 * builds the component on first use, and each release lowers it and drops the component at zero.
 * getComponent works only between the first init and the final release, and throws
 * IllegalArgumentException outside that window.
 */
package com.valvorix.features.feature_tournaments.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

internal object TournamentsMainComponentHolder {

    private var component: TournamentsMainComponent? = null
    private val referenceCount = AtomicInteger()

    fun getComponent(): TournamentsMainComponent {
        return component ?: throw IllegalArgumentException(
            "featureTournamentsMainComponentHolder was not initialized!"
        )
    }

    fun init(dependencies: TournamentsDependencies) {
        Logger.log("${TournamentsMainComponentHolder::class.java} init()")
        referenceCount.incrementAndGet()

        // The second null check inside the lock means two concurrent first calls build only one
        // component. While a component exists, the dependencies passed to later init calls are
        // ignored.
        if (component == null) {
            synchronized(TournamentsMainComponentHolder::class.java) {
                if (component == null) {
                    Logger.log("$javaClass initAndGet()")
                    component = TournamentsMainComponent.create(dependencies)
                }
            }
        }
    }

    fun release() {
        Logger.log("${TournamentsMainComponentHolder::class.java} reset()")
        // The component is dropped once every user that called init() has released it
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}

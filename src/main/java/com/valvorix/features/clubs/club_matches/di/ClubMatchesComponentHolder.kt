/*
 * Shares one ClubMatchesComponent across callers through a reference count: each init adds one,
 * each reset removes one, and the graph is dropped only when the count reaches zero. getComponent
 * throws when no graph exists, either before the first init or after the last reset.
 */
package com.valvorix.features.clubs.club_matches.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object ClubMatchesComponentHolder {

    private var component: ClubMatchesComponent? = null

    private val refCount = AtomicInteger()

    fun init(dependencies: ClubMatchesDependencies) {
        Logger.log("${ClubMatchesComponentHolder::class.java} init()")
        refCount.incrementAndGet()
        // Only the first init builds the graph; later calls keep it and ignore their dependencies
        // argument.
        if (component == null) {
            synchronized(ClubMatchesComponentHolder::class.java) {
                if (component == null) {
                    Logger.log("${ClubMatchesComponentHolder::class.java} initAndGet()")
                    component = ClubMatchesComponent.create(dependencies)
                }
            }
        }
    }

    fun getComponent(): ClubMatchesComponent =
        component ?: throw IllegalStateException("${ClubMatchesComponentHolder::class.java} was not initialized!")

    fun reset() {
        Logger.log("${ClubMatchesComponentHolder::class.java} reset()")
        // Example: init, init, reset leaves the count at 1 and keeps the graph; a second reset
        // brings it to 0 and clears it.
        if (refCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}

/*
 * Keeps one shared ClubFeedComponent while screens hold references to it. Each init adds a
 * reference and builds the component on first use. Each reset removes one and drops the component
 * once the count reaches zero, so calls must be paired.
 */
package com.valvorix.features.clubs.club_feed.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object ClubFeedComponentHolder {
    private var component: ClubFeedComponent? = null
    private val referenceCount = AtomicInteger()

    val clubFeedComponent: ClubFeedComponent
        get() = component ?: throw IllegalStateException("clubFeedComponent was not initialized!")

    fun init(dependencies: ClubFeedDependencies) {
        Logger.log("${ClubFeedComponentHolder::class.java} init()")
        referenceCount.incrementAndGet()
        // The outer null check skips the lock once the component is built. The inner check stops
        // two threads that both saw null from each creating a component.
        if (component == null) {
            synchronized(ClubFeedComponentHolder::class.java) {
                if (component == null) {
                    Logger.log("${this.javaClass} initAndGet()")
                    component = ClubFeedComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.log("${ClubFeedComponentHolder::class.java} reset()")
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}

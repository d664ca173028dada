/*
 * Keeps one shared MatchCenterComponent while callers of init still hold it, counting init and
 * reset calls. Every init is expected to be paired with a reset. getComponent throws if it is
 * called before the first init or after the count has dropped to zero.
 */
package com.valvorix.features.matches.feature_match_center.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

internal object MatchCenterComponentHolder {

    private val initCount = AtomicInteger(0)

    private var component: MatchCenterComponent? = null

    fun getComponent(): MatchCenterComponent {
        return component
            ?: throw IllegalStateException("${MatchCenterComponentHolder::class.java}  was not initialized!")
    }

    fun init(dependencies: MatchCenterDependencies) {
        Logger.log("${MatchCenterComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        // The lock is taken only while no component exists, and the inner check stops two racing
        // callers from both building one. Later init calls keep the component built from the first
        // dependencies.
        if (component == null) {
            synchronized(MatchCenterComponentHolder::class.java) {
                if (component == null) {
                    Logger.log("${MatchCenterComponentHolder::class.java} initAndGet()")
                    component = MatchCenterComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.log("${MatchCenterComponentHolder::class.java} reset()")
        // The component is cleared at zero or below. For example, init, init, reset leaves a count
        // of 1 and keeps the component, and a second reset clears it.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}

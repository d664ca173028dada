/*
 * Keeps one shared FeatureMatchComponent while any caller holds it. init creates it on the first
 * call and counts each call, reset uncounts and drops it at zero, and getComponent throws outside
 * that window.
 */
package com.valvorix.features.matches.feature_match.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object FeatureMatchComponentHolder {

    private val initCount = AtomicInteger()

    private var component: FeatureMatchComponent? = null

    /**
     * Once a component exists, later calls only raise the count and their dependencies are
     * ignored.
     */
    fun init(dependencies: MatchFeatureDependencies) {
        Logger.log("${FeatureMatchComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        if (component == null) {
            synchronized(FeatureMatchComponentHolder::class.java) {
                if (component == null) {
                    Logger.log("${FeatureMatchComponentHolder::class.java} initAndGet()")
                    component = FeatureMatchComponent.create(dependencies)
                }
            }
        }
    }

    fun getComponent(): FeatureMatchComponent = component
        ?: throw IllegalStateException("${this::class.java}  was not initialized!")

    /**
     * Example: two init calls give a count of 2; the first reset leaves 1 and keeps the component,
     * and the second reaches 0 and clears it.
     */
    fun reset() {
        Logger.log("${FeatureMatchComponentHolder::class.java} reset()")
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}

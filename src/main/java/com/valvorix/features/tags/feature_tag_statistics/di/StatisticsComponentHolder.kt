/*
 * Keeps one shared StatisticsComponent alive while it has users. Each init adds a reference and
 * creates the component only when none exists. Each reset drops a reference and clears the
 * component once the count reaches zero.
 */
package com.valvorix.features.tags.feature_tag_statistics.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object StatisticsComponentHolder {
    private var component: StatisticsComponent? = null
    private val refCount = AtomicInteger()

    /**
     * Throws until init has run, and again after the reset that brings the count to zero.
     */
    fun getComponent(): StatisticsComponent = component ?: throw IllegalStateException("${this.javaClass} was not initialized!")

    fun init(dependencies: TagStatisticsDependencies) {
        Logger.log("${StatisticsComponentHolder::class.java} init()")
        refCount.incrementAndGet()
        // Double-checked creation: the outer check skips the lock once the component is built, and
        // the inner check stops two threads from both creating it.
        if (component == null) {
            synchronized(StatisticsComponentHolder::class.java) {
                if (component == null) {
                    Logger.log("${this.javaClass} initAndGet()")
                    component = StatisticsComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.log("${StatisticsComponentHolder::class.java} reset()")
        val count = refCount.decrementAndGet()
        // Example: init, init, reset leaves the count at 1 and keeps the component. A second reset
        // brings the count to 0 and clears it.
        if (count <= 0) {
            component = null
        }
    }
}

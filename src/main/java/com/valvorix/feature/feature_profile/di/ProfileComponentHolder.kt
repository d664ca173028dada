/*
 * Reference-counted holder for the shared profile component. Each init() increments the count and
 * builds the component if none exists. Each reset() decrements the count and drops the component
 * once it reaches zero or below.
 */
package com.valvorix.feature.feature_profile.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object ProfileComponentHolder {

    private var component: FeatureProfileComponent? = null

    // Number of init() calls not yet balanced by reset()
    private val initCount = AtomicInteger(0)

    /**
     * Throws IllegalStateException if called before init() or after the last reset().
     */
    fun getComponent(): FeatureProfileComponent =
        component ?: error("$javaClass  was not initialized!")

    fun init(dependencies: ProfileDependencies) {
        Logger.logAppRouter("${ProfileComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        if (component == null) {
            synchronized(ProfileComponentHolder::class.java) {
                if (component == null) {
                    Logger.logAppRouter("$javaClass initAndGet()")
                    component =
                        FeatureProfileComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logAppRouter("${ProfileComponentHolder::class.java} reset()")
        // Two init() calls followed by one reset() leave a count of 1 and keep the component. A
        // second reset() brings it to 0 and clears it.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}

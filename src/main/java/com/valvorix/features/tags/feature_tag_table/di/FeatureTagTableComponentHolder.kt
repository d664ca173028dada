/*
 * Keeps one shared FeatureTagTableComponent, created by the first init() and cleared once the
 * counted reset() calls catch up. getComponent() throws when called before init() or after that
 * last reset().
 */
package com.valvorix.features.tags.feature_tag_table.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object FeatureTagTableComponentHolder {

    private var component: FeatureTagTableComponent? = null

    // Counts init() calls; the component is dropped once every init() has a matching reset().
    private val initCounter = AtomicInteger()

    fun getComponent(): FeatureTagTableComponent {
        return component ?: throw IllegalStateException("featureSubscriptionsComponent was not initialized!")
    }

    fun init(dependencies: TableDependencies) {
        Logger.debug("${FeatureTagTableComponentHolder::class.java} init()")
        initCounter.incrementAndGet()
        // The null check is repeated inside the lock so that two threads racing through init()
        // build the component only once. Later init() calls keep the dependencies passed first.
        if (component == null) {
            synchronized(FeatureTagTableComponentHolder::class.java) {
                if (component == null) {
                    Logger.debug("${FeatureTagTableComponentHolder::class.java} initAndGet()")
                    component = FeatureTagTableComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.debug("${FeatureTagTableComponentHolder::class.java} reset()")
        if (initCounter.decrementAndGet() <= 0) {
            component = null
        }
    }
}

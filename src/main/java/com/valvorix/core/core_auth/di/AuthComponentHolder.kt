/*
 * Keeps one AuthComponent that all auth screens share, built from the dependencies passed to the
 * first init, and counts init calls so that reset clears the component only when the count falls
 * to zero.
 */
package com.valvorix.core.core_auth.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object AuthComponentHolder {

    private var component: AuthComponent? = null

    private val initCount = AtomicInteger()

    fun init(dependencies: AuthDependencies) {
        Logger.log("${AuthComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        if (component == null) {
            synchronized(AuthComponentHolder::class.java) {
                if (component == null) {
                    component = AuthComponent.create(dependencies)
                }
            }
        }
    }

    fun get(): AuthComponent {
        return component
            ?: throw IllegalStateException("$javaClass  was not initialized!")
    }

    fun reset() {
        // Two inits followed by one reset leave the count at 1 and keep the component; a second
        // reset reaches 0 and clears it.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}

/*
 * Keeps one shared ChatFeedComponent alive for as long as at least one caller has called init
 * without a matching reset. init counts the caller and builds the component only when none exists,
 * getComponent returns it, and reset drops it once the count reaches zero, so init must precede
 * getComponent.
 */
package com.valvorix.feature_chat_feed.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

internal object ChatFeedComponentHolder {

    private var component: ChatFeedComponent? = null

    // Number of active users; the component is dropped when it falls to zero
    private val initCount = AtomicInteger()

    fun init(dependencies: ChatFeedDependencies) {
        Logger.log("${ChatFeedComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        if (component == null) {
            synchronized(ChatFeedComponentHolder::class.java) {
                if (component == null) {
                    Logger.log("$javaClass initAndGet()")
                    component = ChatFeedComponent.create(dependencies)
                }
            }
        }
    }

    fun getComponent(): ChatFeedComponent {
        return component
            ?: throw IllegalStateException("$javaClass  was not initialized!")
    }

    fun reset() {
        Logger.log("${ChatFeedComponentHolder::class.java} reset()")
        // Example: two callers init, so the count is 2; the first reset leaves 1 and the component
        // stays, and the second reset leaves 0 and clears it.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}

/*
 * Keeps the screen count in a MutableStateFlow that starts at zero for each new instance; all
 * changes go through countScreen on the IO dispatcher.
 */
package com.valvorix.common.common_utils.screens_counter

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ScreensCounterImpl(private val dispatcherProvider: DispatcherProvider) : ScreensCounter {

    private val count = MutableStateFlow(0)

    override suspend fun countScreen(reset: Boolean) {
        withContext(dispatcherProvider.getIoDispatcher()) {
            // update retries until its change sticks, so concurrent increments are not lost. A
            // StateFlow skips equal values, so clear at zero emits nothing.
            if (reset) count.value = 0 else count.update { it + 1 }
        }
    }

    override suspend fun increment() = countScreen(reset = false)

    override suspend fun clear() = countScreen(reset = true)

    /**
     * With [replay] the current count comes first; without it only later counts are emitted.
     */
    override fun observeScreensCount(replay: Boolean): Flow<Int> = if (replay) count else count.drop(1)
}

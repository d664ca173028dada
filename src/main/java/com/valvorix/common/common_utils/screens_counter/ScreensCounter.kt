/*
 * Declares a session screen counter: countScreen adds one or resets to zero, increment and clear
 * name those two cases, and observeScreensCount streams the count.
 */
package com.valvorix.common.common_utils.screens_counter

import kotlinx.coroutines.flow.Flow

/**
 * Counts the screens the user opened in this session (the ads decide on interstitials by it).
 */
interface ScreensCounter {

    suspend fun countScreen(reset: Boolean = false)

    suspend fun increment()

    suspend fun clear()

    fun observeScreensCount(replay: Boolean): Flow<Int>
}

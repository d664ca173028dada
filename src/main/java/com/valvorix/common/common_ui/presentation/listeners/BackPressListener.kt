/*
 * The contract for screens that intercept the back press themselves.
 */
package com.valvorix.common.common_ui.presentation.listeners

/**
 * A screen that handles the back press itself; true when it consumed it.
 */
interface BackPressListener {

    fun onBackPressed(): Boolean
}

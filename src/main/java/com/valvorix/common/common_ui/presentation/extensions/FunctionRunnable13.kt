/*
 * Adapts a no-argument lambda to Runnable, invoking it on each run().
 */
package com.valvorix.common.common_ui.presentation.extensions

class FunctionRunnable13(private val function: () -> Unit): Runnable {
    override fun run() {
        function()
    }
}

/*
 * Sets the given view back to enabled each time it is invoked.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View

class EnableViewAction(private val view: View) : () -> Unit {
    override fun invoke() {
        view.isEnabled = true
    }
}

/*
 * Builds the rate-us card delegate: three buttons, each wired to its own callback.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_models.domain.RateUsItem

/**
 * The feed card that asks the user to rate the app.
 */
object RateUsDelegate {

    fun delegate(
        onRateUsPositiveClick: () -> Unit,
        onRateUsNegativeClick: () -> Unit,
        onRateUsCloseClick: () -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegate<RateUsItem, Any>(R.layout.rate_us_item_c1) {
            // The listeners are set once, when the holder is made, and there is no bind step, so
            // nothing from the RateUsItem is shown.
            findViewById<View>(R.id.rateUsPositive).setOnClickListener { onRateUsPositiveClick() }
            findViewById<View>(R.id.rateUsNegative).setOnClickListener { onRateUsNegativeClick() }
            findViewById<View>(R.id.rateUsClose).setOnClickListener { onRateUsCloseClick() }
        }
}

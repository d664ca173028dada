/*
 * Picks the largest of thousand, million and billion that the price reaches and divides the price
 * by it. The result is formatted with DecimalFormat, whose decimal separator follows the default
 * locale, and the unit's string resource is appended through the supplied getString.
 */
package com.valvorix.common.common_ui.presentation

import com.valvorix.common.common_ui.R
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Short price: below a thousand the plain number, else the amount in thousands, millions or
 * billions with at most one decimal and the unit's suffix, e.g. 5000000 gives "5 M" and 1250000
 * gives "1.3 M".
 */
class PriceFormatUIUtils {

    fun formatPrice(getString: (Int) -> String, price: Long): String {
        // Any price below a thousand, including zero and negatives, returns early as the plain
        // number, e.g. -5000 gives "-5000".
        val (unit, suffixRes) = when {
            price >= BILLION -> BILLION to R.string.price_billion_short
            price >= MILLION -> MILLION to R.string.price_million_short
            price >= THOUSAND -> THOUSAND to R.string.price_thousand_short
            else -> return price.toString()
        }
        val amount = DecimalFormat("0.#").apply { roundingMode = RoundingMode.HALF_UP }
            .format(price.toDouble() / unit)
        return "$amount ${getString(suffixRes)}"
    }

    private companion object {
        const val THOUSAND = 1_000L
        const val MILLION = 1_000_000L
        const val BILLION = 1_000_000_000L
    }
}

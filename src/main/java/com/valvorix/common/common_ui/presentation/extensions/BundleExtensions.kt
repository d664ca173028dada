/*
 * Reads an Int from a possibly null Bundle, giving null when the Bundle is null or has no entry
 * for the key.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.os.Bundle

fun Bundle?.getIntegerOrNull(key: String) = if (this?.containsKey(key) == true) {
    this.getInt(key)
} else {
    null
}

/*
 * Sorts app types into regions; international is whatever is neither Ukrainian nor Belarusian, so
 * a new AppType lands there unless it is added above.
 */
package com.valvorix.common.common_utils.extension

import com.valvorix.common.common_models.domain.app.AppType

val AppType.isUkraine: Boolean
    get() = this == AppType.VALVORIX_UA || this == AppType.FOOTBALL_UA ||
        this == AppType.DYNAMO_KYIV || this == AppType.SHAKHTAR

val AppType.isBelarus: Boolean
    get() = this == AppType.VALVORIX_BY

val AppType.isInternational: Boolean
    get() = !isUkraine && !isBelarus

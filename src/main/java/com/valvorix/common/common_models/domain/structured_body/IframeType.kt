/*
 * The kinds of embedded frame a body may hold, with UNKNOWN for any other.
 */
package com.valvorix.common.common_models.domain.structured_body

enum class IframeType {
    FACEBOOK,
    STREAMABLE,
    TELEGRAM,
    TIKTOK,
    UNKNOWN
}

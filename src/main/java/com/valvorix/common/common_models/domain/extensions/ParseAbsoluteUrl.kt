/*
 * Turns a nullable value into URL text, adding a scheme where needed.
 */
package com.valvorix.common.common_models.domain.extensions

/**
 * The URL as text, made absolute when it comes scheme-relative ("//host/..."); empty when missing.
 */
fun Any?.parseAbsoluteUrl(): String {
    val url = this?.toString().orEmpty()
    // Only text starting with "//" gets "https:" in front; relative paths and full URLs pass
    // through unchanged.
    return if (url.startsWith("//")) "https:$url" else url
}

/*
 * Logo fields: a url string, an original holding an untyped url, and a title value; all are
 * nullable.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment LogoFragment on TagLogo { url original { url } title { value } }
 */
data class LogoFragment(
    val url: String?,
    val original: Original?,
    val title: Title?,
) : Fragment.Data {
    data class Original(
        val url: Any?,
    )

    data class Title(
        val value: String?,
    )
}

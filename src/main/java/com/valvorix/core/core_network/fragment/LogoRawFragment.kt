/*
 * A raw logo: the url under main, kept as any JSON value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment LogoRawFragment on TagLogo { main { url } }
 */
data class LogoRawFragment(
    val main: Main?
) : Fragment.Data {
    data class Main(val url: Any?)
}

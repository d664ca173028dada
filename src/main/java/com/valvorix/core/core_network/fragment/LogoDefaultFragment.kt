package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment LogoDefaultFragment on statPicture { url: main }
 */
data class LogoDefaultFragment(
    val url: Any?
) : Fragment.Data

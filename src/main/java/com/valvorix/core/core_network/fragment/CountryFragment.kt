/*
 * Country data filled by CountryFragmentAdapter; id, name and the nested image URL are all
 * non-null, so JSON lacking any of them fails.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment CountryFragment on statCountry { id: code name image: picture(format: PNG,
 * productType: VALVORIX) { url: main } }
 */
data class CountryFragment(
    val id: String,
    val name: String,
    val image: Image
) : Fragment.Data {
    data class Image(val url: String)
}

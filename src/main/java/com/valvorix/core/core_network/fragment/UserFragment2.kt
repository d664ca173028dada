/*
 * Holds a user profile with a required id, name, reputation and role list, plus an optional
 * avatar, location, description and bio. A location's country keeps its __typename next to a
 * CountryFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment UserFragment2 on User { id name avatar { url } location { country { __typename
 * ...CountryFragment } city } description bio reputation { value level } roles { name } }
 */
data class UserFragment2(
    val id: String,
    val name: String,
    val avatar: Avatar?,
    val location: Location?,
    val description: String?,
    val bio: String?,
    val reputation: Reputation,
    val roles: List<Role>
) : Fragment.Data {
    data class Avatar(val url: Any?)

    data class Location(val country: Country?, val city: String?)

    data class Country(val __typename: String, val countryFragment: CountryFragment)

    /**
     * Both numbers are required; UserFragment2Adapter throws if either is absent.
     */
    data class Reputation(val value: Int, val level: Int)

    data class Role(val name: String)
}

/*
 * Holds a tag's team header data: id, an optional default title and logo, and an optional extra
 * object whose type-specific part is kept apart.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename
 * ... on TagTeamExtra { interfaceTitle { defaultValue } } } }
 */
data class TagTeamInfoFragment(
    val id: String,
    val title: Title?,
    val logo: Logo?,
    val extra: Extra?
) : Fragment.Data {
    data class Title(val defaultValue: String?)

    /**
     * url is untyped because the adapter reads it with AnyAdapter.
     */
    data class Logo(val url: Any?)

    /**
     * onTagTeamExtra is set only when the extra object is a TagTeamExtra.
     */
    data class Extra(val __typename: String, val onTagTeamExtra: OnTagTeamExtra?)

    data class OnTagTeamExtra(val interfaceTitle: InterfaceTitle?)

    data class InterfaceTitle(val defaultValue: String?)
}

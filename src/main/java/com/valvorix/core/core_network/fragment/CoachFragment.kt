/*
 * Value types for the coach fragment read by CoachFragmentAdapter. Only id is guaranteed, and a
 * Tag pairs its __typename and id with a TagPersonInfoFragment read from the same JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment CoachFragment on statManager { id name firstName lastName avatar { main } tag {
 * __typename id ...TagPersonInfoFragment } }
 */
data class CoachFragment(
    val id: String,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val avatar: Avatar?,
    val tag: Tag?
) : Fragment.Data {
    data class Avatar(val main: Any?)

    data class Tag(
        val __typename: String,
        val id: String,
        val tagPersonInfoFragment: TagPersonInfoFragment
    )
}

package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A post as its page shows it.
 *
 * fragment PostDetailsFragment on Post { tags { __typename ...TagShortFragment } authors { __typename ...UserInfoFragment } coAuthors { __typename ...UserInfoFragment } }
 */
data class PostDetailsFragment(
    val tags: List<PostDetailsFragment.Tag>?,
    val authors: List<PostDetailsFragment.UserItem>?,
    val coAuthors: List<PostDetailsFragment.UserEntry>?,
) : Fragment.Data {
    data class Tag(
        val __typename: String,
        val tag: TagShortFragment,
    )

    data class UserItem(
        val __typename: String,
        val userInfoFragment: UserInfoFragment,
    )

    data class UserEntry(
        val __typename: String,
        val userInfoFragment: UserInfoFragment,
    )
}

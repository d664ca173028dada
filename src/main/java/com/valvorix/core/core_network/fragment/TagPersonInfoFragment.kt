/*
 * Holds parsed person info for a tag: a required id, an optional title, and an optional extra that
 * carries its GraphQL type name plus first and last names for one type. Each text sits in a
 * one-field defaultValue holder that TagPersonInfoFragmentAdapter fills.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment TagPersonInfoFragment on Tag { id title { defaultValue } extra { __typename ... on
 * TagPersonExtra { firstName { defaultValue } lastName { defaultValue } } } }
 */
data class TagPersonInfoFragment(
    val id: String,
    val title: Title?,
    val extra: Extra?
) : Fragment.Data {
    data class Title(val defaultValue: String?)

    /**
     * onTagPersonExtra is set only when the extra object is a TagPersonExtra.
     */
    data class Extra(val __typename: String, val onTagPersonExtra: OnTagPersonExtra?)

    data class OnTagPersonExtra(val firstName: FirstName?, val lastName: LastName?)

    data class FirstName(val defaultValue: String?)

    data class LastName(val defaultValue: String?)
}

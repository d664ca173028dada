/*
 * Holds one paragraph element as parsed from the response: an optional type label plus a required
 * value, whose typename decides which of two shapes, link or plain text, is filled.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * One element of a body paragraph: a link or a plain text, with its format.
 *
 * fragment ParagraphFragment on BodyParagraphElement { type value { __typename ... on BodyLink { href text format { __typename ...StyleFragment } } ... on BodyText { text format { __typename ...StyleFragment } } } }
 */
data class ParagraphFragment(
    val type: String?,
    val value: ParagraphFragment.Item,
) : Fragment.Data {
    /**
     * The adapter fills onBodyLink only for BodyLink and onBodyText only for BodyText, so any
     * other typename leaves both null.
     */
    data class Item(
        val __typename: String,
        val onBodyLink: ParagraphFragment.Styled?,
        val onBodyText: ParagraphFragment.Plain?,
    )

    data class Styled(
        val href: String?,
        val text: String,
        val format: ParagraphFragment.Format?,
    )

    data class Format(
        val __typename: String,
        val styleFragment: StyleFragment,
    )

    data class Plain(
        val text: String,
        val format: ParagraphFragment.Format?,
    )
}

/*
 * Models one block of a structured body as a type string plus a value whose concrete shape is
 * picked by __typename. Value keeps the typename and one nullable slot for each known kind of
 * block. BodyBlockFragmentAdapter fills at most the slot whose typename matches and leaves the
 * rest null, so readers branch on which slot is non-null. List, paragraph and quote blocks hold
 * nested elements, and each element wraps a ParagraphFragment together with that element's own
 * typename.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.BodyParagraphPlatform

/**
 * One top-level block of a structured body.
 *
 * fragment BodyBlockFragment on BodyTopElement { type value { __typename ... on BodyText { text platforms } ... on BodyIframe { source } ... on BodyImage { height source width } ... on BodyRaw { html } ... on BodyAspect { label image { height source width } } ... on BodyList { items { elements { __typename ...ParagraphFragment } } } ... on BodyParagraph { elements { __typename ...ParagraphFragment } } ... on BodyQuote { elements { __typename ...ParagraphFragment } author text } ... on BodyDivider { style } ... on BodyVideo { url start } } }
 */
data class BodyBlockFragment(
    val type: String?,
    val value: BodyBlockFragment.Value?,
) : Fragment.Data {
    /**
     * For an unknown typename such as "BodyTable", every on* slot is null and only __typename is
     * set.
     */
    data class Value(
        val __typename: String,
        val onBodyText: BodyBlockFragment.Text?,
        val onBodyIframe: BodyBlockFragment.Iframe?,
        val onBodyImage: BodyBlockFragment.Image?,
        val onBodyRaw: BodyBlockFragment.RawText?,
        val onBodyAspect: BodyBlockFragment.Aspect?,
        val onBodyList: BodyBlockFragment.ListBlock?,
        val onBodyParagraph: BodyBlockFragment.BlockGroup?,
        val onBodyQuote: BodyBlockFragment.Quote?,
        val onBodyDivider: BodyBlockFragment.Divider?,
        val onBodyVideo: BodyBlockFragment.Link?,
    )

    data class Text(
        val text: String?,
        val platforms: List<BodyParagraphPlatform>?,
    )

    data class Iframe(
        val source: String,
    )

    data class Image(
        val height: Int?,
        val source: String?,
        val width: Int?,
    )

    data class RawText(
        val html: Any?,
    )

    /**
     * The image is required, unlike the label.
     */
    data class Aspect(
        val label: String?,
        val image: BodyBlockFragment.AspectImage,
    )

    data class AspectImage(
        val height: Int?,
        val source: String?,
        val width: Int?,
    )

    data class ListBlock(
        val items: List<BodyBlockFragment.ListItem>,
    )

    data class ListItem(
        val elements: List<BodyBlockFragment.NestedBlock>,
    )

    data class NestedBlock(
        val __typename: String,
        val paragraphFragment: ParagraphFragment,
    )

    data class BlockGroup(
        val elements: List<BodyBlockFragment.ParagraphEntry>,
    )

    data class ParagraphEntry(
        val __typename: String,
        val paragraphFragment: ParagraphFragment,
    )

    /**
     * text is required while author may be null. elements may be an empty list but cannot be
     * absent.
     */
    data class Quote(
        val elements: List<BodyBlockFragment.QuoteItem>,
        val author: String?,
        val text: String,
    )

    data class QuoteItem(
        val __typename: String,
        val paragraphFragment: ParagraphFragment,
    )

    data class Divider(
        val style: String?,
    )

    /**
     * start is an optional integer read alongside the video url.
     */
    data class Link(
        val url: String,
        val start: Int?,
    )
}

/*
 * A localized structured body whose entries each pair a __typename with the BodyBlockFragment read
 * from the same JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A structured body in the language asked for. Its blocks are the BodyTopElement blocks that
 * BodyBlockFragment reads (the document's StructuredBodyFragment and ParagraphElement select the
 * same elements as BodyBlockFragment and ParagraphFragment).
 *
 * fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: $language) { __typename ...StructuredBodyFragment } }
 */
data class LocalizedSBFragment(
    val defaultValue: List<LocalizedSBFragment.DefaultValue>?,
) : Fragment.Data {
    /**
     * Both fields come from one JSON object, which the adapter reads twice.
     */
    data class DefaultValue(
        val __typename: String,
        val bodyBlockFragment: BodyBlockFragment,
    )
}

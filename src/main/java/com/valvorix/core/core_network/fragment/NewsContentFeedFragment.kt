/*
 * Holds one news card from the NewsContentFeedFragment selection. id, link, the title object, the
 * comment count and both flags are required; every other field may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A news card in a feed.
 *
 * fragment NewsContentFeedFragment on News { id link titleAlias: title { defaultValue } sports { name {
 * defaultValue } } publicationTime commentsCount isMain isMainSection label mainPhoto { webp(quality: 85) } }
 */
data class NewsContentFeedFragment(
    val id: String,
    val link: String,
    val titleAlias: TitleAlias,
    val sports: List<Sport>?,
    val publicationTime: Any?,
    val commentsCount: Int,
    val isMain: Boolean,
    val isMainSection: Boolean,
    val label: String?,
    val mainPhoto: MainPhoto?,
) : Fragment.Data {
    data class TitleAlias(val defaultValue: String?)

    data class Sport(val name: Name?)

    data class Name(val defaultValue: String?)

    /**
     * webp is Any? because AnyAdapter reads it untyped, in whatever JSON form it arrives.
     */
    data class MainPhoto(val webp: Any?)
}

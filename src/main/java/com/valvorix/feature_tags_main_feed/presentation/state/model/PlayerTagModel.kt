/*
 * Holds one player's display data as a value; mainImage is a getter over logo, so it stays outside
 * equals and copy, and the deep link defaults to null.
 */
package com.valvorix.feature_tags_main_feed.presentation.state.model

/**
 * A player shown on the tag's feed: the player's tag, name, a line under it, photo and team logo,
 * with what opening the player's own tag page takes.
 */
data class PlayerTagModel(
    val tagId: String,
    val name: String,
    val subtitle: String,
    val logo: String,
    val imageUrl: String,
    val mainFeedDeepLink: String? = null,
) {
    val mainImage: String get() = logo
}

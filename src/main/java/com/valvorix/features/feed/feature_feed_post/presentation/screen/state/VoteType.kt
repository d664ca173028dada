package com.valvorix.features.feed.feature_feed_post.presentation.screen.state

/**
 * The kind of vote in progress for a post.
 */
internal enum class VoteType

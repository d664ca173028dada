package com.valvorix.features.feed.feature_feed_post.presentation.screen.state

/**
 * An item the posts feed shows.
 */
internal interface FeedAppearance

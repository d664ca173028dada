/*
 * Post feed kinds, including UNKNOWN as a constant of its own.
 */
package com.valvorix.features.feed.feature_feed_post.domain.model

enum class PostsFeedType {
    EDITORIAL,
    POPULAR,
    UNKNOWN,
}

/*
 * The two post list filters offered as buttons on the club feed.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.models

internal enum class PostsFilter {
    POPULAR,
    NEW,
}

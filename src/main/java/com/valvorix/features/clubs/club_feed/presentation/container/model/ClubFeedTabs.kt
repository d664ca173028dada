/*
 * Each constant's name becomes the fragment tag of its page.
 */
package com.valvorix.features.clubs.club_feed.presentation.container.model

/**
 * The sub-tabs of a club app's feed screen.
 */
enum class ClubFeedTabs {
    MAIN,
    NEWS,
    POSTS
}

/*
 * Lists every destination a parsed link can lead to, as a closed set of types that the handler's
 * when branches dispatch on. Tag links carry only a tag id, and their type alone picks the tab.
 * Item links carry a news, post, match, profile or blog id, some of them nullable. Mode, tab-type,
 * screen-name and URL links carry their own payload, and the two feed objects carry none.
 */
package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

/**
 * Because the interface is sealed, adding a type breaks every exhaustive when over it, including
 * the handler's two navigation branches, until each one handles it.
 */
sealed interface AppLink {
    class MainTabLink(val tagId: String) : AppLink
    class NewsTabLink(val tagId: String) : AppLink
    class PostsTabLink(val tagId: String) : AppLink
    class StatisticsLink(val tagId: String) : AppLink
    class TableLink(val tagId: String) : AppLink
    class CalendarLink(val tagId: String) : AppLink
    class CareerLink(val tagId: String) : AppLink
    class TransfersLink(val tagId: String) : AppLink
    class PostsTagLink(val tagId: String) : AppLink
    class SquadLink(val tagId: String) : AppLink
    class BlogLink(val blogId: String) : AppLink
    class NewsLink(val newsId: String? = null) : AppLink
    class NewsCommentLink(val newsId: String, val commentId: String? = null, val tag: String? = null) : AppLink
    class PostLink(val postId: String? = null) : AppLink
    class PostCommentLink(val postId: String, val commentId: String? = null, val tag: String? = null) : AppLink
    class MatchLink(val matchId: String) : AppLink
    class MatchDetailsLink(val live: Boolean = false, val matchId: Long? = null, val date: String? = null) : AppLink
    class ProfileLink(val profileId: String) : AppLink
    class MatchesLink(val clubMatchesMode: ClubMatchesMode) : AppLink
    class ClubAppTeamTabLink(val clubAppTeamTabType: ClubAppTeamTabType) : AppLink
    class ScreenLink(val screenName: String? = null) : AppLink
    class UrlLink(val url: String) : AppLink
    data object ClubAppNewsFeed : AppLink
    data object ClubAppPostsFeed : AppLink
}

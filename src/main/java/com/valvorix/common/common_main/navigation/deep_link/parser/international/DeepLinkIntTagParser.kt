/*
 * Turns international tag paths into AppLinks: the segment count picks the handler, index 1 must
 * name a tag folder, index 2 is the tag id and an optional fourth segment names a tab. When the
 * tag id equals the app's AppType key, the link targets the app's own screens; otherwise it
 * targets the tag by its id. The two enums hold the accepted folder and tab strings, matched by
 * exact, case-sensitive equality. Any unmatched shape yields null so the navigator can try the
 * next parser.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.international

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

class DeepLinkIntTagParser(
    private val appType: AppType
) {

    private enum class TagSubFolder(val value: String) {
        PERSON("persons"),
        CLUB("clubs"),
        TOURNAMENT("league"),
        STADIUM("stadium"),
        OTHER("other");
    }

    private enum class IntTagTabs(val value: String) {
        NEWS("news"),
        CAREER("career"),
        STATISTICS("statistics"),
        POSTS("blogs"),
        TABLE("table"),
        CALENDAR("fixtures"),
        LINE_UP("squad"),
        TRANSFERS("transfers")

    }

    // /league/premier_league/news
    fun parse(segments: List<String>): AppLink? {
        // Segment 0 is never read. For x/clubs/juventus the count of 3 leads to
        // MainTabLink(juventus), and for x/clubs/juventus/news the count of 4 leads to
        // NewsTabLink(juventus).
        return when (segments.size) {
            MAIN_TAG_SEGMENTS_COUNT -> parseSubFolderSegments(segments)
            SUB_FOLDER_SEGMENTS_COUNT -> parseSubFolderTabSegments(segments)
            else -> null
        }
    }

    private fun isTagSubFolder(signature: String): Boolean {
        return TagSubFolder.entries.any { it.value == signature }
    }

    private fun parseSubFolderSegments(segments: List<String>): AppLink? {
        return if (isTagSubFolder(segments[TAG_SUB_FOLDER_INDEX])) {
            // /clubs/{app key}
            if (appType.key == segments.last()) {
                // The app's own tag is sent to ScreenLink with default arguments instead of to a
                // MainTabLink.
                AppLink.ScreenLink()
            } else {
                // /clubs/juventus
                AppLink.MainTabLink(segments.last())
            }
        } else {
            null
        }
    }

    private fun parseSubFolderTabSegments(segments: List<String>): AppLink? {
        if (isTagSubFolder(segments[TAG_SUB_FOLDER_INDEX])) {
            val tagId = segments[TAG_ID_INDEX]
            return if (appType.key == tagId) {
                // /clubs/{app key}/news
                parseTabs(segments)
            } else {
                // /clubs/juventus/news
                parseTabLink(segments, tagId)
            }
        }
        return null
    }

    /**
     * Own-app tabs map to fixed screens rather than to a tag id. Career has no case here and gives
     * null, unlike parseTabLink, which handles all eight tab values.
     */
    private fun parseTabs(segments: List<String>): AppLink? {
        return when (segments.last()) {
            IntTagTabs.NEWS.value -> AppLink.ScreenLink()

            IntTagTabs.POSTS.value -> AppLink.ClubAppPostsFeed

            IntTagTabs.STATISTICS.value -> AppLink.ClubAppTeamTabLink(ClubAppTeamTabType.STATISTICS)

            IntTagTabs.TABLE.value -> AppLink.MatchesLink(ClubMatchesMode.TABLE)

            IntTagTabs.CALENDAR.value -> AppLink.MatchesLink(ClubMatchesMode.CALENDAR)

            IntTagTabs.LINE_UP.value -> AppLink.ClubAppTeamTabLink(ClubAppTeamTabType.LINE_UP)

            IntTagTabs.TRANSFERS.value -> AppLink.ClubAppTeamTabLink(ClubAppTeamTabType.TRANSFERS)

            else -> null
        }
    }

    private fun parseTabLink(segments: List<String>, tagId: String): AppLink? {
        return when (segments.last()) {
            IntTagTabs.NEWS.value -> AppLink.NewsTabLink(tagId)

            IntTagTabs.POSTS.value -> AppLink.PostsTabLink(tagId)

            IntTagTabs.CAREER.value -> AppLink.CareerLink(tagId)

            IntTagTabs.STATISTICS.value -> AppLink.StatisticsLink(tagId)

            IntTagTabs.TABLE.value -> AppLink.TableLink(tagId = tagId)

            IntTagTabs.CALENDAR.value -> AppLink.CalendarLink(tagId = tagId)

            IntTagTabs.LINE_UP.value -> AppLink.SquadLink(tagId = tagId)

            IntTagTabs.TRANSFERS.value -> AppLink.TransfersLink(tagId = tagId)

            else -> null
        }
    }

    private companion object {
        /**
         * Both counts include segment 0, which neither handler reads.
         */
        private const val MAIN_TAG_SEGMENTS_COUNT = 3
        private const val SUB_FOLDER_SEGMENTS_COUNT = 4

        private const val TAG_ID_INDEX = 2
        private const val TAG_SUB_FOLDER_INDEX = 1

    }
}

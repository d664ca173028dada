/*
 * Maps a path of a tag followed by a tab name to that tab's link for the tag, or null. parse
 * checks the length, that the tag segment is not a sport id and that the last segment is a known
 * tab value. createTabLink then chooses the link type from the last segment. Sport ids load once,
 * on first use, without synchronization.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.core.core_network.wrapper.Sports
import kotlin.LazyThreadSafetyMode

class DeepLinkUaByTagTabsParser {

    private val sportIds: Set<String> by lazy(LazyThreadSafetyMode.NONE) { Sports.getSportIds() }

    fun parse(segments: List<String>): AppLink? {
        return when {
            // Two segments are tag then tab; with three, the first segment is not examined, so [x,
            // t, "news"] yields NewsTabLink for t.
            segments.size in 2..3 -> {
                if (isNotSportId(tag = segments[segments.lastIndex - 1]) && matchesTab(tab = segments.last())) {
                    parseTab(segments = segments)
                } else {
                    null
                }
            }

            else -> null
        }
    }

    private fun isNotSportId(tag: String): Boolean {
        return tag !in this.sportIds
    }

    private fun matchesTab(tab: String): Boolean {
        return TagTabs.entries.any { it.value == tab }
    }

    private fun parseTab(segments: List<String>): AppLink? {
        // The tag is the segment right before the tab
        val tab = segments[segments.lastIndex - 1]
        // The value named tab here is the tag segment, and it becomes the tagId of whichever link
        // is built.
        return createTabLink(segments = segments, tab = tab)
    }

    private fun createTabLink(
        segments: List<String>,
        tab: String
    ): AppLink? {
        // The path values differ from the entry names: "stat" gives StatisticsLink, "blogs" gives
        // PostsTabLink and "team" gives SquadLink. Every entry has a branch, so after matchesTab
        // passes the else branch is not reached from parse.
        return when (segments.last()) {
            TagTabs.NEWS.value -> AppLink.NewsTabLink(tagId = tab)
            TagTabs.POSTS.value -> AppLink.PostsTabLink(tagId = tab)
            TagTabs.CAREER.value -> AppLink.CareerLink(tagId = tab)
            TagTabs.STATISTICS.value -> AppLink.StatisticsLink(tagId = tab)
            TagTabs.TABLE.value -> AppLink.TableLink(tagId = tab)
            TagTabs.CALENDAR.value -> AppLink.CalendarLink(tagId = tab)
            TagTabs.LINE_UP.value -> AppLink.SquadLink(tagId = tab)
            TagTabs.TRANSFERS.value -> AppLink.TransfersLink(tagId = tab)
            else -> null
        }
    }

    private enum class TagTabs(val value: String) {
        NEWS("news"),
        CAREER("career"),
        STATISTICS("stat"),
        POSTS("blogs"),
        TABLE("table"),
        CALENDAR("calendar"),
        LINE_UP("team"),
        TRANSFERS("transfers")
    }
}

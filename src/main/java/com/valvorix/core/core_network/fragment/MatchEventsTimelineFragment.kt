/*
 * Holds one match as selected for an event timeline: a required id, status, start stamp and two
 * flags, plus optional teams, venue and event list. MatchEventsTimelineFragmentAdapter reads and
 * writes it, and the nullable properties are the ones it reads through nullable().
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatEnumTypeTimeline

/**
 * fragment MatchEventsTimelineFragment on statMatch { matchId: id status: matchStatus
 * startTimestamp: scheduledAtStamp hasPenalties: hadPenalties isFinished homeTeam: home {
 * __typename wrapper: ...LineUpFragment } awayTeam: away { __typename wrapper: ...LineUpFragment }
 * venue { id name tag { id title: hru tagInfo: title { name: defaultValue } logo { webp(quality: 85) } } }
 * events { type data: value { ... } } }, the events selected as in MatchEvents.
 */
data class MatchEventsTimelineFragment(
    val matchId: String,
    val status: MatchStatus,
    val startTimestamp: Int,
    val hasPenalties: Boolean,
    val isFinished: Boolean,
    val homeTeam: Team?,
    val awayTeam: Team?,
    val venue: Venue?,
    val events: List<TimelineEvent?>?
) : Fragment.Data {
    /**
     * Keeps __typename next to the team's line-up fields, both read from the same JSON object.
     */
    data class Team(val __typename: String, val wrapper: LineUpFragment)

    data class Venue(val id: String?, val name: String?, val tag: Tag?)

    data class Tag(val id: String?, val title: String?, val tagInfo: TagInfo?, val logo: Logo?)

    data class TagInfo(val name: String?)

    /**
     * webp holds whatever untyped value the JSON carried, or null.
     */
    data class Logo(val webp: Any?)

    /**
     * Either part may be null; data reuses the type read by MatchEventsFragmentAdapter.Data.
     */
    data class TimelineEvent(val type: StatEnumTypeTimeline?, val data: MatchEventsFragment.Data?)
}

/*
 * Match timeline events from the MatchEvents selection. Each Event carries a type and a Data whose
 * __typename picks the event kind. The matching on* member holds that kind's fragment, or, for
 * injuries, the inline player, team and minute. Data is null when the payload is null, and every
 * on* member is null for a __typename outside the seven kinds handled.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatEnumTypeTimeline

/**
 * fragment MatchEvents on statMatch { events { type data: value { __typename ... on statRedCard {
 * __typename ...RedCardFragment } ... on statYellowCard { __typename ...YellowCardFragment } ... on
 * statYellowRedCard { __typename ...YellowRedCardFragment } ... on statScoreChange { __typename
 * ...ScoreChangeFragment } ... on statSubstitution { __typename ...SubstitutionFragment } ... on
 * statPenaltyShootout { __typename ...PenaltyShootoutFragment } ... on statInjury { player {
 * __typename ...StatPlayerFragment } team minute: matchTime } } } }
 */
data class MatchEventsFragment(
    val events: List<Event?>?
) : Fragment.Data {
    /**
     * Both fields are nullable and are read separately from the same event object.
     */
    data class Event(val type: StatEnumTypeTimeline?, val data: Data?)

    /**
     * Of the on* members only the one of the event's own type is set.
     */
    data class Data(
        val __typename: String,
        val onRedCard: OnRedCard?,
        val onYellowCard: OnYellowCard?,
        val onYellowRedCard: OnYellowRedCard?,
        val onScoreChange: OnScoreChange?,
        val onSubstitution: OnSubstitution?,
        val onPenaltyShootout: OnPenaltyShootout?,
        val onInjury: MatchEventPenalty?
    )

    /**
     * Each On* wrapper repeats __typename beside the fragment read from the same object.
     */
    data class OnRedCard(val __typename: String, val redCardFragment: RedCardFragment)

    data class OnYellowCard(val __typename: String, val yellowCardFragment: YellowCardFragment)

    data class OnYellowRedCard(val __typename: String, val yellowRedCardFragment: YellowRedCardFragment)

    data class OnScoreChange(val __typename: String, val scoreChangeFragment: ScoreChangeFragment)

    data class OnSubstitution(val __typename: String, val substitutionFragment: SubstitutionFragment)

    data class OnPenaltyShootout(val __typename: String, val penaltyShootoutFragment: PenaltyShootoutFragment)

    /**
     * The injury selection, inline in the document: player, team and minute.
     */
    data class MatchEventPenalty(val player: Player?, val team: String?, val minute: Int?)

    /**
     * Built by the private Player value at the end of MatchEventsFragmentAdapter;
     * statPlayerFragment may be null.
     */
    data class Player(val __typename: String, val statPlayerFragment: StatPlayerFragment?)
}

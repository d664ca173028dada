package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatEnumTypeTimeline

/**
 * fragment MatchEventsTimelineFragment on statMatch { events { type data: value { ... } } }, the
 * events selected as in MatchEvents.
 */
data class MatchEventsTimelineFragment(
    val events: List<TimelineEvent?>?
) : Fragment.Data {
    data class TimelineEvent(val type: StatEnumTypeTimeline?, val data: MatchEventsFragment.Data?)
}

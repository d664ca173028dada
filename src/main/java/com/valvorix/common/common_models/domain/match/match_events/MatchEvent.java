package com.valvorix.common.common_models.domain.match.match_events;

/**
 * Base type of MatchEvent2, which adds isActive on top of the label.
 */
public interface MatchEvent {
    String getLabel();
}

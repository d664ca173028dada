package com.valvorix.common.common_models.domain.match.match_events;

/**
 * Extends the label with an active flag that implementations supply.
 */
public interface MatchEvent2 extends MatchEvent {
    boolean isActive();
}

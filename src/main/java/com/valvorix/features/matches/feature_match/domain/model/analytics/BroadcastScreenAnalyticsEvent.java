/*
 * A fixed analytics event: every instance passes the same three strings and a null last argument
 * to AnalyticsEvent.
 */
package com.valvorix.features.matches.feature_match.domain.model.analytics;

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent;

public final class BroadcastScreenAnalyticsEvent extends AnalyticsEvent {
    public BroadcastScreenAnalyticsEvent() {
        super("show_more", "view", "text_broadcast", null);
    }
}

/*
 * Exposes the single analytics tracker that a built analytics component hands out.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;

public interface AnalyticsComponent {
    AnalyticsTracker getAnalytics();
}

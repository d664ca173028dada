package com.valvorix.core.analytics.core_analytics_impl.di;

/**
 * The built analytics component.
 */
public abstract class AnalyticsComponentBase implements AnalyticsComponent {
}

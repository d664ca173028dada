/*
 * Analytics event in the "sign" group that records the sign-in provider under "sign_in".
 */
package com.valvorix.core.core_auth.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class SignInEvent(provider: String) : AnalyticsEvent(
    name = "sign",
    params = "sign_in",
    value = provider
)

/*
 * Analytics event in the shared "sign" group that carries the failure text under "error".
 */
package com.valvorix.core.core_auth.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class SignInErrorEvent(error: String) : AnalyticsEvent(
    name = "sign",
    params = "error",
    value = error
)

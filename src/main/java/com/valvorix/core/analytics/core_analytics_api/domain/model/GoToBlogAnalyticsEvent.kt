/*
 * Click from the feed to a blog, labelled with the blog id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class GoToBlogAnalyticsEvent(blogId: String) : AnalyticsEvent(
    action = "to_blog",
    event = "click",
    category = "feed",
    label = blogId
)

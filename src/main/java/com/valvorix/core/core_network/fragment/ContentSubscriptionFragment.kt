/*
 * Value types for a content subscription read by ContentSubscriptionFragmentAdapter. content, with
 * both title and logo, is required, while description and owner may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment ContentSubscriptionFragment on ContentSubscription { id type description content {
 * title logo } owner { id } }
 */
data class ContentSubscriptionFragment(
    val id: String,
    val type: String,
    val description: String?,
    val content: Content,
    val owner: Owner?
) : Fragment.Data {
    data class Content(val title: String, val logo: String)

    data class Owner(val id: Any?)
}

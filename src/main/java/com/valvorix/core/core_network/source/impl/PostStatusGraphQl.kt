/*
 * Maps domain PostStatus one to one onto GraphQL PostStatusFilter; the exhaustive when needs a
 * branch for any new status.
 */
package com.valvorix.core.core_network.source.impl

import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.core.core_network.type.PostStatusFilter

internal fun PostStatus.toGraphQl(): PostStatusFilter = when (this) {
    PostStatus.PUBLISHED -> PostStatusFilter.PUBLISHED
    PostStatus.UNPUBLISHED -> PostStatusFilter.UNPUBLISHED
}

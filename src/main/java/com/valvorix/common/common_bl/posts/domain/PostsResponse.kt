/*
 * Shorthand for an OperationResult that holds one TagPostsPage, shared by all post queries.
 */
package com.valvorix.common.common_bl.posts.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.posts.TagPostsPage

typealias PostsResponse = OperationResult<TagPostsPage>

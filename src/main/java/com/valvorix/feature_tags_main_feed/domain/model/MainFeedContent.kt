/*
 * One page of feed items, a more-pages flag and an optional tag.
 */
package com.valvorix.feature_tags_main_feed.domain.model

import com.valvorix.common.common_models.domain.tags.TagInfo

class MainFeedContent(val content: List<Any>, val hasMore: Boolean, val tag: TagInfo? = null)

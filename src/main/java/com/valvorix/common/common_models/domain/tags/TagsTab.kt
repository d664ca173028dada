/*
 * It is smaller than TagTabType and named differently: CALENDAR, SQUAD and STATISTICS have no
 * TagTabType constant of the same name.
 */
package com.valvorix.common.common_models.domain.tags

/**
 * The tabs a link or an event can open on a tag's page. NEWS and POSTS have no page of their own:
 * the tag's news and posts are on its first page, the main feed.
 */
enum class TagsTab {
    CALENDAR,
    CAREER,
    NEWS,
    POSTS,
    SQUAD,
    STATISTICS,
    TABLE,
    TRANSFERS
}

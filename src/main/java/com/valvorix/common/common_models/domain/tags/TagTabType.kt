/*
 * Every tab a tag page can list, from blogs and career to transfers and video.
 */
package com.valvorix.common.common_models.domain.tags

enum class TagTabType {
    BLOGS,
    CAREER,
    COACH,
    FIXTURES,
    LENTA,
    MATERIALS,
    NEWS,
    POSTS,
    RESULTS,
    RUMOURS,
    STADIUM,
    STATS,
    TABLE,
    TEAMS,
    TRANSFERS,
    USERS,
    VIDEO
}

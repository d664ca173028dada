package com.valvorix.common.common_models.domain.tags

enum class TagsTab {
    CALENDAR,
    CAREER,
    SQUAD,
    STATISTICS,
    TABLE,
    TRANSFERS
}

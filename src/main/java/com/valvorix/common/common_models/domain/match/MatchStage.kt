/*
 * The stages of a match, including extra time and penalties. The values are listed alphabetically,
 * not in play order, so ordinal says nothing about progress.
 */
package com.valvorix.common.common_models.domain.match

enum class MatchStage {
    ENDED,
    END_OF_EXTRA_TIME_BEFORE_PENALTIES,
    END_OF_SECOND_HALF_BEFORE_EXTRA_TIME,
    EXTRA_TIME_FIRST_HALF,
    EXTRA_TIME_HALF_TIME,
    EXTRA_TIME_SECOND_HALF,
    FIRST_HALF,
    HALF_TIME,
    NOT_STARTED,
    PENALTY,
    SECOND_HALF,
    UNKNOWN
}

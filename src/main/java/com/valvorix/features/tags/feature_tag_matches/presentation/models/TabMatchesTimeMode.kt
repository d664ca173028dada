/*
 * Calendar requests matches that have not started; results requests ended ones.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.models

enum class TabMatchesTimeMode {
    CALENDAR,
    RESULTS,
}

/*
 * Stored in the screen's arguments by name and read back with valueOf.
 */
package com.valvorix.features.clubs.club_matches.presentation.models

/**
 * What a club app's matches screen shows: the fixtures, the results or the league table.
 */
enum class ClubMatchesMode {
    CALENDAR,
    RESULTS,
    TABLE
}

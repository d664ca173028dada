/*
 * Declaration order is the tab order, and each name tags its page fragment.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

enum class ClubAppTeamTabType {
    LINE_UP,
    TRANSFERS,
    STATISTICS,
}

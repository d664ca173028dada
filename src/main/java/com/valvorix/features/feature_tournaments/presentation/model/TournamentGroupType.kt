/*
 * Three ways of grouping tournaments; the analytics calls take one as an argument.
 */
package com.valvorix.features.feature_tournaments.presentation.model

enum class TournamentGroupType {
    BY_COUNTRY,
    BY_NATIONAL_TEAM,
    BY_CLUB_INTERNATIONAL,
}

/*
 * Kinds of tournaments page; FOOTBALL is the only kind defined.
 */
package com.valvorix.features.feature_tournaments.presentation.model

enum class TournamentsPageType {
    FOOTBALL
}

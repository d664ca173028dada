/*
 * Lists three ranges for average game stats buttons: five matches, ten matches, season.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

enum class MatchAvgGameStatsButtonType {
    FIVE_MATCHES, TEN_MATCHES, SEASON
}

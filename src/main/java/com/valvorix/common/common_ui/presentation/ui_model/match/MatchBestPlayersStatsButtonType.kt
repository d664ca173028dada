/*
 * Lists three ranges for best players stats buttons: five matches, ten matches, season.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

enum class MatchBestPlayersStatsButtonType {
    FIVE_MATCHES, TEN_MATCHES, SEASON
}

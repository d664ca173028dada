/*
 * The three outcomes of a finished match: a draw, a loss or a win.
 */
package com.valvorix.common.common_models.domain

enum class MatchResultState {
    DRAW,
    LOSE,
    WIN
}

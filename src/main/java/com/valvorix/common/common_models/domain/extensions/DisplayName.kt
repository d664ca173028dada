/*
 * A season tournament's display text is whatever its toString returns.
 */
package com.valvorix.common.common_models.domain.extensions

import com.valvorix.common.common_models.domain.season.SeasonTournament

fun SeasonTournament.displayName(): String = toString()

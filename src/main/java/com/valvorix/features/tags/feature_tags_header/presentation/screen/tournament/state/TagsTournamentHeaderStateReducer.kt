/*
 * Pure transitions over TagsTournamentHeaderState, each returning a copy. startLoading clears
 * error, setLoaded takes the tag's title and logo, and setFailed keeps whatever title and logo
 * were last loaded.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.tags.MatchTags

class TagsTournamentHeaderStateReducer {

    fun startLoading(state: TagsTournamentHeaderState) = state.copy(loading = true, error = false)

    fun setLoaded(state: TagsTournamentHeaderState, tag: MatchTags) =
        state.copy(loading = false, error = false, title = tag.title, logo = tag.logo)

    fun setFailed(state: TagsTournamentHeaderState) = state.copy(loading = false, error = true)
}

/*
 * Pure steps between team header states.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state

import com.valvorix.common.common_models.domain.tags.MatchTags

class TagsTeamHeaderStateReducer {

    fun showLoading(state: TagsTeamHeaderState) = state.copy(loading = true, error = false)

    /**
     * Loading and success clear the error flag, and only success replaces title and logo.
     */
    fun showData(state: TagsTeamHeaderState, info: MatchTags) =
        state.copy(loading = false, error = false, title = info.title, logo = info.logo)

    /**
     * Keeps the last title and logo, so a failed reload leaves the old header text.
     */
    fun showError(state: TagsTeamHeaderState) = state.copy(loading = false, error = true)
}

/*
 * Pure steps between person header states.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state

import com.valvorix.common.common_models.domain.tags.MatchTags

class TagsPersonHeaderStateReducer {

    fun startLoading(state: TagsPersonHeaderState) = state.copy(loading = true, error = false)

    /**
     * Loading and success both clear the error flag, and only success replaces title and logo.
     */
    fun applyTagHeader(state: TagsPersonHeaderState, tag: MatchTags) =
        state.copy(loading = false, error = false, title = tag.title, logo = tag.logo)

    /**
     * Keeps the last title and logo, so a failed reload leaves the old header text.
     */
    fun showError(state: TagsPersonHeaderState) = state.copy(loading = false, error = true)
}

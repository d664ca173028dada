/*
 * Navigates to a tag through the view model's appNavigator, using the id fixed at construction;
 * the intent argument of invoke is not used, so neither state nor effects change.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class TagClickHandler(
    private val viewModel: MatchHomeViewModel,
    private val id: String,
) {
    suspend operator fun invoke(intent: SimpleSyntax<MatchHomeState, MatchHomeEffect>) {
        // An empty id skips navigation.
        if (id.isNotEmpty()) {
            viewModel.appNavigator.openTag(TagIdModel(id, TagIdModel.Type.ID))
        }
    }
}

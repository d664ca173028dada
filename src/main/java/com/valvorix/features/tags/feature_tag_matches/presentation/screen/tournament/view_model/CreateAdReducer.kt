/*
 * Produces a copy of the tournament matches state with its ad set to the ad given at construction,
 * so a null ad clears it.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CreateAdReducer(
    private val adModel: ContentItem.Ad?,
) {

    fun setAd(reduce: SimpleContext<TagTournamentMatchesState>): TagTournamentMatchesState =
        reduce.state.copy(adModel = adModel)
}

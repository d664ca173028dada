/*
 * Routes a click on an information widget item to the tag screen for the match's tag, choosing the
 * section from the item's type.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemType
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * The payload is untyped: anything that is not a TagInformationItemType, including null, falls
 * through to the else branch and does nothing.
 */
internal fun SimpleSyntax<MatchHomeState, MatchHomeEffect>.informationWidgetItemClickAction(
    payload: Any?,
    viewModel: MatchHomeViewModel,
) = when (payload as? TagInformationItemType) {
    // Opens the tag screen at the SQUAD section, keyed by the state's tagId typed as an ID.
    TagInformationItemType.SQUAD ->
        viewModel.appNavigator.openTagScreen(
            TagIdModel(state.tagId, TagIdModel.Type.ID),
            "SQUAD",
        )

    // Opens the same screen as SQUAD, but at the CALENDAR section.
    TagInformationItemType.CALENDAR ->
        viewModel.appNavigator.openTagScreen(
            TagIdModel(state.tagId, TagIdModel.Type.ID),
            "CALENDAR",
        )

    else -> Unit
}

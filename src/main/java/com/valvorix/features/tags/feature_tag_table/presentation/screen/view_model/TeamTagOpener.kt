package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class TeamTagOpener(
    private val team: TableTeam,
    private val viewModel: TableViewModel,
) {
    /**
     * The scope is not read. The team always opens as a "FOOTBALL_TEAM" tag with its id, name,
     * image, and its id again as the object id (TableTeam.teamId is the team object's id).
     */
    operator fun invoke(scope: SimpleSyntax<TableScreenState, *>) {
        viewModel.appNavigator.openTag(
            team.teamId,
            "FOOTBALL_TEAM",
            team.teamName,
            team.teamLogo,
            team.teamId,
        )
    }
}

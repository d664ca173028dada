/*
 * Contract for loading a team's squad line-up as an OperationResult from a suspending call;
 * GetTeamLineUpListInteractorImpl answers it from TagLineUpNetworkSource.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.line_up.SquadLineUpDataModel

interface GetTeamLineUpListInteractor {

    /**
     * The squad of the club, or of the national team when no club id is given; the tag's object
     * id when neither is.
     */
    suspend fun execute(tagObjectId: String, clubId: String?, nationalTeamId: String?): OperationResult<SquadLineUpDataModel>
}

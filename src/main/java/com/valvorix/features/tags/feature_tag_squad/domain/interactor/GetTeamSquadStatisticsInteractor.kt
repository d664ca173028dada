/*
 * Contract for loading the squad used by the statistics tab; unlike the line-up contract, clubId
 * is non-null and an empty one selects the fallback.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.line_up.LineUp

interface GetTeamSquadStatisticsInteractor {

    /**
     * The club's squad with each person's season stats; an empty club id reads the tag's object.
     */
    suspend fun execute(tagObjectId: String, clubId: String): OperationResult<LineUp>
}

/*
 * Contract for loading short teaser matches for a national team slug and a club slug together.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.Result
import com.valvorix.common.common_models.domain.match.ShortTeaserMatch

interface GetShortTeaserInteractor {

    suspend fun execute(nationalTeamSlug: String, clubSlug: String): Result<List<ShortTeaserMatch>>
}

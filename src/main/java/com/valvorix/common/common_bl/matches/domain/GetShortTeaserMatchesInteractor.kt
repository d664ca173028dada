/*
 * Contract for loading short teaser matches for a single slug, wrapped in Result.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.Result
import com.valvorix.common.common_models.domain.match.ShortTeaserMatch

interface GetShortTeaserMatchesInteractor {

    suspend fun execute(slug: String): Result<List<ShortTeaserMatch>>
}

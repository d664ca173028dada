/*
 * Contract for loading popular matches in short teaser form, wrapped in Result.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.Result
import com.valvorix.common.common_models.domain.match.ShortTeaserMatch

interface GetPopularShortTeaserMatchesInteractor {

    suspend fun execute(): Result<List<ShortTeaserMatch>>
}

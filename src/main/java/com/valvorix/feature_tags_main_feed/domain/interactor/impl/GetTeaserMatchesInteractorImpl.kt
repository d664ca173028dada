package com.valvorix.feature_tags_main_feed.domain.interactor.impl

import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.result_api.asFailure
import com.valvorix.feature_tags_main_feed.domain.interactor.GetTeaserMatchesInteractor

/**
 * A football team's teaser matches: its last, current and next ones. Other tags have none.
 */
class GetTeaserMatchesInteractorImpl(
    private val getTeamShortTeaserMatchesInteractor: GetTeamShortTeaserMatchesInteractor,
) : GetTeaserMatchesInteractor {

    override suspend fun invoke(tagId: String, tagCategory: TagCategory): OperationResult<List<Any>> =
        if (tagCategory == TagCategory.FOOTBALL_TEAM) {
            getTeamShortTeaserMatchesInteractor.execute(tagId)
        } else {
            UnsupportedOperationException("Teaser matches are given for football teams only").asFailure()
        }
}

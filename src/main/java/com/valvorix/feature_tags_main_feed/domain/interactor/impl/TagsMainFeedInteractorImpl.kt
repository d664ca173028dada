/*
 * Implements GetTournamentTopPlayersStats by passing each fetchTagCategories call straight to the
 * repository's removeTag with the same tag and returning its result.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.impl

import com.valvorix.feature_tags_main_feed.domain.interactor.GetTournamentTopPlayersStats
import com.valvorix.feature_tags_main_feed.domain.repository.TagsMainFeedRepository

class TagsMainFeedInteractorImpl(
    private val repository: TagsMainFeedRepository
): GetTournamentTopPlayersStats {
    override suspend fun fetchTagCategories(tag: String) =
        repository.removeTag(tag)
}

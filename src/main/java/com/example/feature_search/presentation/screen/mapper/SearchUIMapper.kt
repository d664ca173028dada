/*
 * Turns search and recommendation domain models into search screen list items. Tags become
 * TagSearchUIModel rows, and recommendation types become localized section titles. The reducer
 * calls mapTags once per result list or per type group, so the last-item flag is relative to that
 * list.
 */
package com.example.feature_search.presentation.screen.mapper

import com.example.feature_search.presentation.screen.state.model.TagSearchUIModel
import com.example.feature_search.presentation.screen.state.model.TagTypeTitleUIModel
import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.search.SearchModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import javax.inject.Inject

class SearchUIMapper @Inject constructor(
    private val resourceManager: ResourceManager
) {

    fun mapTags(tags: List<SearchModel>): List<TagSearchUIModel> {
        // Only the element at tags.lastIndex gets lastItem true; for three tags only index 2 does,
        // and an empty list maps to an empty list.
        return tags.mapIndexed { index, item ->
            TagSearchUIModel(
                teamId = item.tagId,
                logo = item.logo,
                name = item.name,
                tagCategory = item.tagCategory,
                sport = item.sport,
                tagObjectId = item.tagObjectId,
                teamName = item.teamName,
                recommendationsTagsType = item.recommendationsTagsType,
                lastItem = index == tags.lastIndex
            )
        }
    }


    /**
     * Null or any type other than PLAYERS and TOURNAMENTS falls back to the popular-teams title.
     */
    fun mapTypeTitle(type: RecommendationsTagsType?): TagTypeTitleUIModel {
        return TagTypeTitleUIModel(
            when (type) {
                RecommendationsTagsType.PLAYERS -> resourceManager.getString(R.string.title_popular_players)
                RecommendationsTagsType.TOURNAMENTS -> resourceManager.getString(R.string.popular_tournament)
                else -> resourceManager.getString(R.string.title_popular_teams)
            }
        )
    }
}

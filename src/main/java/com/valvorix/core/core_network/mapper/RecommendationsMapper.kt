/*
 * Turns a recommendations response and search sections into flat lists of SearchResultItem. map
 * wraps collectTags, which maps clubs, then players, then tournaments through mapTag, each tagged
 * with its RecommendationsTagsType. mapTag asks TagMapper for a category, and findTagName uses
 * that category to pick the localized name. mapSections reuses mapTag without a type.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.search.SearchResultItem
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_network.RecommendationsQuery
import com.valvorix.core.core_network.TagsSearchQuery
import com.valvorix.core.core_network.fragment.TagFragment
import com.valvorix.core.core_network.models.RecommendationsModel

class RecommendationsMapper(
    private val tagsMapper: TagMapper
) {

    fun map(recommendations: RecommendationsQuery.Recommendations): RecommendationsModel {
        return RecommendationsModel(
            tags = collectTags(recommendations)
        )
    }

    private fun collectTags(
        recommendations: RecommendationsQuery.Recommendations
    ): List<SearchResultItem> {

        // mutableSetOf keeps insertion order, so the list comes out clubs, players, tournaments,
        // and an item equal to an earlier one is kept only once.
        val result = mutableSetOf<SearchResultItem>()

        // A null section is skipped and an empty one adds nothing, so the result can be empty but
        // never null.
        recommendations.clubs?.let { clubsList ->
            result.addAll(clubsList.map { item -> mapTag(item.tag, RecommendationsTagsType.CLUBS) })
        }

        recommendations.players?.let { playersList ->
            result.addAll(
                playersList.map { item ->
                    mapTag(
                        item.tag,
                        RecommendationsTagsType.PLAYERS
                    )
                }
            )
        }

        recommendations.tournaments?.let { tournamentsList ->
            result.addAll(
                tournamentsList.map { item ->
                    mapTag(
                        item.tag,
                        RecommendationsTagsType.TOURNAMENTS
                    )
                }
            )
        }

        return result.toList()
    }

    private fun mapTag(
        tag: TagFragment,
        type: RecommendationsTagsType? = null
    ): SearchResultItem {
        val id = tag.id
        val personName = tag.target?.person?.name
        // The category comes from the sport id, the tag type and the person name together, and it
        // drives both the type field and findTagName.
        val category = tagsMapper.resolveTagCategory(tag.sport?.id, tag.type, personName)

        // Each missing nullable value becomes an empty string, so no String field here is null.
        return SearchResultItem(
            id = id,
            type = category,
            tagId = tag.value?.value?.toString() ?: "",
            name = tag.name.value ?: "",
            sportName = tag.sport?.name?.value ?: "",
            localizedName = findTagName(category, tag.target) ?: "",
            tagTypeName = tag.target?.person?.details?.person?.title?.value ?: "",
            tagType = type

        )
    }

    /**
     * Gives "" for a football category whose target lacks a name and null for any other category,
     * and mapTag turns both into "".
     */
    private fun findTagName(category: TagCategory, target: TagFragment.TagTarget?): String? {
        return when (category) {
            TagCategory.FOOTBALL_TOURNAMENT -> target?.tournament?.name ?: ""
            TagCategory.FOOTBALL_TEAM -> target?.team?.name ?: ""
            TagCategory.FOOTBALL_PERSON -> target?.person?.name ?: ""
            else -> null
        }
    }

    // Flattens the tags of all search sections into a single list.
    fun mapSections(list: List<TagsSearchQuery.SearchSection>?): List<SearchResultItem>? {

        // Null input gives null, items without a nested tag are dropped, and tagType stays null;
        // for example, sections with 2 and 1 usable items flatten to 3 results.
        return list?.map { section ->

            section.items.mapNotNull { item ->
                item.tag?.tag?.let { mapTag(it) }
            }
        }?.flatten()
    }
}

/*
 * Converts GraphQL tag fragments into MatchTags domain models and builds tag-id filters for
 * queries. toTag and both list extensions share the private helpers that pick a display name, turn
 * SEO page types into tab types and classify a tag from its type, sport and localized title.
 * Tournament fragments take a separate path with a fixed category and either a given SEO path or a
 * replacement title.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.core.core_network.fragment.NewsDetailFragment
import com.valvorix.core.core_network.fragment.PostDetailsFragment
import com.valvorix.core.core_network.fragment.TagShortFragment
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIdScalar
import com.valvorix.core.core_network.type.TagIdType
import com.valvorix.core.core_network.type.TagSeoPageType
import com.valvorix.core.core_network.type.TagType

class TagMapper {

    /**
     * Prefers the localized title, then the fallback, then the other text. The id is used only
     * when the title itself is null, so a title whose three texts are all null yields an empty
     * string, not the id.
     */
    private fun TagShortFragment.resolveTagName(): String? {
        return title?.let { tagTitle ->
            tagTitle.localized?.text
                ?: tagTitle.fallback?.text
                ?: tagTitle.other?.text.orEmpty()
        } ?: id
    }

    /**
     * MAIN and UNKNOWN__ have no tab and return null, which toTagTabTypes then drops.
     */
    private fun TagSeoPageType.toTagTabType(): TagTabType? {
        return when (this) {
            TagSeoPageType.NEWS -> TagTabType.NEWS
            TagSeoPageType.BLOGS -> TagTabType.POSTS
            TagSeoPageType.BLOGS_NEW -> TagTabType.BLOGS
            TagSeoPageType.TEAMS -> TagTabType.TEAMS
            TagSeoPageType.TABLE -> TagTabType.TABLE
            TagSeoPageType.FIXTURES -> TagTabType.FIXTURES
            TagSeoPageType.TRANSFERS -> TagTabType.TRANSFERS
            TagSeoPageType.RESULTS -> TagTabType.RESULTS
            TagSeoPageType.STATS -> TagTabType.STATS
            TagSeoPageType.STADIUM -> TagTabType.STADIUM
            TagSeoPageType.COACH -> TagTabType.COACH
            TagSeoPageType.RUMOURS -> TagTabType.RUMOURS
            TagSeoPageType.LENTA -> TagTabType.LENTA
            TagSeoPageType.CAREER -> TagTabType.CAREER
            TagSeoPageType.USERS -> TagTabType.USERS
            TagSeoPageType.VIDEO -> TagTabType.VIDEO
            TagSeoPageType.MATERIALS -> TagTabType.MATERIALS
            TagSeoPageType.MAIN -> null
            TagSeoPageType.UNKNOWN__ -> null
        }
    }

    /**
     * A null list gives an empty list, and the remaining tabs keep their order.
     */
    private fun List<TagSeoPageType>?.toTagTabTypes(): List<TagTabType> {
        return this?.mapNotNull { tag -> tag.toTagTabType() }.orEmpty()
    }

    /**
     * Wraps a single id as a TAG-type filter, or returns null when no id is given; toTagFilter
     * below is the non-null form.
     */
    fun toNullableTagFilter(tagId: String?): TagIdScalar? {
        return tagId?.let { tagId ->
            TagIdScalar(
                ids = listOf(tagId),
                type = TagIdType.TAG
            )
        }
    }

    fun toTagFilter(tagId: String): TagIdScalar {
        return TagIdScalar(
            ids = listOf(tagId),
            type = TagIdType.TAG
        )
    }

    /**
     * Branches are checked in order, so each football test must come before the generic test for
     * the same type. Example: a PERSON with FOOTBALL but a null or empty localized title falls
     * through to NON_FOOTBALL_PERSON. Any type other than TEAM, PERSON or TOURNAMENT becomes
     * CUSTOM.
     */
    fun resolveTagCategory(
        sportId: SportID?,
        type: TagType,
        localizedTitle: String?
    ): TagCategory {
        return when {
            type == TagType.TEAM && sportId == SportID.FOOTBALL -> TagCategory.FOOTBALL_TEAM
            type == TagType.TEAM -> TagCategory.NON_FOOTBALL_TEAM
            type == TagType.PERSON && sportId == SportID.FOOTBALL && !localizedTitle.isNullOrEmpty() -> TagCategory.FOOTBALL_PERSON
            type == TagType.PERSON -> TagCategory.NON_FOOTBALL_PERSON
            type == TagType.TOURNAMENT && sportId == SportID.FOOTBALL -> TagCategory.FOOTBALL_TOURNAMENT
            type == TagType.TOURNAMENT -> TagCategory.NON_FOOTBALL_TOURNAMENT
            else -> TagCategory.CUSTOM
        }
    }

    /**
     * Both list extensions map every entry through toTag and return an empty list for null input.
     */
    fun List<NewsDetailFragment.Tag>?.toTagList(): List<MatchTags> {
        return this?.map { detailTag -> toTag(detailTag.tag) }.orEmpty()
    }

    fun List<PostDetailsFragment.Tag>?.toTagListFromCards(): List<MatchTags> {
        return this?.map { cardTag -> toTag(cardTag.tag) }.orEmpty()
    }

    /**
     * The logo is kept only when the scalar value is a String, otherwise it is empty, and a
     * missing page path also becomes empty. The category reads only the localized title, not the
     * fallbacks used for the displayed name.
     */
    fun toTag(tagShortFragment: TagShortFragment): MatchTags {
        val tabs = tagShortFragment.tabs.toTagTabTypes()
        return MatchTags(
            id = tagShortFragment.id,
            slug = tagShortFragment.slug,
            logo = tagShortFragment.image?.value as? String ?: "",
            seoPagePath = tagShortFragment.page.path ?: "",
            category = resolveTagCategory(
                sportId = tagShortFragment.sport?.sportId,
                type = tagShortFragment.type,
                localizedTitle = tagShortFragment.title?.localized?.text
            ),
            title = tagShortFragment.resolveTagName().orEmpty(),
            tabs = tabs,
            statObjectId = tagShortFragment.statObject?.id.orEmpty()
        )
    }

    /**
     * A null receiver gives null. Otherwise the category is always FOOTBALL_TOURNAMENT, the title
     * uses only the localized text, and statObjectId is not set.
     */
    fun TagTournamentInfoFragment?.toTagFromTournament(
        seoPagePath: String?
    ): MatchTags? = this?.let { tagTournament ->
            MatchTags(
                id = tagTournament.id,
                slug = tagTournament.slug,
                logo = tagTournament.logo?.value as? String ?: "",
                seoPagePath = seoPagePath.orEmpty(),
                category = TagCategory.FOOTBALL_TOURNAMENT,
                title = tagTournament.title?.localized?.text.orEmpty(),
                tabs = tagTournament.tabs.toTagTabTypes()
            )
        }

    /** The tournament's tag under the given title; a missing fragment gives null. */
    @JvmName("toTagFromTournamentTitled")
    fun toTagFromTournament(tagFragment: TagTournamentInfoFragment?, tagTitle: String): MatchTags? =
        tagFragment.toTagFromTournament(seoPagePath = null)?.copy(title = tagTitle)
}

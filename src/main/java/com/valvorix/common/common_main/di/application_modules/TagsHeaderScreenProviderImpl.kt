/*
 * Maps a tag's category to the header fragment shown above its page, and forwards the tag id,
 * category, object name, logo and object id unchanged to the chosen fragment's newInstance.
 */
package com.valvorix.common.common_main.di.application_modules

import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.TagsPersonHeaderFragment
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.TagsTeamHeaderFragment
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.TagsTournamentHeaderFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsHeaderScreenProvider

/**
 * A team's, person's or tournament's page has its header; other tags have no header screen in the app.
 */
class TagsHeaderScreenProviderImpl : TagsHeaderScreenProvider {

    /**
     * Returns null for every category outside the three handled, for example NON_FOOTBALL_PERSON,
     * so callers must be ready to show the page without a header.
     */
    override fun create(
        tagId: String,
        tagCategory: TagCategory,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
    ): Fragment? = when (tagCategory) {
        TagCategory.FOOTBALL_TEAM -> TagsTeamHeaderFragment.newInstance(tagId, tagCategory, tagObjectName, tagObjectLogo, tagObjectId)
        TagCategory.FOOTBALL_PERSON -> TagsPersonHeaderFragment.newInstance(tagId, tagCategory, tagObjectName, tagObjectLogo, tagObjectId)
        TagCategory.FOOTBALL_TOURNAMENT -> TagsTournamentHeaderFragment.newInstance(tagId, tagCategory, tagObjectName, tagObjectLogo, tagObjectId)
        else -> null
    }
}

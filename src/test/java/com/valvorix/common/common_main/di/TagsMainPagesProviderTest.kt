package com.valvorix.common.common_main.di

import com.valvorix.common.common_main.di.application_modules.TagsMainPagesProviderImpl
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.TagTeamMatchesFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.TagTournamentMatchesFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainScreenState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tag page's Calendar tab shows its team's or tournament's matches (other tags have none); its Career tab, the career. */
@RunWith(RobolectricTestRunner::class)
class TagsMainPagesProviderTest {

    private val resources = object : ResourceManager {
        override fun getString(resId: Int): String = ""
        override fun getString(resId: Int, vararg formatArgs: Any): String = ""
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
        override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
    }

    private fun pages(category: TagCategory) = TagsMainPagesProviderImpl(resources).createPages(
        TagsMainScreenState.defaultState().copy(tagCategory = category, availableTabs = listOf(TagsTab.CALENDAR, TagsTab.CAREER)),
    ).associate { it.tab to it.fragmentFactory()::class }

    @Test
    fun calendarAndCareerPages() {
        assertEquals(mapOf(TagsTab.CALENDAR to TagTeamMatchesFragment::class, TagsTab.CAREER to CareerFragment::class), pages(TagCategory.FOOTBALL_TEAM))
        assertEquals(mapOf(TagsTab.CALENDAR to TagTournamentMatchesFragment::class, TagsTab.CAREER to CareerFragment::class), pages(TagCategory.FOOTBALL_TOURNAMENT))
        assertEquals(mapOf(TagsTab.CAREER to CareerFragment::class), pages(TagCategory.FOOTBALL_PERSON))
    }
}

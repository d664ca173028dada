/*
 * Builds the ordered list of pages for a tag's screen from its state. The main feed always comes
 * first, with no tab attached, followed by one page for each entry in availableTabs that has a
 * screen for the tag's category. Each page pairs its tab with a title read through the resource
 * manager at once and with a lambda that creates the fragment, so createPages itself builds no
 * fragments. Tabs with no branch, or whose category has no screen, are dropped by mapNotNull, and
 * the rest keep their order.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.TagTeamMatchesFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.TagTournamentMatchesFragment
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TagTournamentStatisticsFragment
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.TagTournamentTransfersFragment
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagsPage
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainPagesProvider
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainScreenState

/**
 * The tag's tabs that have a screen in the app, in the tag's order.
 */
class TagsMainPagesProviderImpl(
    private val resourceManager: ResourceManager,
) : TagsMainPagesProvider {

    /**
     * Worked case: a FOOTBALL_PERSON tag with availableTabs [CALENDAR, CAREER, TABLE] gives three
     * pages (main feed, career and table), because CALENDAR has no person screen and maps to null.
     * An empty availableTabs gives only the main feed page, and a tab listed twice gives two
     * pages.
     */
    override fun createPages(state: TagsMainScreenState): List<TagsPage> =
        listOf(TagsPage(null, resourceManager.getString(R.string.tagsfeed_main_page)) {
            MainFeedFragment.create(state.tagId, state.tagCategory, state.tagObjectName, state.tagObjectLogo, state.tagObjectId)
        }) + state.availableTabs.mapNotNull { tab ->
            when (tab) {
                // Table, career and squad pages do not check the category, so whether they appear
                // rests on availableTabs alone.
                TagsTab.TABLE -> TagsPage(tab, resourceManager.getString(R.string.table)) {
                    TableFragment.create(state.tagId, state.tagObjectId, state.tagCategory)
                }
                // Calendar, like TRANSFERS below, exists only for teams and tournaments, and for
                // any other category this tab is dropped.
                TagsTab.CALENDAR -> when (state.tagCategory) {
                    TagCategory.FOOTBALL_TEAM -> TagsPage(tab, resourceManager.getString(R.string.calendar)) {
                        TagTeamMatchesFragment.create(state.tagId, state.tagObjectId)
                    }
                    TagCategory.FOOTBALL_TOURNAMENT -> TagsPage(tab, resourceManager.getString(R.string.calendar)) {
                        TagTournamentMatchesFragment.create(state.tagId, state.tagObjectId)
                    }
                    else -> null
                }
                TagsTab.CAREER -> TagsPage(tab, resourceManager.getString(R.string.career)) {
                    CareerFragment.create(state.tagObjectId)
                }
                TagsTab.TRANSFERS -> when (state.tagCategory) {
                    TagCategory.FOOTBALL_TEAM -> TagsPage(tab, resourceManager.getString(R.string.tag_transfers)) {
                        TagTeamTransfersFragment.create(state.tagId, state.tagObjectId)
                    }
                    TagCategory.FOOTBALL_TOURNAMENT -> TagsPage(tab, resourceManager.getString(R.string.tag_transfers)) {
                        TagTournamentTransfersFragment.create(state.tagId, state.tagObjectId)
                    }
                    else -> null
                }
                // Unlike calendar and transfers, statistics always yields a page. The fragment is
                // picked inside the lambda, so the category is checked only when the fragment is
                // built, and every category not named, FOOTBALL_TOURNAMENT included, gets the
                // tournament statistics screen.
                TagsTab.STATISTICS -> TagsPage(tab, resourceManager.getString(R.string.statistics)) {
                    when (state.tagCategory) {
                        TagCategory.FOOTBALL_PERSON, TagCategory.NON_FOOTBALL_PERSON ->
                            TagPersonStatisticsFragment.newInstance(state.tagId, state.tagObjectId)
                        // A team's statistics are its squad's: the tournament screen would read the team's id as a tournament's.
                        TagCategory.FOOTBALL_TEAM ->
                            SquadFragment.newInstance(state.tagId, state.tagObjectId, state.tagCategory, startButton = SquadButtonType.STATISTICS)
                        else -> TagTournamentStatisticsFragment.newInstance(state.tagId, state.tagObjectId)
                    }
                }
                TagsTab.SQUAD -> TagsPage(tab, resourceManager.getString(R.string.squad)) {
                    SquadFragment.newInstance(state.tagId, state.tagObjectId, state.tagCategory)
                }
                else -> null
            }
        }
}

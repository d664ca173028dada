/*
 * Turns a team information model into a titled block of tag sections for display, or returns null
 * when there is nothing to show. mapTeamInfo calls one builder per section in a fixed order, keeps
 * each non-null result, and wraps the list with the team id. Each builder collects its content
 * items first and returns null if it added none. Only then does it insert the title at index 0, so
 * a section never holds a bare title. Section titles and labels come from the resource manager,
 * and each format pattern is lowercased before its argument is inserted.
 */
package com.valvorix.common.common_ui.presentation.mapper.tag

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamInformationRecommendationModel
import com.valvorix.common.common_models.domain.team.TeamInformationTournamentModel
import com.valvorix.common.common_models.domain.team.TeamRecord
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagBlock
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagDivider
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagSection
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagTextItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagTitleItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TeamInformationItemType
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TeamInfoTagMapper(private val resourceManager: ResourceManager) {
    /**
     * A record counts as empty only when both wins and losses are zero; one non-zero field is
     * enough for it to be shown.
     */
    private fun isEmptyRecord(record: TeamRecord): Boolean =
        record.wins == 0 && record.losses == 0

    /**
     * An empty string yields no section; otherwise the section is the resource title with a colon
     * suffix, followed by the value as plain text.
     */
    private fun buildVenueSection(venue: String): TagSection? {
        if (venue.isEmpty()) return null

        return TagSection(
            items = listOf(
                TagTitleItem(text = resourceManager.getString(com.valvorix.common.common_strings.R.string.p1) + ": "),
                TagTextItem(text = venue),
            ),
        )
    }

    private fun buildNamedListSection(list: List<TeamInformationRecommendationModel>?): TagSection? {
        val items = mutableListOf<TagItem>()
        val title = TagTitleItem(
            text = resourceManager.getString(com.valvorix.common.common_strings.R.string.f5) + ": ",
        )

        // Each entry becomes a text item carrying its id as seasonId, with a comma item between
        // entries but none after the last; three entries give five items before the title is
        // added.
        list.orEmpty().forEachIndexed { i: Int, item: TeamInformationRecommendationModel ->
            items.add(TagTextItem(text = item.name, seasonId = item.id))
            if (i != list.orEmpty().lastIndex) {
                items.add(TagTextItem(", "))
            }
        }

        // A null or empty list leaves items empty, so no section is built.
        if (items.isEmpty()) return null

        items.add(0, title)

        return TagSection(items = items)
    }

    private fun buildSummarySection(info: TeamInformationDataModel): TagSection? {
        val items = mutableListOf<TagItem>()
        val title = TagTitleItem(
            text = resourceManager.getString(com.valvorix.common.common_strings.R.string.K3) + ": ",
        )

        // Each part is added only when its count or record is non-zero, and each part after the
        // player count is preceded by a comma item.
        if (info.numberOfPlayers != 0) {
            items.add(
                TagTextItem(
                    text = String.format(
                        resourceManager.getString(com.valvorix.common.common_strings.R.string.W4).lowercase(),
                        info.numberOfPlayers,
                    ),
                ),
            )
        }

        if (!isEmptyRecord(info.playersAverageAge)) {
            items.add(TagTextItem(text = ", "))
            // The record is shown as wins and losses joined by a dot, so wins 24 and losses 5 give
            // "24.5", passed as a string into the lowercased format.
            val record = info.playersAverageAge
            items.add(
                TagTextItem(
                    text = String.format(
                        resourceManager.getString(com.valvorix.common.common_strings.R.string.N).lowercase(),
                        "${record.wins}.${record.losses}",
                    ),
                ),
            )
        }

        // This count and the next one are shown only for clubs.
        if (info.numberOfLegionnaires != 0 && info.teamType == TeamType.CLUB) {
            items.add(TagTextItem(text = ", "))
            items.add(
                TagTextItem(
                    text = String.format(
                        resourceManager.getString(com.valvorix.common.common_strings.R.string.M2).lowercase(),
                        info.numberOfLegionnaires,
                    ),
                ),
            )
        }

        if (info.numberOfNationalTeamPlayers != 0 && info.teamType == TeamType.CLUB) {
            items.add(TagTextItem(text = ", "))
            items.add(
                TagTextItem(
                    text = String.format(
                        resourceManager.getString(com.valvorix.common.common_strings.R.string.I4).lowercase(),
                        info.numberOfNationalTeamPlayers,
                    ),
                ),
            )
        }

        // The title, divider and trailing SQUAD-typed item are added only after content exists, so
        // they never appear alone.
        if (items.isEmpty()) return null

        items.add(0, title)
        items.add(TagDivider)
        items.add(
            TagTextItem(
                text = resourceManager.getString(com.valvorix.common.common_strings.R.string.p3),
                type = TeamInformationItemType.SQUAD,
            ),
        )

        return TagSection(items = items)
    }

    private fun buildHistorySection(list: List<TeamInformationTournamentModel>?): TagSection? {
        val items = mutableListOf<TagItem>()
        val title = TagTitleItem(
            text = resourceManager.getString(com.valvorix.common.common_strings.R.string.L7) + ": ",
        )

        list.orEmpty().forEachIndexed { i: Int, item: TeamInformationTournamentModel ->
            items.add(TagTextItem(text = item.name, seasonId = item.id))
            if (i != list.orEmpty().lastIndex) {
                items.add(TagTextItem(", "))
            }
        }

        if (items.isEmpty()) return null

        items.add(0, title)
        // Unlike the named list, this section ends with a divider and a CALENDAR-typed item.
        items.add(TagDivider)
        items.add(
            TagTextItem(
                text = resourceManager.getString(com.valvorix.common.common_strings.R.string.e0),
                type = TeamInformationItemType.CALENDAR,
            ),
        )

        return TagSection(items = items)
    }

    private fun buildGroupedSection(list: List<TeamInformationTournamentModel>?): TagSection? {
        val items = mutableListOf<TagItem>()
        val title = TagTitleItem(
            text = resourceManager.getString(com.valvorix.common.common_strings.R.string.S7) + ": ",
        )

        // Entries are grouped by name in first-appearance order, then sorted by group size,
        // largest first. The sort is stable, so equal-sized groups keep that order; names A, B, A
        // give A then B.
        val entries = list.orEmpty().groupBy { it.name }.entries.sortedWith(EntrySizeComparator())
        // Each group shows its name tied to the id of its first entry, followed by its count in
        // parentheses, for example "A" and " (2)".
        entries.forEachIndexed { i, entry ->
                items.add(
                    TagTextItem(
                        text = entry.key,
                        seasonId = entry.value.first().id,
                    ),
                )
                items.add(
                    TagTextItem(
                        text = " (${entry.value.size})",
                    ),
                )

                if (i != entries.lastIndex) {
                    items.add(
                        TagTextItem(
                            text = ", ",
                        ),
                    )
                }
            }

        if (items.isEmpty()) return null

        items.add(0, title)

        return TagSection(items = items)
    }

    /**
     * Sections are appended in a fixed order: history (clubs only), summary, venue, grouped
     * trophies, then recommendations (clubs only). Any builder that returns null is skipped.
     */
    fun mapTeamInfo(teamInfo: TeamInformationDataModel): TagBlock? {
        val list = mutableListOf<TagSection>()

        if (teamInfo.teamType == TeamType.CLUB) {
            buildHistorySection(teamInfo.currentTournaments)?.let { list.add(it) }
        }
        buildSummarySection(info = teamInfo)?.let { list.add(it) }
        buildVenueSection(teamInfo.foundedYear)?.let { list.add(it) }
        buildGroupedSection(list = teamInfo.trophies)?.let { list.add(it) }
        if (teamInfo.teamType == TeamType.CLUB) {
            buildNamedListSection(teamInfo.recommendations)?.let { list.add(it) }
        }

        // With no sections at all, the result is null rather than an empty block.
        return if (list.isEmpty()) {
            null
        } else {
            TagBlock(
                id = teamInfo.id,
                title = resourceManager.getString(com.valvorix.common.common_strings.R.string.b),
                sections = list,
            )
        }
    }

    // Orders groups by their size, largest first
    private class EntrySizeComparator :
        Comparator<Map.Entry<String, List<TeamInformationTournamentModel>>> {
        override fun compare(
            first: Map.Entry<String, List<TeamInformationTournamentModel>>,
            second: Map.Entry<String, List<TeamInformationTournamentModel>>
        ): Int {
            // Swapping the arguments reverses the natural order: sizes 3 and 1 give
            // compareValues(1, 3) < 0, so the group of 3 sorts first.
            return compareValues(second.value.size, first.value.size)
        }
    }
}

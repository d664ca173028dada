/*
 * Builds the adapter delegates for the career list. Each delegate matches one item type and fills
 * the shared item_career_row layout with a single text. Most go through row, which sets an
 * optional click and turns the item into text; playHistoryTitle and trophiesDivider set no text at
 * all. Clicks hand an id string to the callback the adapter passes in.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.features.tags.feature_tag_career.R
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayColumnTitles
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayerPositionItemUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayersBlockUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionsSectionTitleUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.SeasonItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.SectionHeaderItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.SectionTitleItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TeamHeaderUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TeamItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TournamentItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TournamentItemUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesDividerUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesSectionHeaderUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesTitleUIModel

/**
 * The career rows, each one line of text: its title and its figures.
 */
object CareerDelegates {

    private inline fun <reified I : Any> row(
        noinline click: ((I) -> Unit)? = null,
        crossinline text: (I) -> String,
    ): AdapterDelegate<List<Any>> = adapterDelegate<I, Any>(R.layout.item_career_row) {
        // Set once when the holder is created. item is read at click time, so the listener follows
        // rebinding. Without a click function, no listener is set.
        click?.let { onClick -> itemView.setOnClickListener { onClick(item) } }
        bind { (itemView as TextView).text = text(item) }
    }

    /**
     * Inflates the row and never sets text on it, since this view type is bound by no other
     * delegate.
     */
    fun playHistoryTitle() = adapterDelegate<SectionTitleItem, Any>(R.layout.item_career_row) { }

    /**
     * Parts are joined with two spaces: title Club with labels M and G gives "Club  M  G".
     */
    fun sectionHeader() = row<SectionHeaderItem> { (listOf(it.title) + it.labels).joinToString("  ") }

    /**
     * Empty parts are dropped: title T, an empty orderNumber, years Y and values [5] give "T  Y
     * 5". A click reaches onClick only when hasSeasons is true.
     */
    fun team(onClick: (String) -> Unit) = row<TeamItem>({ if (it.hasSeasons) onClick(it.id) }) {
        (listOf(it.title, it.orderNumber, it.years) + it.values).filter(String::isNotEmpty).joinToString("  ")
    }

    /**
     * Unlike team, empty values stay: title S with values (empty, 3) gives "S    3". Clicks pass
     * only when hasTournaments is true.
     */
    fun season(onClick: (String) -> Unit) = row<SeasonItem>({ if (it.hasTournaments) onClick(it.id) }) {
        (listOf(it.title) + it.values).joinToString("  ")
    }

    fun tournament() = row<TournamentItem> { (listOf(it.title) + it.values).joinToString("  ") }

    /**
     * Each entry becomes "key value", in the map's own iteration order.
     */
    fun columnTitles() = row<PlayColumnTitles> { titles -> titles.values.entries.joinToString("  ") { "${it.key} ${it.value}" } }

    fun positionsTitle() = row<PositionsSectionTitleUIModel> { it.name }

    fun position() = row<PlayerPositionItemUIModel> { it.item.positionLongName }

    /**
     * Lists the short position name of every item in the block.
     */
    fun positionsPitch() = row<PlayersBlockUIModel> { block -> block.positionItems.joinToString("  ") { it.player.positionShortName } }

    fun trophiesDivider() = adapterDelegate<TrophiesDividerUIModel, Any>(R.layout.item_career_row) { }

    fun trophiesHeader() = row<TrophiesSectionHeaderUIModel> { "${it.name}  ${it.trophiesQuantity}" }

    /**
     * Unlike team and season, every click is passed on.
     */
    fun trophiesTeam(onClick: (String) -> Unit) = row<TeamHeaderUIModel>({ onClick(it.id) }) { "${it.name}  ${it.trophiesCount}" }

    fun trophiesTournament() = row<TournamentItemUIModel> { "${it.tournamentName}  ${it.tertiaryText}  ${it.trophiesCount}" }

    /**
     * Chunks are joined with no separator, unlike the other rows.
     */
    fun trophiesTitle() = row<TrophiesTitleUIModel> { title -> title.chunks.joinToString("") { it.text } }
}

/*
 * Draws the squad screen as a single vertical lazy list: an optional ad banner comes first,
 * followed by a mixed list of content items, each drawn according to its runtime type. Those types
 * include filter switchers, year and season drop-downs, squad table rows, a staff carousel,
 * spacers and a loaned-players section. Two shared horizontal scroll states keep each table's
 * header and rows scrolling together: one serves the main squad table and the other the loaned
 * table. The list position starts from values held in SquadState and is reported back through a
 * callback whenever the lifecycle pauses. SquadStaff renders the staff entry as a horizontally
 * scrolling row of bordered person cards.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.ButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.DropDownSelector
import com.valvorix.common.common_ui.presentation.compose.common.squad.LoanedPlayersTitle
import com.valvorix.common.common_ui.presentation.compose.common.squad.PersonImage
import com.valvorix.common.common_ui.presentation.compose.common.squad.PersonNationality
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableFooter
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableHeader
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableItem
import com.valvorix.common.common_ui.presentation.compose.extensions.OnLifecyclePause
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentLazyHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.noRippleClickable
import com.valvorix.common.common_ui.presentation.compose.toUIColor
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadPlayerItem
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBannerView
import com.valvorix.features.tags.feature_tag_squad.presentation.models.FilterHeaderModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.LoanedPlayersModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.LoanedSquadTableModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonSelectorModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadStaffModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadTitleModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.YearSelectorModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import compose.ValvorixColorRoles
import compose.ValvorixTypography

/**
 * Holds no screen data of its own. Every user choice is turned back into a callback, with selector
 * and filter indexes resolved to the matching model entry before the callback is invoked.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SquadLineUpContent(
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (SelectorItemUIModel) -> Unit,
    onYearSelected: (SelectorItemUIModel) -> Unit,
    onFilterSelected: (Any) -> Unit,
    onOutfieldersHeaderItemClick: (Any) -> Unit,
    onSaveScrollState: (Int, Int) -> Unit,
    renderItems: List<ContentItem> = emptyList(),
    state: SquadState,
) {
    // The main SquadHeaderItem and every SquadPlayerItem share this scroll state, so dragging any
    // one of them sideways moves the whole table's columns together.
    val tableScrollState = rememberScrollState()
    // The loaned table gets its own state, so scrolling it leaves the main table's columns where
    // they are, and the other way round.
    val loanedPlayersScroll = rememberScrollState()
    // These initial values are read only when the state is first created, so later changes to the
    // two fields in state do not move a list that already exists.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = state.firstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset,
    )

    // The current first visible index and its pixel offset are handed back on pause, so they can
    // be restored through the state the next time the list is built.
    OnLifecyclePause {
        onSaveScrollState(
            listState.firstVisibleItemIndex,
            listState.firstVisibleItemScrollOffset,
        )
    }

    // The 8dp content padding is added above the first item and below the last one, not between
    // items.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        // The banner is present only when the model is non-null, and it always sits at index 0.
        // When it is shown, the first render item moves to index 1, and the saved first visible
        // index counts the banner too.
        state.adsHeaderBannerModel?.let { banner ->
            item(key = banner.id) {
                AdHeaderBannerView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    screenName = "Squad",
                    banner = banner,
                )
            }
        }

        // Keys come from itemKey and must be unique across the whole list, including the banner
        // id, because duplicate keys make the lazy list throw. The keys also let
        // animateItemPlacement animate rows to their new positions when the list is reordered.
        items(
            items = renderItems,
            key = { it.itemKey },
        ) { item ->
            Box(modifier = Modifier.animateItemPlacement()) {
                // An item of a type not listed below still takes up a keyed slot, but its Box
                // stays empty.
                when (item) {
                    is FilterHeaderModel -> {
                        // The switcher reports only an index. That index picks the filter's
                        // clickAction, which is passed on untyped, so it must fall within
                        // item.filters.
                        ButtonsSwitcher(
                            modifier = Modifier
                                .fillMaxWidth()
                                .mainBackground(item.background)
                                .padding(vertical = 8.dp),
                            state = item.filters,
                            onFilterSelected = { index -> onFilterSelected(item.filters[index].clickAction) },
                        )
                    }

                    is YearSelectorModel -> {
                        // The chosen index is resolved against selector.items before the callback
                        // runs, so the callback receives the model rather than a position; the row
                        // is fixed at 40dp high.
                        DropDownSelector(
                            modifier = Modifier
                                .mainBackground(item.background)
                                .padding(horizontal = 8.dp)
                                .height(40.dp),
                            state = item.selector,
                            onItemSelected = { index -> onYearSelected(item.selector.items[index]) },
                        )
                    }

                    is SeasonSelectorModel -> {
                        // Built the same way as the year selector, but the resolved item goes to
                        // the season callback.
                        DropDownSelector(
                            modifier = Modifier
                                .mainBackground(item.background)
                                .padding(horizontal = 8.dp)
                                .height(40.dp),
                            state = item.selector,
                            onItemSelected = { index -> onSeasonSelected(item.selector.items[index]) },
                        )
                    }

                    is SquadHeaderItem -> {
                        // Header clicks are forwarded unchanged, and the shared tableScrollState
                        // keeps the header columns lined up with the player rows below it.
                        TableHeader(
                            header = item,
                            onHeaderItemClick = onOutfieldersHeaderItemClick,
                            scrollState = tableScrollState,
                        )
                    }

                    is SquadPlayerItem -> {
                        // The click is wrapped so the callback receives this player's id.
                        TableItem(
                            player = item,
                            onPersonClick = { onPersonClick(item.id) },
                            scrollState = tableScrollState,
                            modifier = Modifier,
                        )
                    }

                    is SquadFooterItem -> {
                        TableFooter(
                            modifier = Modifier,
                            footer = item,
                        )
                    }

                    is SquadStaffModel -> {
                        // The callback is passed through as it is, because each card inside
                        // SquadStaff supplies its own person's id.
                        SquadStaff(
                            modifier = Modifier
                                .mainBackground(item.background),
                            model = item,
                            onPersonClick = onPersonClick,
                        )
                    }

                    is VerticalSpaceUIModel -> {
                        // The raw size is turned into dp, so a sizeDp of 16 gives a full-width gap
                        // 16dp high.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(item.sizeDp.dp),
                        )
                    }

                    is SquadTitleModel -> {
                        LoanedPlayersTitle(
                            modifier = Modifier
                                .fillMaxWidth()
                                .mainBackground(item.background),
                            title = item.title,
                        )
                    }

                    is LoanedPlayersModel -> {
                        // Loaned rows draw the wrapped player and use loanedPlayersScroll, which
                        // puts them in step with the loaned header rather than the main table.
                        TableItem(
                            modifier = Modifier,
                            player = item.player,
                            onPersonClick = { onPersonClick(item.player.id) },
                            scrollState = loanedPlayersScroll,
                        )
                    }

                    is LoanedSquadTableModel -> {
                        // The loaned header shares its scroll state with the loaned rows, but its
                        // clicks go to the same handler as the main table header.
                        TableHeader(
                            header = item.header,
                            scrollState = loanedPlayersScroll,
                            onHeaderItemClick = onOutfieldersHeaderItemClick,
                        )
                    }

                    else -> {
                        // Ignored
                    }
                }
            }
        }
    }
}

/**
 * Shows each staff person as a card in a horizontal row; tapping a card reports that person's id.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SquadStaff(
    modifier: Modifier,
    model: SquadStaffModel,
    onPersonClick: (String) -> Unit,
) {
    // This one state object is given both to the LazyRow and to the
    // interceptParentLazyHorizontalScroll modifier, so both act on the same scroll position.
    val rowScrollState = rememberLazyListState()
    // The modifier receives this flag as a MutableState. Because the row reads .value for
    // userScrollEnabled, any write to the flag recomposes the row with the new setting.
    val scrollEnabled = remember { mutableStateOf(true) }

    // Providing null removes the overscroll effect for this row only; the rest of the screen is
    // unaffected.
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides null,
    ) {
        // spacedBy puts 8dp between cards, and the content padding adds another 8dp before the
        // first card and after the last.
        LazyRow(
            modifier = modifier
                .interceptParentLazyHorizontalScroll(rowScrollState, scrollEnabled)
                .fillMaxSize()
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(horizontal = 8.dp),
            state = rowScrollState,
            userScrollEnabled = scrollEnabled.value,
        ) {
            // Cards are keyed by person id, so two persons with the same id in model.persons would
            // make the row throw.
            items(
                items = model.persons,
                key = { it.id },
            ) { person ->
                Column(
                    modifier = Modifier
                        .border(
                            width = Dp.Hairline,
                            color = ValvorixColorRoles.border.toUIColor(),
                            shape = RoundedCornerShape(12.dp),
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .noRippleClickable(
                            onClick = { onPersonClick(person.id) },
                        )
                        .padding(8.dp)
                        .height(IntrinsicSize.Max),
                ) {
                    // The top line holds the caption text, with the person's flags spread evenly
                    // beside it.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The caption is joined in a fixed order. For example, name "A" and
                        // additionalInfo "B" give "A, " followed by the localized staff label,
                        // then ": B".
                        Text(
                            modifier = Modifier.padding(end = 4.dp),
                            text = person.name +
                                ", " +
                                stringResource(R.string.squad_staff_label) +
                                ": " +
                                person.additionalInfo,
                            color = ValvorixColorRoles.primaryText.toUIColor(),
                            style = ValvorixTypography.caption,
                        )
                        // One flag is drawn for each nationality, in list order; an empty list
                        // leaves this inner row blank.
                        Row {
                            person.nationalities.forEach { nationality ->
                                PersonNationality(flag = nationality.flag)
                            }
                        }
                    }
                    // Main row content
                    Row(
                        modifier = Modifier.padding(top = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The photo is drawn with the jersey number passed along with it, and the
                        // description follows to its right.
                        PersonImage(
                            image = person.image,
                            jerseyNumber = person.jerseyNumber,
                        )
                        // The description is cut to one line with an ellipsis, so long text cannot
                        // make the card taller.
                        Text(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            text = person.description,
                            color = ValvorixColorRoles.secondaryText.toUIColor(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ValvorixTypography.body,
                        )
                    }
                }
            }
        }
    }
}

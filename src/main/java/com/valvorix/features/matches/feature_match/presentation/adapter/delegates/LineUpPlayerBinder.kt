/*
 * Binds one line-up player row: a localized position label, flag and photo, a number-and-position
 * title, a nested list of the player's events, and the struck-through name of the player replaced
 * when a substitution event brought this one on. matchLineUpPlayerDelegate registers it with the
 * adapter: the filter accepts MatchPlayerModel items, LineUpPlayerInflater builds
 * MatchListBinding2, and bindPlayerItem runs once per created holder. That setup attaches the
 * click listener and the holder's own MatchPlayerEventsAdapter, then registers a bind block that
 * refills every view for each item bound.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.graphics.Paint
import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as RString
import com.valvorix.common.common_ui.presentation.extensions.loadImageRounded
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.matches.feature_match.databinding.MatchListBinding2
import com.valvorix.features.matches.feature_match.presentation.adapter.MatchPlayerEventsAdapter

class LineUpPlayerBinder(private val playerClickListener: (Any) -> Unit) {
    /**
     * Reads delegate.item at click time, so the listener reports whichever player the recycled
     * holder shows now.
     */
    private fun onPlayerClick(
        playerClickListener: (Any) -> Unit,
        delegate: AdapterDelegateViewBindingViewHolder<*, *>,
        view: View,
    ) {
        playerClickListener(delegate.item as MatchPlayerModel)
    }

    fun bindPlayerItem(delegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        // One nested adapter per holder, reused across rebinds; its lambda re-reads delegate.item
        // on each call, so it yields the id of the player currently bound.
        val adapter =
            MatchPlayerEventsAdapter {
                (delegate.item as MatchPlayerModel).id
            }
        (delegate.binding as MatchListBinding2).root.setOnClickListener { onPlayerClick(playerClickListener, delegate, it) }
        delegate.bind {
            val position = (delegate.item as MatchPlayerModel).playersPosition
            // Positions outside these four map to an empty label, so the title is still formatted
            // but with an empty position.
            val positionText =
                when (position) {
                    PlayersPosition.FORWARD -> delegate.getString(RString.string.position_forward)
                    PlayersPosition.GOALKEEPER -> delegate.getString(RString.string.position_goalkeeper)
                    PlayersPosition.DEFENDER -> delegate.getString(RString.string.position_defender)
                    PlayersPosition.MIDFIELDER -> delegate.getString(RString.string.position_midfielder)
                    else -> ""
                }
            (delegate.binding as MatchListBinding2).apply {
                list.adapter = adapter
                ivCountryFlag.loadImageRounded(
                    url = (delegate.item as MatchPlayerModel).countryFlag,
                )
                ivPlayerImage.loadImageRounded(
                    url = (delegate.item as MatchPlayerModel).image,
                    placeHolder = R.drawable.player_placeholder,
                )
                MatchDelegates.bindPlayers(
                    binding = this,
                    model = delegate.item as MatchPlayerModel,
                    commonTeam = delegate.getString(RString.string.common_team),
                )
                titleText.text =
                    String.format(
                        delegate.getString(RString.string.player_number_position_format),
                        (delegate.item as MatchPlayerModel).playerNumber,
                        positionText,
                    )
                // Hidden first because holders are recycled: without this, a row could keep the
                // substitution text of a previous player who had been swapped in.
                tvPlayerLeft.setViewVisibility(false)
                (delegate.item as MatchPlayerModel).playerEvents
                    .filterIsInstance<MatchEventChangeModel>()
                    .firstOrNull { it.playerJoined.id == (delegate.item as MatchPlayerModel).id }
                    ?.let { model ->
                        tvPlayerLeft.setViewVisibility(true)
                        tvPlayerLeft.text =
                            MatchViewBinder.buildTeamTitle(
                                nameFromStat = model.playerLeft.nameFromStat,
                                nameFromTag = model.playerLeft.nameFromTag,
                                defaultName = delegate.getString(RString.string.common_team),
                            )
                        // The substitution text is shown struck through
                        tvPlayerLeft.paintFlags = tvPlayerLeft.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
            }
            // Events are replaced on every bind; only those that are ContentItem reach the nested
            // list, the others are dropped.
            adapter.setItems(
                (delegate.item as MatchPlayerModel).playerEvents
                    .filterIsInstance<ContentItem>(),
            )
        }
    }
}

/**
 * Creates the adapter delegate for line-up players; a new LineUpPlayerBinder is built per holder
 * with the shared click listener.
 */
internal fun MatchDelegates.matchLineUpPlayerDelegate(playerClickListener: (Any) -> Unit) =
    adapterDelegateViewBinding<MatchPlayerModel, Any, MatchListBinding2>(
        LineUpPlayerInflater::inflateBinding,
        MatchLineUpPlayerFilter()::isLineUpPlayer,
        MatchLineUpPlayerInflaterFactory::createInflater,
    ) { LineUpPlayerBinder(playerClickListener).bindPlayerItem(this) }

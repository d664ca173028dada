/*
 * Builds the list-adapter delegates that render main goal, card and substitution events from a
 * list of mixed items. Each delegate accepts only its own event model with isMainEvent set. It
 * inflates its own binding and attaches click listeners once, which open a player preview. On each
 * bind it builds display names through MatchViewBinder.buildTeamTitle with a fallback string. All
 * three renderers go through applyGoalEvent, which writes the minute and places the name on the
 * home or away side; the card and change renderers then add a card icon or the outgoing player's
 * name.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.matches.feature_match.databinding.MatchInfoBinding
import com.valvorix.features.matches.feature_match.databinding.MatchStatusBinding
import com.valvorix.features.matches.feature_match.databinding.StatsRowBinding
import com.valvorix.features.matches.feature_match.domain.model.MatchPlayerPreviewModel
import java.util.Locale

internal object MatchMainEventsDelegates {
    /**
     * Each delegate returned here claims a list position only when the item is a
     * MatchEventGoalModel and a main event, so non-main goals fall through to other delegates.
     */
    fun matchEventGoalDelegate(
        playerPreviewClickListener: (MatchPlayerPreviewModel) -> Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<MatchEventGoalModel, Any, MatchStatusBinding>(
        viewBinding = { inflater, root -> MatchStatusBinding.inflate(inflater, root, false) },
        on = { item, _, _ -> item is MatchEventGoalModel && item.isMainEvent },
        block = {
            val ownGoal = "(${getString(R.string.own_goal).lowercase(Locale.ROOT)})"
            binding.thirdText.setOnClickListener {
                // The listener reads item when the click happens, not when the listener is
                // created, so a recycled holder reports the event it is bound to at that moment.
                playerPreviewClickListener(
                    MatchPlayerPreviewModel(
                        id = item.player,
                        tagId = item.playerTagId,
                        name = item.nameFromStat.name,
                        image = item.image,
                    ),
                )
            }
            binding.secondText.setOnClickListener {
                // The away-side text sends the same preview, so whichever slot is visible opens
                // the scorer.
                playerPreviewClickListener(
                    MatchPlayerPreviewModel(
                        id = item.player,
                        tagId = item.playerTagId,
                        name = item.nameFromStat.name,
                        image = item.image,
                    ),
                )
            }
            bind {
                // For an own goal, a space and the lowercased own-goal label in parentheses are
                // appended to the name. That label is built once per holder in block. Otherwise
                // the name from buildTeamTitle is used unchanged.
                val playerName =
                    MatchViewBinder.buildTeamTitle(
                        item.nameFromStat,
                        item.nameFromTag,
                        getString(R.string.player_name_fallback),
                    ) +
                        if (item.ownGoal) {
                            " $ownGoal"
                        } else {
                            ""
                        }
                with(binding) {
                    // Maps the generic slots onto this layout: thirdText and secondImage form the
                    // home side, and secondText and firstImage form the away side.
                    applyGoalEvent(
                        minuteText = firstText,
                        commonText = thirdText,
                        minutes = item.minute,
                        playerName = playerName,
                        hiddenText = secondText,
                        leftIcon = secondImage,
                        rightIcon = firstImage,
                        isLeft = item.teamSide == TeamSide.HOME,
                    )
                }
            }
        },
    )

    /**
     * The three card drawables are loaded once per view holder rather than on every bind. Any of
     * them may be null, and setImageDrawable then gets null.
     */
    fun matchEventCardDelegate(
        playerPreviewClickListener: (MatchPlayerPreviewModel) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<MatchEventCardModel, Any, StatsRowBinding>(
            viewBinding = { inflater, root -> StatsRowBinding.inflate(inflater, root, false) },
            on = { item, _, _ -> item is MatchEventCardModel && item.isMainEvent },
            block = {
                val yellowCard = getDrawable(com.valvorix.features.matches.feature_match.R.drawable.ic_yellow_card)
                val redCard = getDrawable(com.valvorix.common.common_resources.R.drawable.ic_red_card)
                val yellowRedCard = getDrawable(com.valvorix.features.matches.feature_match.R.drawable.ic_yellow_red_card)
                binding.labelText.setOnClickListener {
                    // labelText is the home-side name and secondValue the away-side name. Both
                    // open the preview for the booked player.
                    playerPreviewClickListener(
                        MatchPlayerPreviewModel(
                            id = item.player,
                            tagId = item.playerTagId,
                            name = item.nameFromStat.name,
                            image = item.image,
                        ),
                    )
                }
                binding.secondValue.setOnClickListener {
                    playerPreviewClickListener(
                        MatchPlayerPreviewModel(
                            id = item.player,
                            tagId = item.playerTagId,
                            name = item.nameFromStat.name,
                            image = item.image,
                        ),
                    )
                }
                bind {
                    val card = item
                    with(binding) {
                        // firstValue holds the minute. labelText and secondIcon make up the home
                        // side, and secondValue and firstIcon the away side.
                        applyCardEvent(
                            minuteText = firstValue,
                            commonText = labelText,
                            leftIcon = secondIcon,
                            yellow = yellowCard,
                            red = redCard,
                            yellowRed = yellowRedCard,
                            hiddenText = secondValue,
                            rightIcon = firstIcon,
                            cardEvent = card,
                            playerName =
                                MatchViewBinder.buildTeamTitle(
                                    card.nameFromStat,
                                    card.nameFromTag,
                                    getString(R.string.player_name_fallback),
                                ),
                        )
                    }
                }
            },
        )

    /**
     * Both layouts open the preview for the incoming player (playerJoined). The image is taken
     * from the event itself, not from playerJoined.
     */
    fun matchEventChangeDelegate(
        playerPreviewClickListener: (MatchPlayerPreviewModel) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<MatchEventChangeModel, Any, MatchInfoBinding>(
            viewBinding = { inflater, root -> MatchInfoBinding.inflate(inflater, root, false) },
            on = { item, _, _ -> item is MatchEventChangeModel && item.isMainEvent },
            block = {
                binding.secondLayout.setOnClickListener {
                    playerPreviewClickListener(
                        MatchPlayerPreviewModel(
                            id = item.playerJoined.id,
                            tagId = item.playerJoined.tagId,
                            name = item.playerJoined.nameFromStat.name,
                            image = item.image,
                        ),
                    )
                }
                binding.firstLayout.setOnClickListener {
                    playerPreviewClickListener(
                        MatchPlayerPreviewModel(
                            id = item.playerJoined.id,
                            tagId = item.playerJoined.tagId,
                            name = item.playerJoined.nameFromStat.name,
                            image = item.image,
                        ),
                    )
                }
                bind {
                    val change = item
                    with(binding) {
                        // The incoming player's name goes into tvPlayerJoinedHome or
                        // tvPlayerJoinedAway through applyGoalEvent. The outgoing player's name
                        // goes into tvPlayerLeftHome or tvPlayerLeftAway.
                        applyChangeEvent(
                            minuteText = tvMinute,
                            commonText = tvPlayerJoinedHome,
                            fifthText = tvPlayerLeftHome,
                            rightTeamPlayerName = tvPlayerJoinedAway,
                            leftTeamPlayerOut = tvPlayerLeftAway,
                            leftIcon = ivMatchEventHome,
                            rightIcon = ivMatchEventAway,
                            changeEvent = change,
                            leftPlayerName = MatchViewBinder.buildTeamTitle(
                                change.playerLeft.nameFromStat,
                                change.playerLeft.nameFromTag,
                                getString(R.string.player_name_fallback),
                            ),
                            rightPlayerName = MatchViewBinder.buildTeamTitle(
                                change.playerJoined.nameFromStat,
                                change.playerJoined.nameFromTag,
                                getString(R.string.player_name_fallback),
                            ),
                        )
                    }
                }
            },
        )

    // Shows the name and icon in the home or the away slot, depending on the event's team.
    private fun applyGoalEvent(
        minuteText: TextView,
        commonText: TextView,
        minutes: Int,
        playerName: String,
        hiddenText: TextView,
        leftIcon: ImageView,
        rightIcon: ImageView,
        isLeft: Boolean,
    ) {
        // The minute_format resource is used as a java format string with one integer argument, so
        // it must have a matching placeholder. A mismatch throws at bind time.
        minuteText.text = minuteText.context.getString(R.string.minute_format).format(minutes)
        commonText.text = playerName
        // Both slots get the name on every bind, and only visibility decides which one shows. For
        // HOME, commonText and leftIcon are shown and hiddenText and rightIcon are hidden. For any
        // other side it is the reverse, so a recycled row coming from the other side is fully
        // reset.
        commonText.setViewVisibility(isLeft, false)
        hiddenText.text = playerName
        hiddenText.setViewVisibility(isLeft.not(), false)
        rightIcon.setViewVisibility(isLeft.not(), false)
        leftIcon.setViewVisibility(isLeft, false)
    }

    /**
     * Reuses the goal layout logic for the minute, name and side, then puts a card drawable into
     * the icon on the event's side.
     */
    private fun applyCardEvent(
        minuteText: TextView,
        commonText: TextView,
        leftIcon: ImageView,
        yellow: Drawable?,
        red: Drawable?,
        yellowRed: Drawable?,
        hiddenText: TextView,
        rightIcon: ImageView,
        cardEvent: MatchEventCardModel,
        playerName: String,
    ) {
        val isLeftTeam = cardEvent.teamSide == TeamSide.HOME
        applyGoalEvent(
            minuteText = minuteText,
            commonText = commonText,
            minutes = cardEvent.minute,
            playerName = playerName,
            hiddenText = hiddenText,
            leftIcon = leftIcon,
            rightIcon = rightIcon,
            isLeft = isLeftTeam,
        )
        // YELLOW maps to the yellow drawable and RED to the red one. Every other PlayerCard value
        // gets the yellow-red drawable.
        val iconWithCardType = when (cardEvent.card) {
            PlayerCard.YELLOW -> yellow
            PlayerCard.RED -> red
            else -> yellowRed
        }
        // Only the visible icon gets the drawable. The hidden icon keeps whatever it showed
        // before, which is harmless only while it stays hidden.
        if (isLeftTeam) leftIcon.setImageDrawable(iconWithCardType) else rightIcon.setImageDrawable(iconWithCardType)
    }

    /**
     * The incoming player takes the main name slots through applyGoalEvent. The outgoing player is
     * written into a second pair of slots with the same side rule.
     */
    private fun applyChangeEvent(
        minuteText: TextView,
        commonText: TextView,
        fifthText: TextView,
        rightTeamPlayerName: TextView,
        leftTeamPlayerOut: TextView,
        leftIcon: ImageView,
        rightIcon: ImageView,
        changeEvent: MatchEventChangeModel,
        leftPlayerName: String,
        rightPlayerName: String,
    ) {
        val isLeftTeam = changeEvent.teamSide == TeamSide.HOME
        // rightPlayerName carries the incoming player's name here, and rightTeamPlayerName is the
        // away-side text for it.
        applyGoalEvent(
            minuteText = minuteText,
            commonText = commonText,
            minutes = changeEvent.minute,
            playerName = rightPlayerName,
            hiddenText = rightTeamPlayerName,
            leftIcon = leftIcon,
            rightIcon = rightIcon,
            isLeft = isLeftTeam,
        )
        // Like the incoming name, both outgoing texts get leftPlayerName. fifthText is shown for
        // HOME and leftTeamPlayerOut for the away side, matching the visibility applyGoalEvent
        // sets for the incoming name.
        fifthText.text = leftPlayerName
        fifthText.setViewVisibility(isLeftTeam, false)
        leftTeamPlayerOut.text = leftPlayerName
        leftTeamPlayerOut.setViewVisibility(isLeftTeam.not(), false)
    }
}

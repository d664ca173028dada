package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventFooterModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventHeaderModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.loadImageRoundedWithDefaults
import com.valvorix.features.matches.feature_match.R as FeatureR
import com.valvorix.features.matches.feature_match.databinding.MatchCardBinding
import com.valvorix.features.matches.feature_match.databinding.MatchCardBinding2
import com.valvorix.features.matches.feature_match.databinding.MatchEventChangeAwayBinding
import com.valvorix.features.matches.feature_match.databinding.MatchEventChangeHomeBinding
import com.valvorix.features.matches.feature_match.databinding.MatchEventFooterRowBinding
import com.valvorix.features.matches.feature_match.databinding.MatchEventGoalAwayBinding
import com.valvorix.features.matches.feature_match.databinding.MatchEventGoalHomeBinding
import com.valvorix.features.matches.feature_match.databinding.MatchEventHeaderRowBinding

internal object MatchEventsDelegates {
    /**
     * This delegate has no on predicate, so it takes every MatchEventHeaderModel whatever its side
     * or main-event flag.
     */
    fun matchEventHeader(): AdapterDelegate<List<ContentItem>> =
        adapterDelegateViewBinding<MatchEventHeaderModel, ContentItem, MatchEventHeaderRowBinding>(
            viewBinding = { layoutInflater, parent ->
                MatchEventHeaderRowBinding.inflate(layoutInflater, parent, false)
            }
        ) {
            bind {
                binding.header.text = item.headerText
            }
        }

    /**
     * The on predicate sends only non-main AWAY card events here, and its HOME twin takes only
     * non-main HOME ones. Main card events and those with any other side are left for other
     * delegates, and one with no matching delegate makes the adapter throw.
     */
    fun matchEventCardAwayItem(): AdapterDelegate<List<ContentItem>> =
        adapterDelegateViewBinding<MatchEventCardModel, ContentItem, MatchCardBinding>(
            viewBinding = { layoutInflater, parent ->
                MatchCardBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is MatchEventCardModel && !item.isMainEvent() && item.teamSide == TeamSide.AWAY
            }
        ) {
            // Drawables and strings are resolved once per created view holder, not on every bind,
            // so all rows bound into this holder reuse the same Drawable instances.
            val yellowCard = getDrawable(FeatureR.drawable.ic_yellow_card_24_white)
            val redCard = getDrawable(R.drawable.ic_red_card_24_white)
            val yellowRedCard = getDrawable(FeatureR.drawable.ic_yellow_red_card)
            val yellowCardText = getString(StringsR.string.yellow_card)
            val redCardText = getString(StringsR.string.red_card)
            bind {
                with(binding) {
                    ivImage.loadImageRoundedWithDefaults(item.image, R.drawable.ic_empty_avatar_gray_32)
                    // The minute is formatted through a localized pattern string, so the pattern
                    // must have exactly one placeholder that accepts the type of item.minute, or
                    // String.format throws at bind time.
                    score.text = String.format(getString(StringsR.string.match_event_minute), item.minute)
                    // The layout views time and status are reused as the player name and team
                    // slots. The !! makes the bind crash if a layout variant omits either view.
                    MatchViewBinder.setTeamNames(
                        teamName = item.nameFromStat,
                        teamCode = item.nameFromTag,
                        defaultText = getString(StringsR.string.default_player_name),
                        name = time!!,
                        team = status!!
                    )
                    // A second yellow card falls through to the yellow-red icon with the red card text
                    when (item.card) {
                        // Items with no card value, or any value other than YELLOW or RED, also
                        // land in the else branch, so a new PlayerCard constant shows the
                        // yellow-red icon until a branch is added for it.
                        PlayerCard.YELLOW -> {
                            avatar.background = yellowCard
                            name.text = yellowCardText
                        }
                        PlayerCard.RED -> {
                            avatar.background = redCard
                            name.text = redCardText
                        }
                        else -> {
                            avatar.background = yellowRedCard
                            name.text = redCardText
                        }
                    }
                }
            }
        }

    /**
     * This mirrors the away card delegate on a separate layout, so the icon and text rules must be
     * changed in both places together.
     */
    fun matchEventCardHomeItem(): AdapterDelegate<List<ContentItem>> =
        adapterDelegateViewBinding<MatchEventCardModel, ContentItem, MatchCardBinding2>(
            viewBinding = { layoutInflater, parent ->
                MatchCardBinding2.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is MatchEventCardModel && !item.isMainEvent() && item.teamSide == TeamSide.HOME
            }
        ) {
            val yellowCard = getDrawable(FeatureR.drawable.ic_yellow_card_24_white)
            val redCard = getDrawable(R.drawable.ic_red_card_24_white)
            val yellowRedCard = getDrawable(FeatureR.drawable.ic_yellow_red_card)
            val yellowCardText = getString(StringsR.string.yellow_card)
            val redCardText = getString(StringsR.string.red_card)
            bind {
                with(binding) {
                    ivImage.loadImageRoundedWithDefaults(item.image, R.drawable.ic_empty_avatar_gray_32)
                    score.text = String.format(getString(StringsR.string.match_event_minute), item.minute)
                    MatchViewBinder.setTeamNames(
                        teamName = item.nameFromStat,
                        teamCode = item.nameFromTag,
                        defaultText = getString(StringsR.string.default_player_name),
                        name = time!!,
                        team = status!!
                    )
                    // This uses the same mapping as the away delegate: only YELLOW gets
                    // yellow-card text, and RED and every other value show the red card text.
                    when (item.card) {
                        PlayerCard.YELLOW -> {
                            avatar.background = yellowCard
                            name.text = yellowCardText
                        }
                        PlayerCard.RED -> {
                            avatar.background = redCard
                            name.text = redCardText
                        }
                        else -> {
                            avatar.background = yellowRedCard
                            name.text = redCardText
                        }
                    }
                }
            }
        }

    /**
     * Goal events only set the image, minute and names. No goal-specific view state is set here,
     * so the layout alone must supply any goal marker.
     */
    fun matchEventGoalAwayItem(): AdapterDelegate<List<ContentItem>> =
        adapterDelegateViewBinding<MatchEventGoalModel, ContentItem, MatchEventGoalAwayBinding>(
            viewBinding = { layoutInflater, parent ->
                MatchEventGoalAwayBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is MatchEventGoalModel && !item.isMainEvent() && item.teamSide == TeamSide.AWAY
            }
        ) {
            bind {
                with(binding) {
                    ivImage.loadImageRoundedWithDefaults(item.image, R.drawable.ic_empty_avatar_gray_32)
                    score.text = String.format(getString(StringsR.string.match_event_minute), item.minute)
                    MatchViewBinder.setTeamNames(
                        teamName = item.nameFromStat,
                        teamCode = item.nameFromTag,
                        defaultText = getString(StringsR.string.default_player_name),
                        name = time!!,
                        team = status!!
                    )
                }
            }
        }

    /**
     * This is the home counterpart of the goal away delegate. The two differ only in the layout
     * binding and the TeamSide check.
     */
    fun matchEventGoalHomeItem(): AdapterDelegate<List<ContentItem>> =
        adapterDelegateViewBinding<MatchEventGoalModel, ContentItem, MatchEventGoalHomeBinding>(
            viewBinding = { layoutInflater, parent ->
                MatchEventGoalHomeBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is MatchEventGoalModel && !item.isMainEvent() && item.teamSide == TeamSide.HOME
            }
        ) {
            bind {
                with(binding) {
                    ivImage.loadImageRoundedWithDefaults(item.image, R.drawable.ic_empty_avatar_gray_32)
                    score.text = String.format(getString(StringsR.string.match_event_minute), item.minute)
                    MatchViewBinder.setTeamNames(
                        teamName = item.nameFromStat,
                        teamCode = item.nameFromTag,
                        defaultText = getString(StringsR.string.default_player_name),
                        name = time!!,
                        team = status!!
                    )
                }
            }
        }

    /**
     * Substitution rows bind the same fields as goals. Any second-player data on
     * MatchEventChangeModel is not shown by this delegate.
     */
    fun matchEventChangeAwayItem(): AdapterDelegate<List<ContentItem>> =
        adapterDelegateViewBinding<MatchEventChangeModel, ContentItem, MatchEventChangeAwayBinding>(
            viewBinding = { layoutInflater, parent ->
                MatchEventChangeAwayBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is MatchEventChangeModel && !item.isMainEvent() && item.teamSide == TeamSide.AWAY
            }
        ) {
            bind {
                with(binding) {
                    ivImage.loadImageRoundedWithDefaults(item.image, R.drawable.ic_empty_avatar_gray_32)
                    score.text = String.format(getString(StringsR.string.match_event_minute), item.minute)
                    MatchViewBinder.setTeamNames(
                        teamName = item.nameFromStat,
                        teamCode = item.nameFromTag,
                        defaultText = getString(StringsR.string.default_player_name),
                        name = time!!,
                        team = status!!
                    )
                }
            }
        }

    /**
     * This is the home counterpart of the substitution away delegate. Keep both on-predicates in
     * step, or a side could be claimed twice or not at all.
     */
    fun matchEventChangeHomeItem(): AdapterDelegate<List<ContentItem>> =
        adapterDelegateViewBinding<MatchEventChangeModel, ContentItem, MatchEventChangeHomeBinding>(
            viewBinding = { layoutInflater, parent ->
                MatchEventChangeHomeBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is MatchEventChangeModel && !item.isMainEvent() && item.teamSide == TeamSide.HOME
            }
        ) {
            bind {
                with(binding) {
                    ivImage.loadImageRoundedWithDefaults(item.image, R.drawable.ic_empty_avatar_gray_32)
                    score.text = String.format(getString(StringsR.string.match_event_minute), item.minute)
                    MatchViewBinder.setTeamNames(
                        teamName = item.nameFromStat,
                        teamCode = item.nameFromTag,
                        defaultText = getString(StringsR.string.default_player_name),
                        name = time!!,
                        team = status!!
                    )
                }
            }
        }

    /**
     * Like the header, this delegate is chosen by item type alone, so every footer item shows and
     * fires the same callback.
     */
    fun matchEventFooter(matchEventShowMore: () -> Unit): AdapterDelegate<List<ContentItem>> =
        adapterDelegateViewBinding<MatchEventFooterModel, ContentItem, MatchEventFooterRowBinding>(
            viewBinding = { layoutInflater, parent ->
                MatchEventFooterRowBinding.inflate(layoutInflater, parent, false)
            }
        ) {
            bind {
                binding.footer.text = item.footerText

                // The listener is reset on each bind so a recycled row always calls the callback
                // passed to this delegate. The callback gets no item, so it cannot tell footers
                // apart.
                binding.root.setOnClickListener { matchEventShowMore.invoke() }
            }
        }
}

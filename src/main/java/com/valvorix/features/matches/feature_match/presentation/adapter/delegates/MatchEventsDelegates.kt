/*
 * Builds the AdapterDelegates that turn a match's event list into rows: a header, card, goal and
 * substitution rows for each team side, and a footer with a show-more action. Each row factory
 * pairs a view binding inflater with an on predicate that checks the model type, that the item is
 * not a main event, and its TeamSide. Because of this, two delegates for the same model never
 * claim the same item. Card rows bind inline, while header, goal, substitution and footer rows
 * hand the delegate scope to separate configurer or binder objects. Each call returns a new
 * delegate instance.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.loadImageRoundedWithDefaults
import com.valvorix.features.matches.feature_match.R as FeatureR
import com.valvorix.features.matches.feature_match.databinding.ButtonBarBinding
import com.valvorix.features.matches.feature_match.databinding.MatchCardBinding
import com.valvorix.features.matches.feature_match.databinding.MatchCompactBinding
import com.valvorix.features.matches.feature_match.databinding.MatchDetailBinding
import com.valvorix.features.matches.feature_match.databinding.MatchSummaryBinding
import com.valvorix.features.matches.feature_match.databinding.TeamPairBinding
import com.valvorix.features.matches.feature_match.domain.model.MatchEventFooterItem
import com.valvorix.features.matches.feature_match.domain.model.MatchHeader

/**
 * Holds no state, so its factory functions can be called any number of times and share nothing
 * between adapters.
 */
internal object MatchEventsDelegates {
    /**
     * This delegate has no on predicate, so it takes every MatchHeader.
     */
    fun headerDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<MatchHeader, Any, TeamPairBinding>(
            viewBinding = { layoutInflater, parent ->
                TeamPairBinding.inflate(layoutInflater, parent, false)
            }
        ) {
            // The whole delegate scope is passed on, so the configurator sets up bind and any view
            // lookups for the header row itself.
            MatchEventHeaderConfigurator.configure(this)
        }

    /**
     * Takes only card events that are not main events, from the away side; a card with isMainEvent
     * true matches neither this delegate nor the home one.
     */
    fun awayItemDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<MatchEventCardModel, Any, MatchCardBinding>(
            viewBinding = { layoutInflater, parent ->
                MatchCardBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is MatchEventCardModel && !item.isMainEvent && item.teamSide == TeamSide.AWAY
            }
        ) {
            // These drawables and strings are resolved once when the view holder is created, not
            // on every bind, so a recycled row reuses them for each new item it shows.
            val yellowCard = getDrawable(FeatureR.drawable.ic_yellow_card_24_white)
            val redCard = getDrawable(R.drawable.ic_red_card_24_white)
            val yellowRedCard = getDrawable(FeatureR.drawable.ic_yellow_red_card)
            val yellowCardText = getString(StringsR.string.yellow_card)
            val redCardText = getString(StringsR.string.red_card)
            bind {
                with(binding) {
                    logo.loadImageRoundedWithDefaults(item.image, R.drawable.ic_empty_avatar_gray_32)
                    // The minute is passed as the only argument to the format resource, so the
                    // resource needs exactly one placeholder. String.format without a locale uses
                    // the device's default locale.
                    score.text = String.format(getString(StringsR.string.match_event_minute), item.minute)
                    // The layout views time and status are reused as the player's two name lines.
                    MatchViewBinder.setTeamNames(
                        tvFirstLine = time,
                        tvSecondLine = status,
                        nameFromStat = item.nameFromStat,
                        nameFromTag = item.nameFromTag,
                        defaultName = getString(StringsR.string.default_player_name)
                    )
                    // A second yellow card falls through to the yellow-red icon with the red card text
                    when (item.card) {
                        // Each branch sets both the background and the text. This keeps a recycled
                        // row from showing an icon or label left over from the item it displayed
                        // before.
                        PlayerCard.YELLOW -> {
                            avatar.background = yellowCard
                            name.text = yellowCardText
                        }
                        // For RED, the red icon and the red card label are used, so a RED item at
                        // minute 30 shows the red icon, the red label and the formatted 30.
                        PlayerCard.RED -> {
                            avatar.background = redCard
                            name.text = redCardText
                        }
                        else -> {
                            // Any card value other than YELLOW or RED ends up here, and the label
                            // reuses the red card text rather than a text of its own.
                            avatar.background = yellowRedCard
                            name.text = redCardText
                        }
                    }
                }
            }
        }

    /**
     * This mirrors the away card delegate, so the icon and text rules must be changed in both
     * places together.
     */
    fun homeItemDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<MatchEventCardModel, Any, MatchCardBinding>(
            viewBinding = { layoutInflater, parent ->
                MatchCardBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is MatchEventCardModel && !item.isMainEvent && item.teamSide == TeamSide.HOME
            }
        ) {
            // Apart from the TeamSide.HOME check in the predicate, everything from here on matches
            // the away card delegate, including the one-time resource lookups.
            val yellowCard = getDrawable(FeatureR.drawable.ic_yellow_card_24_white)
            val redCard = getDrawable(R.drawable.ic_red_card_24_white)
            val yellowRedCard = getDrawable(FeatureR.drawable.ic_yellow_red_card)
            val yellowCardText = getString(StringsR.string.yellow_card)
            val redCardText = getString(StringsR.string.red_card)
            bind {
                with(binding) {
                    logo.loadImageRoundedWithDefaults(item.image, R.drawable.ic_empty_avatar_gray_32)
                    score.text = String.format(getString(StringsR.string.match_event_minute), item.minute)
                    // As in the away row, the time and status views carry the two name lines, and
                    // the default player name is fetched on each bind.
                    MatchViewBinder.setTeamNames(
                        tvFirstLine = time,
                        tvSecondLine = status,
                        nameFromStat = item.nameFromStat,
                        nameFromTag = item.nameFromTag,
                        defaultName = getString(StringsR.string.default_player_name)
                    )
                    // The same three-way choice as the away row, so a YELLOW home item gets the
                    // yellow icon and yellow label.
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
     * Goal rows show the image, minute, scorer, and the assist or own-goal tag.
     */
    fun goalAwayItemDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<ContentItem, Any, MatchSummaryBinding>(
            viewBinding = { layoutInflater, parent ->
                MatchSummaryBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is MatchEventGoalModel && !item.isMainEvent && item.teamSide == TeamSide.AWAY
            }
        ) {
            // All binding for away goal rows is done by the configurer on this scope. The delegate
            // is typed on ContentItem, and the on predicate narrows the items it takes to
            // MatchEventGoalModel.
            MatchEventGoalAwayConfigurer.configureAwayGoal(this)
        }

    /**
     * This is the home counterpart of the goal away delegate. The two differ in the layout
     * binding and the TeamSide check.
     */
    fun goalHomeItemDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<ContentItem, Any, MatchCardBinding>(
            viewBinding = { layoutInflater, parent ->
                MatchCardBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is MatchEventGoalModel && !item.isMainEvent && item.teamSide == TeamSide.HOME
            }
        ) {
            // The home goal row is bound by its own configurer, against a MatchCardBinding layout.
            MatchEventGoalHomeConfigurer.configureHomeGoal(this)
        }

    /**
     * Substitution rows show the image, minute, the outgoing player struck through and the
     * incoming player.
     */
    fun changeAwayItemDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<MatchEventChangeModel, Any, MatchCompactBinding>(
            viewBinding = { layoutInflater, parent ->
                MatchCompactBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is MatchEventChangeModel && !item.isMainEvent && item.teamSide == TeamSide.AWAY
            }
        ) {
            // Building the object with the scope is what wires the row. The instance is not stored
            // anywhere here.
            MatchEventChangeAwayItemDelegate(this)
        }

    /**
     * Home substitutions inflate MatchDetailBinding, while away substitutions use
     * MatchCompactBinding, so changes to the row layout must be made per side.
     */
    fun changeHomeItemDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<MatchEventChangeModel, Any, MatchDetailBinding>(
            viewBinding = { layoutInflater, parent ->
                MatchDetailBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is MatchEventChangeModel && !item.isMainEvent && item.teamSide == TeamSide.HOME
            }
        ) {
            // As on the away side, constructing the object with the scope sets up the row, and the
            // result is discarded.
            MatchEventChangeHomeItemDelegate(this)
        }

    /**
     * Has no on predicate, so it takes every MatchEventFooterItem. The matchEventShowMore callback
     * is captured for every footer row this delegate creates.
     */
    fun footerDelegate(matchEventShowMore: () -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<MatchEventFooterItem, Any, ButtonBarBinding>(
            viewBinding = { layoutInflater, parent ->
                ButtonBarBinding.inflate(layoutInflater, parent, false)
            }
        ) {
            // A new binder holding the callback is created for each view holder and then invoked
            // at once with the delegate scope, so it can attach the callback to that row's views.
            MatchEventFooterBinder(matchEventShowMore)(this)
        }
}

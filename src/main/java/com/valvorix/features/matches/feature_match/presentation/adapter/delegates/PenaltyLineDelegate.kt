/*
 * Shows one penalty-shootout row: each side gets a player title and a scored or missed icon, and
 * tapping a side opens that player's preview. The class is the DSL initializer run once per view
 * holder, where listeners and icons are set up, and its bind block refreshes texts and icons for
 * each item. penaltyLineDelegate joins it with a binding factory, matcher and inflater.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.match.MatchTeamsModel
import com.valvorix.common.common_resources.R.drawable as CommonDrawables
import com.valvorix.common.common_strings.R as SR
import com.valvorix.features.matches.feature_match.databinding.MatchRowBinding
import com.valvorix.features.matches.feature_match.domain.model.MatchPlayerPreviewModel

internal class PenaltyLineDelegate(
    private val playerPreviewClickListener: (MatchPlayerPreviewModel) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<MatchTeamsModel, MatchRowBinding>) -> Unit {

    override fun invoke(
        adapterDelegate: AdapterDelegateViewBindingViewHolder<MatchTeamsModel, MatchRowBinding>,
    ) =
        with(adapterDelegate) {
            // Loaded once per view holder, so bind only picks which of the two each image shows.
            val icGoal = getDrawable(CommonDrawables.ic_goal_0)
            val icNotScoredGoal = getDrawable(CommonDrawables.ic_not_scored_goal)
            binding.apply {
                // Handlers read item at click time, so they act on the row bound now. The view
                // named away is tied to homeModel, as in bind.
                away.setOnClickListener { onHomePenaltyPlayerClick() }
                home.setOnClickListener { onAwayPenaltyPlayerClick() }
            }
            bind {
                val pair = item
                binding.apply {
                    // Both sides get the same penalty_line_title string, fetched again on each
                    // bind.
                    away.text = MatchViewBinder.buildTeamTitle(
                        pair.homeModel.nameFromStat,
                        pair.homeModel.nameFromTag,
                        adapterDelegate.getString(
                            SR.string.penalty_line_title,
                        ),
                    )
                    home.text = MatchViewBinder.buildTeamTitle(
                        pair.awayModel.nameFromStat,
                        pair.awayModel.nameFromTag,
                        adapterDelegate.getString(
                            SR.string.penalty_line_title,
                        ),
                    )
                    // logo follows awayModel's goal flag and badge follows homeModel's: home
                    // scored and away missed puts ic_not_scored_goal in logo and ic_goal_0 in
                    // badge.
                    logo.setImageDrawable(if (pair.awayModel.goal) icGoal else icNotScoredGoal)
                    badge.setImageDrawable(
                        if (pair.homeModel.goal) {
                            icGoal
                        } else {
                            icNotScoredGoal
                        },
                    )
                }
            }
        }

    /**
     * The preview name comes from nameFromStat, and nameFromTag is not passed on.
     */
    private fun AdapterDelegateViewBindingViewHolder<MatchTeamsModel, MatchRowBinding>.onHomePenaltyPlayerClick() =
        playerPreviewClickListener(
            item.let {
                MatchPlayerPreviewModel(
                    id = it.homeModel.id,
                    tagId = it.homeModel.tagId,
                    name = it.homeModel.nameFromStat.name,
                    image = it.homeModel.image,
                )
            },
        )

    private fun AdapterDelegateViewBindingViewHolder<MatchTeamsModel, MatchRowBinding>.onAwayPenaltyPlayerClick() =
        playerPreviewClickListener(
            item.let {
                MatchPlayerPreviewModel(
                    id = it.awayModel.id,
                    tagId = it.awayModel.tagId,
                    name = it.awayModel.nameFromStat.name,
                    image = it.awayModel.image,
                )
            },
        )
}

/**
 * The arguments fill the DSL's slots in order: binding factory, item predicate, inflater provider
 * and initializer block.
 */
internal fun MatchDelegates.penaltyLineDelegate(playerPreviewClickListener: (MatchPlayerPreviewModel) -> Unit) =
    adapterDelegateViewBinding<MatchTeamsModel, Any, MatchRowBinding>(
        PenaltyLineBinder,
        PenaltyLineMatcher,
        PenaltyLineInflater,
        PenaltyLineDelegate(playerPreviewClickListener),
    )

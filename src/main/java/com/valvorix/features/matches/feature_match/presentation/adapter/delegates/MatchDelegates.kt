/*
 * Builds the list adapter delegates for the match detail screen, one factory per item model type,
 * each inflating its own binding or layout and sending taps to callbacks supplied by the caller.
 * The adapter's list is typed Any, and each delegate claims only the items that are instances of
 * its model type. Click listeners are attached once, when a view holder is created, and they read
 * the holder's current item at tap time, so a recycled row reports the ids of whatever it shows
 * now. Only the event-change and line-up player delegates write to views on each bind.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.matches.feature_match.R
import com.valvorix.features.matches.feature_match.databinding.ItemMatchCategoryBinding
import com.valvorix.features.matches.feature_match.databinding.ItemMatchEventCardBinding
import com.valvorix.features.matches.feature_match.databinding.ItemMatchEventChangeBinding
import com.valvorix.features.matches.feature_match.databinding.ItemMatchEventGoalBinding
import com.valvorix.features.matches.feature_match.databinding.ItemMatchEventInjuryBinding
import com.valvorix.features.matches.feature_match.databinding.ItemMatchInformationBinding
import com.valvorix.features.matches.feature_match.databinding.ItemMatchLineUpHeaderBinding
import com.valvorix.features.matches.feature_match.databinding.ItemMatchMainCardBinding
import com.valvorix.features.matches.feature_match.databinding.ItemMatchShortInfoBinding
import com.valvorix.features.matches.feature_match.databinding.ItemMatchTabsBinding
import com.valvorix.features.matches.feature_match.databinding.ItemMatchTeamButtonsBinding
import com.valvorix.features.matches.feature_match.databinding.ItemMatchTimelineBinding
import com.valvorix.features.matches.feature_match.databinding.ItemPenaltyLineBinding
import com.valvorix.features.matches.feature_match.databinding.ItemRefereeBinding
import com.valvorix.features.matches.feature_match.databinding.ItemSubscriptionBinding
import com.valvorix.features.matches.feature_match.databinding.MatchListBinding2
import com.valvorix.features.matches.feature_match.domain.model.EmptyPlaceholderItem
import com.valvorix.features.matches.feature_match.domain.model.MatchCategoryModel
import com.valvorix.features.matches.feature_match.domain.model.MatchDetailsTabs
import com.valvorix.features.matches.feature_match.domain.model.MatchEventCardModel
import com.valvorix.features.matches.feature_match.domain.model.MatchEventChangeModel
import com.valvorix.features.matches.feature_match.domain.model.MatchEventGoalModel
import com.valvorix.features.matches.feature_match.domain.model.MatchEventInjuryModel
import com.valvorix.features.matches.feature_match.domain.model.MatchInformationModel
import com.valvorix.features.matches.feature_match.domain.model.MatchLineUpHeaderModel
import com.valvorix.features.matches.feature_match.domain.model.MatchMainCardModel
import com.valvorix.features.matches.feature_match.domain.model.MatchShortInfoModel
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionModel
import com.valvorix.features.matches.feature_match.domain.model.MatchTabsModel
import com.valvorix.features.matches.feature_match.domain.model.MatchTeamButtonsModel
import com.valvorix.features.matches.feature_match.domain.model.MatchTimelineModel
import com.valvorix.features.matches.feature_match.domain.model.PenaltyLineModel
import com.valvorix.features.matches.feature_match.domain.model.RefereeModel

/**
 * Stateless holder of factories; every call returns a new delegate, so a screen registers each one
 * it needs in its adapter.
 */
internal object MatchDelegates {

    /**
     * Any tap on the card reports the model's clubId, which may be null because the callback
     * accepts String?.
     */
    fun matchMainCard(
        teamPreviewClickListener: (clubId: String?) -> Unit,
    ) = adapterDelegateViewBinding<MatchMainCardModel, Any, ItemMatchMainCardBinding>(
        { inflater, parent -> ItemMatchMainCardBinding.inflate(inflater, parent, false) }
    ) {
        binding.root.setOnClickListener { teamPreviewClickListener(item.clubId) }
    }

    fun matchTeamButtons(
        teamLineUpSwitcherListener: (isFirstTeamLineUp: Boolean) -> Unit,
    ) = adapterDelegateViewBinding<MatchTeamButtonsModel, Any, ItemMatchTeamButtonsBinding>(
        { inflater, parent -> ItemMatchTeamButtonsBinding.inflate(inflater, parent, false) }
    ) {
        // The first-team button always sends true and the second-team button always sends false,
        // so callers switch line-ups with one boolean.
        binding.btnFirstTeam.setOnClickListener { teamLineUpSwitcherListener(true) }
        binding.btnSecondTeam.setOnClickListener { teamLineUpSwitcherListener(false) }
    }

    fun matchTabs(
        tabSelectedListener: (type: MatchDetailsTabs) -> Unit,
    ) = adapterDelegateViewBinding<MatchTabsModel, Any, ItemMatchTabsBinding>(
        { inflater, parent -> ItemMatchTabsBinding.inflate(inflater, parent, false) }
    ) {
        // A tap anywhere in the row reports the selectedTab already stored in the model, wherever
        // in the row the tap lands.
        binding.root.setOnClickListener { tabSelectedListener(item.selectedTab) }
    }

    /**
     * This delegate, like the goal, injury, line-up header, timeline and category ones, sets no
     * listeners and binds no data; it only maps its model type to a layout.
     */
    fun matchEventCard() =
        adapterDelegateViewBinding<MatchEventCardModel, Any, ItemMatchEventCardBinding>(
            { inflater, parent -> ItemMatchEventCardBinding.inflate(inflater, parent, false) }
        ) {}

    fun matchEventGoal() =
        adapterDelegateViewBinding<MatchEventGoalModel, Any, ItemMatchEventGoalBinding>(
            { inflater, parent -> ItemMatchEventGoalBinding.inflate(inflater, parent, false) }
        ) {}

    fun matchEventInjury() =
        adapterDelegateViewBinding<MatchEventInjuryModel, Any, ItemMatchEventInjuryBinding>(
            { inflater, parent -> ItemMatchEventInjuryBinding.inflate(inflater, parent, false) }
        ) {}

    /**
     * The selected player id is passed as a function rather than a value, so it is read again on
     * every bind; rows already on screen keep their old highlight until they are bound again.
     */
    fun matchEventChange(
        playerId: () -> String?,
    ) = adapterDelegateViewBinding<MatchEventChangeModel, Any, ItemMatchEventChangeBinding>(
        { inflater, parent -> ItemMatchEventChangeBinding.inflate(inflater, parent, false) }
    ) {
        bind {
            // Highlights the change that involves the currently selected player
            binding.root.isSelected = item.playerId == playerId()
        }
    }

    fun matchLineUpHeader() =
        adapterDelegateViewBinding<MatchLineUpHeaderModel, Any, ItemMatchLineUpHeaderBinding>(
            { inflater, parent -> ItemMatchLineUpHeaderBinding.inflate(inflater, parent, false) }
        ) {}

    /**
     * Line-up rows use the shared MatchPlayerModel and report its id on tap.
     */
    fun matchLineUpPlayer(
        playerClickListener: (id: String?) -> Unit,
    ) = adapterDelegateViewBinding<MatchPlayerModel, Any, MatchListBinding2>(
        { inflater, parent -> MatchListBinding2.inflate(inflater, parent, false) }
    ) {
        binding.root.setOnClickListener { playerClickListener(item.id) }
        bind {
            // item.name is passed as the fallback, which is shown only when the stat and tag names
            // are all empty.
            binding.bindPlayerNames(item, item.name)
        }
    }

    fun penaltyLine(
        playerPreviewClickListener: (id: String?) -> Unit,
    ) = adapterDelegateViewBinding<PenaltyLineModel, Any, ItemPenaltyLineBinding>(
        { inflater, parent -> ItemPenaltyLineBinding.inflate(inflater, parent, false) }
    ) {
        // The whole penalty line opens the player preview for playerId, which may be null.
        binding.root.setOnClickListener { playerPreviewClickListener(item.playerId) }
    }

    fun matchTimeline() =
        adapterDelegateViewBinding<MatchTimelineModel, Any, ItemMatchTimelineBinding>(
            { inflater, parent -> ItemMatchTimelineBinding.inflate(inflater, parent, false) }
        ) {}

    fun matchShortInfo(
        openTournamentClickListener: (id: String?) -> Unit,
    ) = adapterDelegateViewBinding<MatchShortInfoModel, Any, ItemMatchShortInfoBinding>(
        { inflater, parent -> ItemMatchShortInfoBinding.inflate(inflater, parent, false) }
    ) {
        // Tapping anywhere on the short info reports tournamentId, not a match id.
        binding.root.setOnClickListener { openTournamentClickListener(item.tournamentId) }
    }

    fun matchInformation(
        stadiumClickListener: (id: String?) -> Unit,
        refereeClickListener: (id: String?) -> Unit,
    ) = adapterDelegateViewBinding<MatchInformationModel, Any, ItemMatchInformationBinding>(
        { inflater, parent -> ItemMatchInformationBinding.inflate(inflater, parent, false) }
    ) {
        // Referee and stadium each have their own text view and id; no listener is set on the root
        // here, so taps elsewhere in the row go to neither callback.
        binding.tvReferee.setOnClickListener { refereeClickListener(item.refereeId) }
        binding.tvStadium.setOnClickListener { stadiumClickListener(item.stadiumId) }
    }

    fun matchCategory() =
        adapterDelegateViewBinding<MatchCategoryModel, Any, ItemMatchCategoryBinding>(
            { inflater, parent -> ItemMatchCategoryBinding.inflate(inflater, parent, false) }
        ) {}

    fun referee(
        refereeClickListener: (id: String?) -> Unit,
    ) = adapterDelegateViewBinding<RefereeModel, Any, ItemRefereeBinding>(
        { inflater, parent -> ItemRefereeBinding.inflate(inflater, parent, false) }
    ) {
        // Here the referee id comes from the model's own id field, unlike matchInformation, which
        // uses refereeId.
        binding.root.setOnClickListener { refereeClickListener(item.id) }
    }

    /**
     * Layout-resource delegates with no view binding and no bind logic; the empty, loading and
     * empty line-up placeholders are matched by item type alone.
     */
    fun empty() = adapterDelegate<EmptyItem, Any>(R.layout.i) {}

    fun loader() = adapterDelegate<LoadingItem2, Any>(R.layout.Q) {}

    fun emptyLineUp() = adapterDelegate<EmptyPlaceholderItem, Any>(R.layout.u) {}

    fun subscription(
        shareClickListener: (expectValue: String?) -> Unit,
        changeSubscriptionStatusListener: (isSubscribed: Boolean, subscriptionId: String) -> Unit,
    ) = adapterDelegateViewBinding<MatchSubscriptionModel, Any, ItemSubscriptionBinding>(
        { inflater, parent -> ItemSubscriptionBinding.inflate(inflater, parent, false) }
    ) {
        // shareUrl is forwarded as given, null included.
        binding.btnShare.setOnClickListener { shareClickListener(item.shareUrl) }
        binding.btnSubscribe.setOnClickListener {
            // The callback receives the requested new state, not the current one: an item with
            // isSubscribed true sends false with its id, and one with false sends true.
            changeSubscriptionStatusListener(!item.isSubscribed, item.id)
        }
    }

    // Prefers the stat names, then the tag names, and otherwise shows the fallback alone
    private fun MatchListBinding2.bindPlayerNames(
        model: MatchPlayerModel,
        fallback: String,
    ) {
        // Only emptiness is tested, so a blank string such as " " still counts as a name.
        val hasName = model.nameFromStat.name.isNotEmpty()
        val hasSurname = model.nameFromStat.surname.isNotEmpty()
        val hasTagName = model.nameFromTag.name.isNotEmpty()
        val hasTagSurname = model.nameFromTag.surname.isNotEmpty()

        when {
            // The stat branch wins if either stat part is present; for example, an empty stat name
            // with stat surname "Silva" hides the name view, shows "Silva", and ignores the tag
            // names entirely.
            hasName || hasSurname -> {
                tvPlayerName.setViewVisibility(hasName)
                tvPlayerSurname.setViewVisibility(hasSurname)
                tvPlayerName.text = model.nameFromStat.name
                tvPlayerSurname.text = model.nameFromStat.surname
            }

            // Reached only when both stat parts are empty; each tag part's view is shown only if
            // that part is non-empty.
            hasTagName || hasTagSurname -> {
                tvPlayerName.setViewVisibility(hasTagName)
                tvPlayerSurname.setViewVisibility(hasTagSurname)
                tvPlayerName.text = model.nameFromTag.name
                tvPlayerSurname.text = model.nameFromTag.surname
            }

            else -> {
                // With all four parts empty, the fallback goes in the name view and the surname
                // view is hidden.
                tvPlayerName.setViewVisibility(true)
                tvPlayerSurname.setViewVisibility(false)
                tvPlayerName.text = fallback
            }
        }
    }
}

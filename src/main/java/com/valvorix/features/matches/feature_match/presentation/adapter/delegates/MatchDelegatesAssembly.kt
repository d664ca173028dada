/*
 * Builds the match tab's adapter delegates, one function per kind of list row, each returning a
 * new delegate for an adapter to register. Every callback a function takes is handed to that
 * delegate's binder, which is how taps on a row reach the caller. Most delegates use
 * adapterDelegateViewBinding with positional arguments; the last three use adapterDelegate and
 * inflate a plain layout with nothing bound. Several delegates share an item type or binding type.
 * The adapter's delegate manager gives an item to the first registered delegate whose predicate
 * accepts it, so the predicates alone decide which of them draws an item.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_models.domain.match.MatchRefereeModel
import com.valvorix.common.common_models.domain.match.MatchStadiumModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.features.matches.feature_match.R
import com.valvorix.features.matches.feature_match.databinding.IconLabelBinding
import com.valvorix.features.matches.feature_match.databinding.ItemMatchMainCardBinding
import com.valvorix.features.matches.feature_match.databinding.MatchDetailBinding2
import com.valvorix.features.matches.feature_match.databinding.MatchDetailsBinding
import com.valvorix.features.matches.feature_match.databinding.MatchFooterBinding
import com.valvorix.features.matches.feature_match.databinding.MatchListBinding
import com.valvorix.features.matches.feature_match.databinding.MatchListBinding2
import com.valvorix.features.matches.feature_match.databinding.TabLayoutBinding
import com.valvorix.features.matches.feature_match.databinding.TextContainerBinding
import com.valvorix.features.matches.feature_match.databinding.TwoImageRowBinding
import com.valvorix.features.matches.feature_match.domain.model.EmptyPlaceholderItem
import com.valvorix.features.matches.feature_match.domain.model.MatchBannerItem
import com.valvorix.features.matches.feature_match.domain.model.MatchCategory
import com.valvorix.features.matches.feature_match.domain.model.MatchFormationsItemModel
import com.valvorix.features.matches.feature_match.domain.model.MatchShortInfoModel
import com.valvorix.features.matches.feature_match.domain.model.MatchStatusBlock
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionHeader
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionModel
import com.valvorix.features.matches.feature_match.domain.model.MatchTab
import com.valvorix.features.matches.feature_match.domain.model.MatchTabModel
import com.valvorix.features.matches.feature_match.domain.model.MatchTeamButtonModel

/**
 * The match screen's list delegates as the adapters call them, each put together from its binding
 * creator, item predicate, inflater and binder.
 */
internal object MatchDelegates {

    /**
     * Bound references: MatchMainCardFilter() is constructed once here and its isMatchMainCard
     * serves as the predicate for every item; the listener, typed on Any, goes to the binder
     * unchanged.
     */
    fun matchMainCardDelegate(teamPreviewClickListener: (Any) -> Unit) =
        adapterDelegateViewBinding<MatchSubscriptionHeader, Any, ItemMatchMainCardBinding>(
            MatchMainCardInflater::inflateBinding,
            MatchMainCardFilter()::isMatchMainCard,
            MatchMainCardInflaterFactory::createInflater,
            MatchMainCardBinder(teamPreviewClickListener),
        )

    /**
     * Takes no arguments, so no callback from the caller reaches these rows; all four parts are
     * referenced values rather than new instances.
     */
    fun matchTimelineDelegate() =
        adapterDelegateViewBinding<MatchFormationsItemModel, Any, MatchDetailsBinding>(
            MatchTimelineBinder,
            MatchTimelineMatcher,
            MatchTimelineInflater,
            MatchTimelineSetup,
        )

    /**
     * The lineup side listener is handed to MatchTeamButtonsSetup, the holder block, so anything
     * that block reports reaches the caller as a TeamSide.
     */
    fun matchTeamButtonsDelegate(teamLineUpSwitcherListener: (TeamSide) -> Unit) =
        adapterDelegateViewBinding<MatchTeamButtonModel, Any, MatchDetailBinding2>(
            MatchTeamButtonsBinder,
            MatchTeamButtonsItemMatcher(),
            MatchTeamButtonsInflater,
            MatchTeamButtonsSetup(teamLineUpSwitcherListener),
        )

    /**
     * Not a delegate: passes the player row's name and surname views, then the model's
     * nameFromStat and nameFromTag, then commonTeam, to MatchViewBinder.setTeamNames in that
     * order.
     */
    fun bindPlayers(binding: MatchListBinding2, model: MatchPlayerModel, commonTeam: String) =
        MatchViewBinder.setTeamNames(
            binding.tvPlayerName,
            binding.tvPlayerSurname,
            model.nameFromStat,
            model.nameFromTag,
            commonTeam,
        )

    /**
     * The same referee listener type is also taken by matchInformationDelegate, so one caller
     * function can serve both kinds of row.
     */
    fun refereeDelegate(refereeClickListener: (MatchRefereeModel) -> Unit) =
        adapterDelegateViewBinding<MatchRefereeModel, Any, TextContainerBinding>(
            RefereeBindingCreator,
            RefereeItemPredicate(),
            RefereeInflater,
            RefereeDelegate(refereeClickListener),
        )

    /**
     * Both listeners go to SubscriptionDelegate: the share one carries a String, and the status
     * one carries a String and a Boolean, which the fragments cast to a match id and the old
     * status.
     */
    fun subscriptionDelegate(
        shareClickListener: (String) -> Unit,
        changeSubscriptionStatusListener: (String, Boolean) -> Unit,
    ) = adapterDelegateViewBinding<MatchSubscriptionModel, Any, TwoImageRowBinding>(
        SubscriptionBindingCreator,
        SubscriptionItemPredicate(),
        SubscriptionInflater,
        SubscriptionDelegate(shareClickListener, changeSubscriptionStatusListener),
    )

    /**
     * Uses MatchFooterBinding like matchShortInfoDelegate, but accepts items through
     * MatchCategoryPredicate and binds them in MatchCategoryConfigurator.
     */
    fun matchCategoryDelegate() =
        adapterDelegateViewBinding<MatchCategory, Any, MatchFooterBinding>(
            MatchCategoryBindingInflater,
            MatchCategoryPredicate,
            MatchCategoryInflaterFactory,
            MatchCategoryConfigurator,
        )

    /**
     * Tab choices reach the caller as a MatchTab through MatchTabsBinder; MatchTabsItemMatcher is
     * a new instance for each delegate built.
     */
    fun matchTabsDelegate(tabSelectedListener: (MatchTab) -> Unit) =
        adapterDelegateViewBinding<MatchTabModel, Any, TabLayoutBinding>(
            MatchTabsViewInflater,
            MatchTabsItemMatcher(),
            MatchTabsInflaterFactory,
            MatchTabsBinder(tabSelectedListener),
        )

    /**
     * The holder block is a lambda that passes the holder itself to LineUpHeaderBinder.bind, so
     * that call runs once for each created view holder, not once per bound item.
     */
    fun matchLineUpHeaderDelegate() =
        adapterDelegateViewBinding<MatchStatusBlock, Any, TextContainerBinding>(
            LineUpHeaderInflater::inflateBinding,
            MatchLineUpHeaderFilter()::isLineUpHeader,
            MatchLineUpHeaderInflaterFactory::createInflater,
        ) { LineUpHeaderBinder.bind(this) }

    /**
     * The tournament listener goes to MatchShortInfoBinder and delivers a MatchTags value to the
     * caller.
     */
    fun matchShortInfoDelegate(openTournamentClickListener: (MatchTags) -> Unit) =
        adapterDelegateViewBinding<MatchShortInfoModel, Any, MatchFooterBinding>(
            MatchShortInfoViewInflater,
            MatchShortInfoItemMatcher(),
            MatchShortInfoInflaterFactory,
            MatchShortInfoBinder(openTournamentClickListener),
        )

    /**
     * MatchInformationBinder takes the referee listener first and the stadium listener second, the
     * reverse of this function's parameter order, so a change to either signature must keep both
     * in step.
     */
    fun matchInformationDelegate(
        stadiumClickListener: (MatchStadiumModel) -> Unit,
        refereeClickListener: (MatchRefereeModel) -> Unit,
    ) = adapterDelegateViewBinding<MatchBannerItem, Any, MatchListBinding>(
        MatchInformationInflateBinding,
        MatchInformationPredicate(),
        MatchInformationInflater,
        MatchInformationBinder(refereeClickListener, stadiumClickListener),
    )

    /**
     * Card events take no callbacks; MatchEventCardPredicate picks the items and
     * MatchEventCardConfigurator binds them.
     */
    fun matchEventCardDelegate() =
        adapterDelegateViewBinding<MatchEventCardModel, Any, IconLabelBinding>(
            MatchEventCardBindingInflater,
            MatchEventCardPredicate,
            MatchEventCardInflaterFactory,
            MatchEventCardConfigurator,
        )

    /**
     * Goal events take no callbacks; a new MatchEventGoalPredicate is built for each delegate and
     * MatchEventGoalBinder binds.
     */
    fun matchEventGoalDelegate() =
        adapterDelegateViewBinding<MatchEventGoalModel, Any, IconLabelBinding>(
            MatchEventGoalInflateBinding,
            MatchEventGoalPredicate(),
            MatchEventGoalInflater,
            MatchEventGoalBinder,
        )

    /**
     * playerId is a function, so MatchEventChangeConfigurator can read the current id whenever it
     * needs one instead of a value fixed when the delegate was built.
     */
    fun matchEventChangeDelegate(playerId: () -> String) =
        adapterDelegateViewBinding<MatchEventChangeModel, Any, IconLabelBinding>(
            MatchEventChangeBindingInflater,
            MatchEventChangePredicate,
            MatchEventChangeInflaterFactory,
            MatchEventChangeConfigurator(playerId),
        )

    /**
     * Shares MatchEventChangeModel and IconLabelBinding with matchEventChangeDelegate, so
     * MatchEventInjuryPredicate and MatchEventChangePredicate must split these items between them;
     * otherwise the first one registered takes them all.
     */
    fun matchEventInjuryDelegate() =
        adapterDelegateViewBinding<MatchEventChangeModel, Any, IconLabelBinding>(
            MatchEventInjuryInflateBinding,
            MatchEventInjuryPredicate(),
            MatchEventInjuryInflater,
            MatchEventInjuryBinder,
        )

    /**
     * With no predicate passed, adapterDelegate matches items by type, here EmptyItem; the empty
     * block means the layout shows with nothing bound.
     */
    fun emptyDelegate() = adapterDelegate<EmptyItem, Any>(R.layout.i) {}

    /**
     * The explicit predicate is the same type check the default would make;
     * MatchDelegatesLoaderConfig is the holder block and MatchDelegatesLoaderInflater provides the
     * layout inflater.
     */
    fun loaderDelegate() = adapterDelegate<LoadingItem, Any>(
        layout = R.layout.Q,
        on = { item: Any, _, _ -> item is LoadingItem },
        block = MatchDelegatesLoaderConfig,
        layoutInflater = MatchDelegatesLoaderInflater,
    )

    /**
     * Matches EmptyPlaceholderItem by type and binds nothing, like emptyDelegate.
     */
    fun emptyLineUpDelegate() = adapterDelegate<EmptyPlaceholderItem, Any>(R.layout.u) {}
}

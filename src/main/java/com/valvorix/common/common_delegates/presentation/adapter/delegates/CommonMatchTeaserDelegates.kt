/*
 * Builds AdapterDelegates view-binding delegates that render match teaser UI models inside a list
 * of Any items. Each public function returns one delegate: its outer block runs once when a
 * ViewHolder is created (fixed padding, listeners, nested adapters), and its bind block runs again
 * for every item bound to that holder. Two delegates host a nested RecyclerView fed by
 * MatchTeaserAdapter or MatchTeaserNoAdsAdapter, so each outer row owns its own inner adapter. The
 * full teaser binder calls the private helpers setCardBackground and setStatusStyle on every bind,
 * after the texts are set, so their styling and score visibility are what the row ends up showing.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.recyclerview.widget.PagerSnapHelper
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.FrameContentBinding
import com.valvorix.common.common_delegates.databinding.MatchShortTeaserContainerBinding
import com.valvorix.common.common_delegates.databinding.MatchShortTeaserItemBinding
import com.valvorix.common.common_delegates.databinding.RecyclerLinearLayoutBinding
import com.valvorix.common.common_delegates.presentation.adapter.MatchTeaserAdapter
import com.valvorix.common.common_delegates.presentation.adapter.MatchTeaserNoAdsAdapter
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.viewContext
import com.valvorix.common.common_ui.presentation.extensions.loadImageRounded
import com.valvorix.common.common_ui.presentation.extensions.loadImageWithCircleCrop
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundTint
import com.valvorix.common.common_ui.presentation.extensions.setMainBackground
import com.valvorix.common.common_ui.presentation.extensions.setMarginsResolved
import com.valvorix.common.common_ui.presentation.extensions.setPaddingResolved
import com.valvorix.common.common_ui.presentation.extensions.setTextColorRes
import com.valvorix.common.common_ui.presentation.extensions.setVectorImageResource
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.listeners.SnapScrollListener
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserCardUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel

object CommonMatchTeaserDelegates {
    fun matchTeaserItem(
        onMatchClick: (String) -> Unit,
        onSubscriptionClick: (matchId: String, isSubscribed: Boolean) -> Unit,
        rootContainerPaddingDp: Int = 0
    ) = adapterDelegateViewBinding<MatchTeaserUIModel, Any, FrameContentBinding>(
        viewBinding = { inflater, parent -> FrameContentBinding.inflate(inflater, parent, false) }
    ) {
        // Applied once per holder because rootContainerPaddingDp is fixed for the delegate, and
        // only start and end are set here; top and bottom padding are set per item later by
        // setCardBackground.
        binding.containerWrapper.setPaddingResolved(start = rootContainerPaddingDp, end = rootContainerPaddingDp)
        bind {
            with(binding) {
                date.setViewVisibility(item.showDate)
                bellIcon.setViewVisibility(item.showBellIcon)
                penaltyScoreContainer.setViewVisibility(item.showPenaltyScore)
                // The separator needs both neighbours: showDate true with showBellIcon false hides
                // it, and only true and true shows it.
                dateSeparator.setViewVisibility(item.showDate && item.showBellIcon)
                statusSeparator.setViewVisibility(item.showStatusDivider)
                bettingContainer.setViewVisibility(item.showBettingSection)
                // Both branches set an icon so a recycled holder never keeps the bell state of the
                // item it showed before.
                if (item.bellSelected) {
                    bellIcon.setVectorImageResource(R.drawable.ic_bell_selected)
                } else {
                    bellIcon.setVectorImageResource(R.drawable.ic_bell_unselected)
                }
                status.text = item.statusText
                scoreHome.text = item.homeTotalScore
                scoreAway.text = item.awayTotalScore
                // The generic view ids carry match fields: countText and captionText hold the home
                // and away penalty scores, extraText and nameText the team names, and valueText,
                // subtitleText and titleText the betting odds for home win, draw and away win.
                countText.text = item.homePenaltyScore
                captionText.text = item.awayPenaltyScore
                date.text = item.date
                extraText.text = item.homeTeamName
                nameText.text = item.awayTeamName
                valueText.text = item.bettingHomeWin
                subtitleText.text = item.bettingDraw
                titleText.text = item.bettingAwayWin
                teamHomeIcon.loadImageRounded(item.homeTeamIcon, R.drawable.ic_team_place_holder)
                teamAwayIcon.loadImageRounded(item.awayTeamIcon, R.drawable.ic_team_place_holder)
                // The same rootContainerPaddingDp value used above for start and end padding is
                // passed as the vertical padding for rounded edges.
                setCardBackground(this, item.backgroundMainType, rootContainerPaddingDp)
                // Runs after the texts are bound because it sets score visibility itself, so for
                // FUTURE or POSTPONED it hides scores that were just filled in.
                item.statusType.setStatusStyle(this)
                container.setOnClickListener { onMatchClick(item.matchId) }
                // Passes the current bellSelected value so the caller can decide whether to
                // subscribe or unsubscribe; the icon itself only changes on the next bind.
                bellIcon.setOnClickListener { onSubscriptionClick(item.matchId, item.bellSelected) }
            }
        }
    }

    fun matchShortTeaserItem(
        onMatchClick: (String) -> Unit
    ) = adapterDelegateViewBinding<MatchShortTeaserUIModel, Any, MatchShortTeaserItemBinding>(
        viewBinding = { inflater, parent ->
            MatchShortTeaserItemBinding.inflate(inflater, parent, false)
        }
    ) {
        // Set once per holder; the lambda reads item when clicked, so it always reports the match
        // bound at that moment.
        binding.root.setOnClickListener { onMatchClick(item.matchId) }
        bind {

            with(binding) {
                // Margins come from the item, so rows in the same list can have different
                // horizontal insets.
                root.setMarginsResolved(
                    start = item.horizontalMargin,
                    end = item.horizontalMargin
                )
                score.setViewVisibility(item.showScore)
                penalty.setViewVisibility(item.showPenaltyScore)
                liveMinute.setViewVisibility(item.showLiveMinute)
                status.setViewVisibility(item.showStatus, saveSpace = false)
                date.setViewVisibility(item.showDate)
                status.text = item.statusText
                score.text = item.score
                liveMinute.text = item.liveMinute
                teamHomeName.text = item.homeTeamName
                teamHomeNameSecond.text = item.homeTeamNameSecond
                // The second name line has its own flag, so a team name can show on one line or
                // split over two.
                teamHomeNameSecond.setViewVisibility(
                    item.showHomeNameSecondPart
                )
                teamAwayName.text = item.awayTeamName
                teamAwayNameSecond.text = item.awayTeamNameSecond
                teamAwayNameSecond.setViewVisibility(
                    item.showAwayNameSecondPart
                )
                teamHomeLogo.loadImageWithCircleCrop(
                    item.homeTeamIcon,
                    R.drawable.ic_team_place_holder
                )
                teamAwayLogo.loadImageWithCircleCrop(
                    item.awayTeamIcon,
                    R.drawable.ic_team_place_holder
                )
                // Formatted through DateTimeUIUtils without the year, using the view's context.
                date.text = DateTimeUIUtils.formatDate(
                    context = viewContext,
                    date = item.date,
                    showYear = false
                )
                // The four types let consecutive rows form one card: FIRST rounds the top, MIDDLE
                // rounds nothing, LAST rounds the bottom, and SINGLE rounds every corner.
                root.setBackgroundResource(
                    when (item.backgroundType) {
                        BackgroundType.SINGLE -> R.drawable.bg_card_rounded
                        BackgroundType.FIRST -> R.drawable.bg_card_top_rounded
                        BackgroundType.LAST -> R.drawable.bg_card_bottom_rounded
                        BackgroundType.MIDDLE -> R.drawable.bg_card_no_rounded
                    }
                )
            }
        }
    }

    /**
     * Shows a nested list of short teasers inside one row of the outer list.
     */
    fun matchShortTeaserCard(onMatchClick: (String) -> Unit) = adapterDelegateViewBinding<MatchShortTeaserCardUIModel, Any, RecyclerLinearLayoutBinding>(
        viewBinding = { inflater, parent -> RecyclerLinearLayoutBinding.inflate(inflater, parent, false) }
    ) {
        // Created once per holder, so each outer row keeps its own inner adapter across rebinds.
        val adapter = MatchTeaserAdapter(onMatchClick)

        with(binding.recyclerView) {
            // Item change animations are turned off for the nested list.
            itemAnimator = null
            this.adapter = adapter
        }

        bind {
            // Replaces the whole inner list on every bind, with no check for equal content.
            adapter.items = item.items
        }
    }

    /**
     * Shows the teaser cards as a horizontal pager with a page indicator and an optional show-all
     * button.
     */
    fun matchShortTeaserContainer(
        openMatchListener: (String) -> Unit,
        showAllMatchesListener: (() -> Unit)?,
        scrollTeaserMatchesListener: (Int) -> Unit
    ) = adapterDelegateViewBinding<MatchShortTeaserContainerUIModel, Any, MatchShortTeaserContainerBinding>(
        viewBinding = { inflater, parent -> MatchShortTeaserContainerBinding.inflate(inflater, parent, false) }
    ) {
        val matchesAdapter = MatchTeaserNoAdsAdapter(openMatchListener)
        // Snaps to one page at a time; the same instance is shared with the scroll listener and
        // the indicator.
        val snapHelper = PagerSnapHelper()

        with(binding.recyclerView) {
            this.adapter = matchesAdapter
            snapHelper.attachToRecyclerView(this)
            // Forwards the Int that SnapScrollListener reports to scrollTeaserMatchesListener.
            addOnScrollListener(SnapScrollListener(snapHelper) { scrollTeaserMatchesListener(it) })
        }
        with(binding.showAllButton) {
            // With a null listener the button stays hidden and gets no click handler.
            setViewVisibility(showAllMatchesListener != null, saveSpace = false)
            showAllMatchesListener?.let { listener -> setOnClickListener { listener() } }
        }

        with(binding) {
            // The indicator follows the recycler's snapped page and observes the adapter's data
            // changes.
            ciTeaser.attachToRecyclerView(recyclerView, snapHelper)
            matchesAdapter.registerAdapterDataObserver(ciTeaser.adapterDataObserver)
        }

        bind {
            with(binding) {
                // One card shows no indicator; two or more show it.
                ciTeaser.setViewVisibility(item.teaserMatchesCards.size > 1)

                // Reset to the first page only when the list actually changed
                if (matchesAdapter.items != item.teaserMatchesCards) {
                    // Only runs when the list differs, so a rebind with equal content keeps the
                    // user's current page.
                    matchesAdapter.items = item.teaserMatchesCards
                    recyclerView.scrollToPosition(0)
                    // Moves the indicator back to the first page so it matches the scroll reset
                    // above.
                    ciTeaser.animatePageSelected(0)
                }
            }
        }
    }

    /**
     * Styles the score area and status label for one status value; FUTURE, POSTPONED, CANCELED and
     * ABANDONED all look the same, with scores hidden.
     */
    private fun MatchTeaserUIModel.StatusType.setStatusStyle(
        statusLabel: FrameContentBinding
    ) {
        statusLabel.run {
            when (this@setStatusStyle) {
                // Live matches use the active text and background colours and show both scores.
                MatchTeaserUIModel.StatusType.LIVE -> {
                    scoreCentralIcon.setImageResource(R.drawable.ic_arrow_right_bold)
                    status.setTextColorRes(R.color.textColorActive)
                    scoreContainer.setBackgroundTint(R.color.backgroundActive)
                    penaltyScoreContainer.setBackgroundTint(R.color.backgroundActive)
                    scoreAway.setViewVisibility(true)
                    scoreHome.setViewVisibility(true)
                }

                MatchTeaserUIModel.StatusType.FUTURE -> {
                    scoreCentralIcon.setVectorImageResource(R.drawable.ic_arrow_right_status_next)
                    status.setTextColorRes(R.color.textColorPrimary)
                    scoreContainer.setBackgroundTint(R.color.backgroundBackdrop)
                    penaltyScoreContainer.setBackgroundTint(R.color.backgroundBackdrop)
                    scoreAway.setViewVisibility(false)
                    scoreHome.setViewVisibility(false)
                }

                MatchTeaserUIModel.StatusType.POSTPONED,
                MatchTeaserUIModel.StatusType.CANCELED,
                MatchTeaserUIModel.StatusType.ABANDONED -> {
                    scoreCentralIcon.setVectorImageResource(R.drawable.ic_arrow_right_status_next)
                    status.setTextColorRes(R.color.textColorPrimary)
                    scoreContainer.setBackgroundTint(R.color.backgroundBackdrop)
                    penaltyScoreContainer.setBackgroundTint(R.color.backgroundBackdrop)
                    scoreAway.setViewVisibility(false)
                    scoreHome.setViewVisibility(false)
                }

                // Finished matches show scores, using separate tints for the score and penalty
                // containers.
                MatchTeaserUIModel.StatusType.FINISHED -> {
                    scoreCentralIcon.setImageResource(R.drawable.ic_arrow_right_bold)
                    status.setTextColorRes(R.color.textColorPrimary)
                    scoreContainer.setBackgroundTint(R.color.backgroundScore)
                    penaltyScoreContainer.setBackgroundTint(R.color.backgroundPenalty)
                    scoreAway.setViewVisibility(true)
                    scoreHome.setViewVisibility(true)
                }
                else -> {}
            }
        }
    }

    /**
     * Sets the wrapper's background and vertical padding and the inner container's drawable so its
     * rounded corners match; with cornerRadiusPx 8, ROUNDED pads 8 at top and bottom, TOP_ROUNDED
     * pads 8 at the top only, and FLAT pads nothing.
     */
    private fun setCardBackground(
        statusLabel: FrameContentBinding,
        backgroundMainType: BackgroundMainType,
        cornerRadiusPx: Int
    ) {
        statusLabel.run {
            // The wrapper's main background is set for every type before the per-type padding and
            // container drawable.
            containerWrapper.setMainBackground(backgroundMainType)
            when (backgroundMainType) {
                BackgroundMainType.ROUNDED -> {
                    containerWrapper.setPaddingResolved(top = cornerRadiusPx, bottom = cornerRadiusPx)
                    container.setBackgroundResource(R.drawable.bg_card_no_padding_rounded)
                }

                BackgroundMainType.TOP_ROUNDED -> {
                    containerWrapper.setPaddingResolved(top = cornerRadiusPx, bottom = 0)
                    container.setBackgroundResource(R.drawable.bg_card_no_padding_top_rounded)
                }

                BackgroundMainType.BOTTOM_ROUNDED -> {
                    containerWrapper.setPaddingResolved(top = 0, bottom = cornerRadiusPx)
                    container.setBackgroundResource(R.drawable.bg_card_no_padding_bottom_rounded)
                }

                BackgroundMainType.FLAT -> {
                    containerWrapper.setPaddingResolved(top = 0, bottom = 0)
                    container.setBackgroundResource(R.drawable.bg_card_no_rounded)
                }

            }
            // Called with no arguments after every branch, so the container's padding is reset the
            // same way whatever the type.
            container.setPaddingResolved()
        }
    }
}

/*
 * Builds the adapter delegates for a match broadcast list, a List<Any> of mixed rows in which each
 * delegate claims one model type and renders it. Rows range from static header and empty layouts
 * to a tab-like button pair, a sort spinner, a match-period label and message rows with icon,
 * minute badge and optional image. User actions leave only through the lambdas passed to the
 * factory functions, so the caller must supply new items to change what is shown. Colors,
 * drawables and strings are looked up once per created view holder and reused on every bind.
 * Because holders are recycled, each bind sets or clears every property it styles.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.content.res.ColorStateList
import android.content.res.Resources
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.SortSelectorBinding
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastIconType
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageStatusModel
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImageRoundedWithDefaults
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.listeners.SpinnerItemSelectedListener
import com.valvorix.features.matches.feature_match.R
import com.valvorix.features.matches.feature_match.databinding.MaterialButtonBinding
import com.valvorix.features.matches.feature_match.databinding.TeamLogoItemBinding
import com.valvorix.features.matches.feature_match.databinding.TextContainerBinding
import com.valvorix.features.matches.feature_match.databinding.TwoTextRowBinding
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButton
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButtonModel
import com.valvorix.features.matches.feature_match.domain.model.BroadcastDivider
import com.valvorix.features.matches.feature_match.domain.model.BroadcastEmptyItem
import com.valvorix.features.matches.feature_match.domain.model.BroadcastMessagesSort
import com.valvorix.features.matches.feature_match.domain.model.BroadcastSortSelectorModel
import com.valvorix.features.matches.feature_match.domain.model.ShowMoreItem
import com.valvorix.common.common_delegates.R as CommonDelegatesR
import com.valvorix.common.common_resources.R as CommonUiR
import com.valvorix.common.common_strings.R as CommonStringsR

internal object BroadcastDelegates {

    /**
     * No bind block is given, so the layout is shown as inflated and nothing from the
     * BroadcastDivider item reaches the view.
     */
    fun header(): AdapterDelegate<List<Any>> =
        adapterDelegate<BroadcastDivider, Any>(R.layout.item_broadcast_header) { }

    /**
     * Like header, this only inflates a fixed layout for a BroadcastEmptyItem and reads no item
     * data.
     */
    fun empty(): AdapterDelegate<List<Any>> =
        adapterDelegate<BroadcastEmptyItem, Any>(R.layout.item_broadcast_empty) { }

    fun broadcastShowMore(showMoreBroadcastClickListener: () -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<ShowMoreItem, Any, MaterialButtonBinding>(
            { inflater, root -> MaterialButtonBinding.inflate(inflater, root, false) }
        ) {
            // Layout g is a bare button (the comments' empty row shares it), so the word is set here.
            binding.root.setText(CommonStringsR.string.show_more)
            // The callback takes no arguments, so nothing from the ShowMoreItem is passed on; the
            // caller decides what to load.
            binding.root.setOnClickListener {
                showMoreBroadcastClickListener()
            }
        }

    fun broadcastButtons(broadcastButtonClickListener: (BroadcastButton) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<BroadcastButtonModel, Any, TwoTextRowBinding>(
            { inflater, root -> TwoTextRowBinding.inflate(inflater, root, false) }
        ) {
            // These four tint lists are built once per view holder and shared by both buttons in
            // every bind.
            val btnSelectedTextColor =
                ColorStateList.valueOf(getColor(CommonUiR.color.selected_text_color))
            val btnNotSelectedTextColor =
                ColorStateList.valueOf(getColor(CommonUiR.color.default_text_color))
            val btnSelectedBackgroundColor =
                ColorStateList.valueOf(getColor(CommonUiR.color.selected_background_color))
            val btnNotSelectedBackgroundColor =
                ColorStateList.valueOf(getColor(CommonUiR.color.default_background_color))
            // Listeners are attached once at holder creation and send fixed values, so title
            // always means ALL_COMMENTS and subtitle always means KEY_MOMENTS whatever the item
            // holds.
            binding.title.setOnClickListener {
                broadcastButtonClickListener(BroadcastButton.ALL_COMMENTS)
            }
            binding.subtitle.setOnClickListener {
                broadcastButtonClickListener(BroadcastButton.KEY_MOMENTS)
            }
            bind {
                // Only the colors change per item, and the two buttons always get opposite styles.
                // For example, KEY_MOMENTS gives the subtitle the selected background and text
                // color and resets the title to the default ones.
                when (item.button) {
                    BroadcastButton.ALL_COMMENTS -> {
                        binding.title.backgroundTintList =
                            btnSelectedBackgroundColor
                        binding.title.setTextColor(btnSelectedTextColor)
                        binding.subtitle.backgroundTintList =
                            btnNotSelectedBackgroundColor
                        binding.subtitle.setTextColor(btnNotSelectedTextColor)
                    }

                    BroadcastButton.KEY_MOMENTS -> {
                        binding.title.backgroundTintList = btnNotSelectedBackgroundColor
                        binding.title.setTextColor(btnNotSelectedTextColor)
                        binding.subtitle.backgroundTintList = btnSelectedBackgroundColor
                        binding.subtitle.setTextColor(btnSelectedTextColor)
                    }
                }
            }
        }

    fun broadcastSortSelector(broadcastSortChanged: (BroadcastMessagesSort) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<BroadcastSortSelectorModel, Any, SortSelectorBinding>(
            { inflater, root -> SortSelectorBinding.inflate(inflater, root, false) }
        ) {
            val newestToOldestLabel = getString(CommonStringsR.string.newest_to_oldest)
            val oldestToNewestLabel = getString(CommonStringsR.string.oldest_to_newest)
            val adapter = ArrayAdapter<String>(
                context, CommonDelegatesR.layout.item_spinner_text
            )
            adapter.setDropDownViewResource(CommonDelegatesR.layout.item_spinner_text)
            // Both vars live in the holder's creation scope, so they persist across binds of
            // recycled items rather than resetting per item.
            var firstSelectorPosition = 0
            var fistSelectorItemClick = false
            // The first selection callback is ignored
            val firstListener = SpinnerItemSelectedListener {
                if (!fistSelectorItemClick) {
                    fistSelectorItemClick = true
                } else {
                    // The index is used directly on item.sorts, which only holds if the adapter
                    // entries were built from that same list in the same order, as bind does
                    // below.
                    firstSelectorPosition = it
                    // Reads the item bound at callback time, so the sort reported belongs to
                    // whichever item the holder currently shows.
                    broadcastSortChanged(item.sorts[it])
                }
            }
            binding.spinner.also {
                it.adapter = adapter
                it.onItemSelectedListener = firstListener
            }
            bind {
                // indexOf yields -1 when item.selected is not in item.sorts, and that value is
                // then passed to setSelection.
                firstSelectorPosition = item.sorts.indexOf(item.selected)
                // Entries are rebuilt on every bind because the holder may now show an item with a
                // different list of sorts.
                adapter.clear()
                adapter.addAll(
                    item.sorts.map {
                        when (it) {
                            BroadcastMessagesSort.NEWEST_TO_OLDEST -> {
                                newestToOldestLabel
                            }

                            BroadcastMessagesSort.OLDEST_TO_NEWEST -> {
                                oldestToNewestLabel
                            }
                        }
                    }
                )
                binding.spinner.also {
                    // The listener is detached around setSelection so that restoring the saved
                    // position is not meant to report a sort change back to the caller.
                    it.onItemSelectedListener = null
                    it.setSelection(firstSelectorPosition)
                    it.onItemSelectedListener = firstListener
                }
            }
        }

    fun broadcastStatus(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<MatchBroadcastMessageStatusModel, Any, TextContainerBinding>(
            { inflater, root -> TextContainerBinding.inflate(inflater, root, false) }
        ) {
            val beforeMatch =
                getString(CommonStringsR.string.before_match)
            val firstHalf =
                getString(CommonStringsR.string.first_half)
            val halfBreak =
                getString(CommonStringsR.string.match_break)
            val secondHalf =
                getString(CommonStringsR.string.second_half)
            val overTime =
                getString(CommonStringsR.string.overtime)
            val matchFinished =
                getString(CommonStringsR.string.match_finished)
            bind {
                // Because the when is used as an expression, Kotlin requires it to cover every
                // MatchBroadcastStatus value. A new status therefore needs a label here.
                binding.text.text = when (item.matchStatus) {
                    MatchBroadcastStatus.BEFORE_MATCH -> beforeMatch
                    MatchBroadcastStatus.FIRST_TIME -> firstHalf
                    MatchBroadcastStatus.BREAK -> halfBreak
                    MatchBroadcastStatus.SECOND_TIME -> secondHalf
                    MatchBroadcastStatus.OVERTIME -> overTime
                    MatchBroadcastStatus.MATCH_FINISHED -> matchFinished
                }
            }
        }

    fun broadcastMessage(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<MatchBroadcastMessageModel, Any, TeamLogoItemBinding>(
            { inflater, root -> TeamLogoItemBinding.inflate(inflater, root, false) }
        ) {
            val attentionImage =
                getDrawable(R.drawable.ic_broadcast_attention)
            val substitutionImage =
                getDrawable(R.drawable.ic_broadcast_substitution)
            val goalImage =
                getDrawable(R.drawable.ic_broadcast_goal)
            val redCardImage =
                getDrawable(CommonUiR.drawable.ic_red_card)
            val yellowCardImage =
                getDrawable(R.drawable.ic_broadcast_yellow_card)
            val yellowRedCardImage =
                getDrawable(R.drawable.ic_broadcast_yellow_red_card)
            val goalColor =
                ColorStateList.valueOf(getColor(CommonUiR.color.goal_background_color))
            val scoreColor =
                ColorStateList.valueOf(getColor(CommonUiR.color.selected_text_color))
            val defaultColor =
                ColorStateList.valueOf(getColor(CommonUiR.color.default_text_color))
            val rowTemplate =
                getString(CommonStringsR.string.broadcast_minute_template)
            val rowTemplateScore =
                getString(CommonStringsR.string.broadcast_minute_score_template)
            val defaultRow =
                getString(CommonStringsR.string.dash)
            bind {
                item.apply {
                    // The else branch maps any other icon type to null, which clears a badge left
                    // over from a previously bound row.
                    val icon = when (this.iconType) {
                        MatchBroadcastIconType.ATTENTION -> {
                            attentionImage
                        }

                        MatchBroadcastIconType.SUBSTITUTION -> {
                            substitutionImage
                        }

                        MatchBroadcastIconType.GOAL -> {
                            goalImage
                        }

                        MatchBroadcastIconType.RED_CARD -> {
                            redCardImage
                        }

                        MatchBroadcastIconType.YELLOW_CARD -> {
                            yellowCardImage
                        }

                        MatchBroadcastIconType.YELLOW_RED_CARD -> {
                            yellowRedCardImage
                        }

                        else -> null
                    }
                    binding.badge.background = icon
                    applyMinuteStyle(
                        binding.score,
                        this,
                        goalColor,
                        scoreColor,
                        defaultColor,
                        rowTemplate,
                        rowTemplateScore,
                        defaultRow
                    )
                    binding.name.text = text
                    // The logo is hidden when the image is null or its url is empty. With a
                    // non-null image, the layout size and load below still run even when the url
                    // is empty.
                    binding.logo.setViewVisibility(
                        !image?.url.isNullOrEmpty()
                    )
                    image?.let {
                        binding.logo.apply {
                            updateLayoutParams<LinearLayout.LayoutParams> {
                                // Without an aspect ratio the image gets a fixed height
                                height = if (it.aspectRatio == 0f) {
                                    context.dpToPx(250)
                                } else {
                                    // Height follows the width. For example, a 1080-pixel screen
                                    // where dpToPx(8) returns 24 leaves 1056, and an aspect ratio
                                    // of 1.5 gives 704 after truncation by toInt.
                                    val deviceWidth = Resources.getSystem().displayMetrics.widthPixels
                                    val availableWidth = deviceWidth - context.dpToPx(8)
                                    (availableWidth / it.aspectRatio).toInt()
                                }
                            }
                            loadImageRoundedWithDefaults(
                                it.url,
                                CommonUiR.drawable.image_placeholder
                            )
                        }
                    }
                }
            }
        }

    /**
     * Styles the minute badge in one of three ways. With minute "45" and title "1:0", it uses the
     * goal tint, the score color and the score template. With minute "45" and a null or empty
     * title, it uses the plain template. With an empty minute, it shows the dash whatever the
     * title is.
     */
    private fun applyMinuteStyle(
        view: TextView,
        item: MatchBroadcastMessageModel,
        goalColor: ColorStateList,
        scoreColor: ColorStateList,
        defaultColor: ColorStateList,
        rowTemplate: String,
        rowTemplateScore: String,
        defaultRow: String
    ) {
        when {
            item.minute.isNotEmpty() && !item.title.isNullOrEmpty() -> {
                view.backgroundTintList = goalColor
                view.setTextColor(scoreColor)
                // String.format uses the default locale and fills the template's placeholders in
                // order, minute first and title second.
                view.text = String.format(rowTemplateScore, item.minute, item.title)
            }

            item.minute.isNotEmpty() && item.title.isNullOrEmpty() -> {
                // The tint is cleared explicitly because a recycled view may still carry the goal
                // tint from an earlier scored row.
                view.backgroundTintList = null
                view.setTextColor(defaultColor)

                view.text = String.format(rowTemplate, item.minute)
            }

            else -> {
                // Clears the tint and color for the same recycling reason, so a dash row never
                // inherits goal styling.
                view.backgroundTintList = null
                view.setTextColor(defaultColor)
                view.text = defaultRow
            }
        }
    }
}

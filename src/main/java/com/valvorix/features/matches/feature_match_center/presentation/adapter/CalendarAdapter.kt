/*
 * Shows a list of dates as fixed-width cells with a day number and a short weekday or month, and
 * highlights the cell at todayPosition. The date list is set once at construction. A tap reports
 * the cell's adapter position to changeDateListener, and findPosition maps a Calendar back to a
 * position by comparing formatted dates.
 */
package com.valvorix.features.matches.feature_match_center.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.formatDate
import com.valvorix.features.matches.feature_match_center.databinding.TextPairItemBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class CalendarAdapter(
    private val todayPosition: Int,
    containerWidth: Int,
    changeDateListener: (Int) -> Unit,
    private val dateFormat: SimpleDateFormat,
    dateList: List<Date>,
) : ListDelegationAdapter<List<Any>>(
    AdapterDelegatesManager(
        createDateDelegate(
            todayPosition = todayPosition,
            containerWidth = containerWidth,
            changeDateListener = changeDateListener,
        ),
    ),
) {
    /**
     * Items are assigned during construction, so the adapter is filled before any caller can set
     * items.
     */
    init {
        items = dateList
        notifyDataSetChanged()
    }

    // -1 when the day is not in the list, today's position while no items are set
    fun findPosition(selectedDay: Calendar): Int =
        items?.indexOfFirst {
            // Both sides go through dateFormat, so dates match at that format's precision; with a
            // day-level pattern, two times on the same day compare equal.
            dateFormat.format(it as Date) == dateFormat.format(selectedDay.time)
        } ?: todayPosition

    private companion object {
        fun createDateDelegate(
            todayPosition: Int,
            containerWidth: Int,
            changeDateListener: (Int) -> Unit,
        ) = adapterDelegateViewBinding<Date, Any, TextPairItemBinding>(
            viewBinding = { inflater, root ->
                TextPairItemBinding.inflate(
                    inflater,
                    root,
                    false,
                )
            },
        ) {
            // The colours are looked up once when each view holder is created, not on every bind.
            val selectedTextColor = getColor(R.color.selected_text)
            val unselectedTextColor = getColor(R.color.unselected_text)

            binding.container.apply {
                // Every cell gets the width the caller passes in, which replaces the width from
                // the inflated layout.
                layoutParams.width = containerWidth
                setOnClickListener {
                    // The position is -1, RecyclerView's NO_POSITION, while the holder is not
                    // bound to an item, so such clicks are dropped.
                    if (absoluteAdapterPosition != -1) {
                        changeDateListener.invoke(absoluteAdapterPosition)
                    }
                }
            }
            bind {
                // The highlight depends only on todayPosition, which is fixed at construction, not
                // on any date later picked through changeDateListener.
                binding.container.isSelected = todayPosition == absoluteAdapterPosition
                (
                    if (todayPosition == absoluteAdapterPosition) {
                        selectedTextColor
                    } else {
                        unselectedTextColor
                    }
                ).let {
                    binding.firstText.setTextColor(it)
                    binding.firstText.text = item.formatDate("d")
                    binding.secondText.setTextColor(it)
                    // Days far from today show the month instead of the weekday
                    binding.secondText.text =
                        if (abs(todayPosition - absoluteAdapterPosition) > 30) {
                            item.formatDate("MMM")
                        } else {
                            item.formatDate("EE")
                        }
                }
            }
        }
    }
}

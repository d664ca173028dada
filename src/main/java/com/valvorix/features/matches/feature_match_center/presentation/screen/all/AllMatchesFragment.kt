/*
 * Hosts the match list for one day under a horizontal strip of date cells, and keeps the strip, a
 * date picker and the view model agreeing on the selected day. On view creation the fragment
 * builds one Date per day for about two years either side of now, then sets up the strip and the
 * match list, and watches the view model's state and side effects. When the strip settles after a
 * scroll, the middle cell becomes the selected day and is sent to the view model after a short
 * debounce. A day picked in the dialog goes the other way: it updates the view model first and
 * then scrolls the strip. The shared `selectedDay`, `dates` and `todayPosition` fields link these
 * paths, so the day list must be built before the strip's adapter or any scroll uses them.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.fadeIn
import com.valvorix.common.common_ui.presentation.extensions.fadeOut
import com.valvorix.common.common_ui.presentation.extensions.formatCalendar
import com.valvorix.common.common_ui.presentation.extensions.getAvailableWidth
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.setSwipeRefreshState
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.extensions.smoothScrollToPositionSafely
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.language.LanguageUtils
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match_center.R
import com.valvorix.features.matches.feature_match_center.databinding.DateCellBinding
import com.valvorix.features.matches.feature_match_center.databinding.FragmentAllMatchesBinding
import com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.GetTournamentsWithMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.AllMatchesAnalyticsInteractor
import com.valvorix.features.matches.feature_match_center.presentation.adapter.CalendarAdapter
import com.valvorix.features.matches.feature_match_center.presentation.adapter.LiveMatchesAdapter
import com.valvorix.features.matches.feature_match_center.presentation.calendar.CalendarLayoutManager
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterContainer
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class AllMatchesFragment : Fragment(R.layout.fragment_all_matches) {

    private val viewBinding: FragmentAllMatchesBinding by viewBinding(FragmentAllMatchesBinding::bind)

    private val viewModel: AllMatchesViewModel by viewModels(factoryProducer = { viewModelFactory.get() })

    /**
     * The day the strip is centred on. onViewCreated may set it from the arguments, the idle
     * scroll callback overwrites it, and showMatchesForDate sets it from the picker.
     */
    private val selectedDay: Calendar by lazy { Calendar.getInstance() }
    /**
     * Now minus two years at the current time of day, computed once on first use. It is the first
     * day the picker allows, and the strip adds three more days before it.
     */
    private val startDate: Calendar by lazy {
        Calendar.getInstance().apply {
            add(
                Calendar.YEAR,
                -ALL_MATCHES_CALENDAR_START_DATE_OFFSET,
            )
        }
    }
    /**
     * Now plus two years, the mirror of startDate and computed the same way.
     */
    private val endDate: Calendar by lazy {
        Calendar.getInstance().apply {
            add(
                Calendar.YEAR,
                ALL_MATCHES_CALENDAR_END_DATE_OFFSET,
            )
        }
    }
    /**
     * Formats a Date as year-month-day so indexOfDate can match days while ignoring the time of
     * day.
     */
    private val simpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", LanguageUtils.currentLocale()) }
    /**
     * One cell's width: the width from getAvailableWidth, given the 8 dp padding, split into
     * seven. Integer division drops the remainder, so a value of 1052 gives 150 px per cell and 2
     * px are left over.
     */
    private val calendarDateWidth: Int by lazy {
        getAvailableWidth(
            requireActivity(),
            requireContext().dpToPx(CALENDAR_PADDING_HORIZONTAL_DP),
        ) / DAYS_IN_WEEK
    }
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("dd/MM/yyyy", LanguageUtils.currentLocale())
    }

    /**
     * One entry per day, built by buildCalendarDates and handed to CalendarAdapter as its
     * dateList.
     */
    private val dates: MutableList<Date> = ArrayList<Date>()
    /**
     * Index of today in dates, or -1 if no entry falls on today. The scroll listener compares
     * positions against it to choose which header shortcuts to show.
     */
    private var todayPosition: Int = 0

    private fun bindDateCell(
        cell: DateCellBinding,
        day: String,
        calendar: Calendar,
    ) {
        cell.tvDate.text = day
        // `EE` is the short weekday pattern, so the cell shows the day number above the weekday.
        cell.tvWeekDay.text = calendar.formatCalendar("EE")
    }

    private fun scrollCalendarToSelectedDay() {
        with(viewBinding.calendarHeader) {
            // Returns early when the strip has no CalendarAdapter or the adapter cannot place the
            // day.
            val selectedDayVerticalPosition = (rvCalendar.adapter as? CalendarAdapter)?.findPosition(selectedDay) ?: return
            // If the selected day is more than three cells from today, the shortcut on the side
            // facing today fades in and the other one fades out.
            if (isOutsideVisibleRange(selectedDayVerticalPosition)) {
                if (selectedDayVerticalPosition > todayPosition) {
                    fadeInView(flDayTextStart)
                    if (flDayTextEnd.isVisible) fadeOutView(flDayTextEnd)
                } else {
                    fadeInView(flDayTextEnd)
                    if (flDayTextStart.isVisible) fadeOutView(flDayTextStart)
                }
            }
            // Offsets the target by three cells in the direction of travel, so the strip stops
            // with the chosen day in the middle of the seven cells rather than at an edge.
            val targetPosition = if (firstVisibleCalendarPosition() > selectedDayVerticalPosition) {
                selectedDayVerticalPosition - CALENDAR_PREFERRED_VISIBLE_OFFSET
            } else {
                selectedDayVerticalPosition + CALENDAR_PREFERRED_VISIBLE_OFFSET
            }
            rvCalendar.smoothScrollToPosition(targetPosition)
        }
    }

    private fun fadeInView(view: View) {
        view.fadeIn(CALENDAR_ANIMATION_DURATION)
    }

    private fun fadeOutView(view: View) {
        view.fadeOut(CALENDAR_ANIMATION_DURATION)
    }

    private fun indexOfDate(now: Date): Int {
        // Returns -1 when no entry has the same calendar day. The argument is reformatted for
        // every entry.
        return dates.indexOfFirst { simpleDateFormat.format(it) == simpleDateFormat.format(now) }
    }

    /**
     * Despite its name, this returns the middle cell of the seven visible ones: first visible
     * index plus three. For example, a first visible index of 40 gives 43. NO_POSITION passes
     * through unchanged, and a missing layout manager is treated as index 0, which gives 3.
     */
    private fun firstVisibleCalendarPosition(): Int {
        val firstVisibleIndex = (viewBinding.calendarHeader.rvCalendar.layoutManager as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition() ?: 0
        return if (firstVisibleIndex == RecyclerView.NO_POSITION) {
            RecyclerView.NO_POSITION
        } else {
            firstVisibleIndex + CALENDAR_PREFERRED_VISIBLE_OFFSET
        }
    }

    /**
     * True when the position is more than three cells from today. With todayPosition 733, position
     * 737 is outside and 736 is inside.
     */
    private fun isOutsideVisibleRange(position: Int): Boolean {
        return (position > todayPosition + CALENDAR_PREFERRED_VISIBLE_OFFSET) ||
            (todayPosition - CALENDAR_PREFERRED_VISIBLE_OFFSET > position)
    }

    private fun setupCalendar() {
        // The day list must be filled first, because the adapter, todayPosition and the initial
        // scroll all read it.
        val now = buildCalendarDates()

        applyCalendarWidths()

        with(viewBinding.calendarHeader) {
            // SnapHelper refuses to attach to a RecyclerView that already has a fling listener, so
            // any listener left on the strip is cleared first.
            rvCalendar.onFlingListener = null
            calendarSnapHelper.attachToRecyclerView(rvCalendar)

            initCalendarRecycler()

            // Both header shortcut cells show today's number and weekday, because clicking either
            // one scrolls back to today.
            val currentDay = now.get(Calendar.DAY_OF_MONTH).toString()
            bindDateCell(incEnd, currentDay, now)
            bindDateCell(incStart, currentDay, now)

            initCalendarClicks()
        }
    }

    // Fills the calendar with every day of the allowed range plus a few extra days on each side.
    private fun buildCalendarDates(): Calendar {
        val now = Calendar.getInstance()
        val cal = GregorianCalendar()

        // The list is cleared before refilling, so calling this again does not append a second
        // range.
        dates.clear()
        cal.time = startDate.time
        cal.add(Calendar.DAY_OF_MONTH, -CALENDAR_EXTRA_DAYS_COUNT)
        var dt = cal.time
        cal.time = endDate.time
        cal.add(Calendar.DAY_OF_MONTH, CALENDAR_EXTRA_DAYS_COUNT)
        val endDate1 = cal.time
        while (!dt.after(endDate1)) {
            dates.add(dt)
            cal.time = dt
            cal.add(Calendar.DAY_OF_MONTH, 1)
            dt = cal.time
        }

        val today = now.time
        // Matched by formatted day, so today's entry is found even though its time differs
        // slightly from `now`.
        todayPosition = indexOfDate(today)
        return now
    }

    private fun initCalendarRecycler() {
        viewBinding.calendarHeader.rvCalendar.apply {
            val calendarAdapter = CalendarAdapter(
                todayPosition = todayPosition,
                containerWidth = calendarDateWidth,
                changeDateListener = { position ->
                    val targetPosition = if (firstVisibleCalendarPosition() > position) {
                        position - CALENDAR_PREFERRED_VISIBLE_OFFSET
                    } else {
                        position + CALENDAR_PREFERRED_VISIBLE_OFFSET
                    }
                    smoothScrollToPosition(targetPosition)
                },
                dateFormat = dateFormat,
                dateList = dates,
            )
            // Turns off the default item animator on the strip.
            itemAnimator = null
            isHorizontalScrollBarEnabled = false
            layoutManager = CalendarLayoutManager(context, LinearLayoutManager.HORIZONTAL)
            adapter = calendarAdapter
            // Positions the strip without animation so the selected day starts three cells in, the
            // middle of seven. The cast assumes the adapter assigned just above.
            scrollToPosition((adapter as CalendarAdapter).findPosition(selectedDay) - CALENDAR_PREFERRED_VISIBLE_OFFSET)
            addOnScrollListener(calendarScrollListener)
        }
    }

    private val calendarScrollListener = object : RecyclerView.OnScrollListener() {

        // Only a settled strip changes the selection. The middle cell's date becomes selectedDay,
        // and if no Date is found there, the current time is used.
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val firstVisibleIndex = firstVisibleCalendarPosition()
                val adapter = viewBinding.calendarHeader.rvCalendar.adapter as? CalendarAdapter ?: return
                val today = (adapter.items?.get(firstVisibleIndex) as? Date) ?: Date()
                selectedDay.time = today
                // Debounces loading: a new idle state within 200 ms cancels the earlier pending
                // request, so only the last settled day reaches the view model.
                handler.removeCallbacks(loadDateRunnable)
                handler.postDelayed(loadDateRunnable, ALL_MATCHES_CALENDAR_SCROLL_DEBOUNCE_DELAY)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

            // While today is on screen, both today shortcuts are hidden. Otherwise the middle cell
            // decides which side gets the shortcut and which calendar icon shows.
            if (todayPosition in firstVisibleItemPosition..lastVisibleItemPosition) {
                updateCalendarHeaderVisibility()
            } else {
                updateCalendarDayVisibility(firstVisibleCalendarPosition())
            }
        }
    }

    private val loadDateRunnable =
        Runnable {
            // Passes false for the flag that showMatchesForDate sets to true for picker
            // selections.
            viewModel.dateSelected(selectedDay.timeInMillis, false)
        }
    /**
     * Runs on the main looper, so the debounced load reads selectedDay on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun initCalendarClicks() {
        with(viewBinding.calendarHeader) {
            flDayTextStart.setOnClickListener {
                // The start shortcut is shown when the view is past today. It scrolls backward to
                // three cells before today, which leaves today in the middle.
                rvCalendar.smoothScrollToPosition(todayPosition - CALENDAR_PREFERRED_VISIBLE_OFFSET)
            }
            flDayTextEnd.setOnClickListener {
                // The end shortcut scrolls forward to three cells after today, for the case where
                // the view is before today.
                rvCalendar.smoothScrollToPosition(todayPosition + CALENDAR_PREFERRED_VISIBLE_OFFSET)
            }
            flCalendarImageStart.setOnClickListener { showDatePicker() }
            flCalendarImageEnd.setOnClickListener { showDatePicker() }
        }
    }

    private val calendarSnapHelper: LinearSnapHelper by lazy { LinearSnapHelper() }

    private fun initRecycler() {
        // Expand, retry and open-match events from the list are passed straight to the view model.
        val matchesAdapter = LiveMatchesAdapter(
            expandableStatusChangesListener = viewModel::expandStatusChanged,
            retryClickListener = viewModel::reloadData,
            openMatchListener = viewModel::openMatch,
        )
        viewBinding.rvMatches.apply {
            adapter = matchesAdapter
            itemAnimator?.addDuration = MATCHES_RECYCLER_ANIMATION_DURATION
        }
    }

    private fun initSwipeRefresh() {
        viewBinding.srlContainer.apply {
            setColorSchemeColors(requireContext().getColorCompat(ResourcesR.color.swipe_refresh_indicator))
            setOnRefreshListener { viewModel.reloadData() }
        }
    }

    private fun render(state: AllMatchesScreenState) {
        with(viewBinding) {
            // The refresh spinner's state comes from whether the screen has no error and is not
            // loading.
            srlContainer.setSwipeRefreshState(
                state.error == null && !state.loading,
            )
            (rvMatches.adapter as? LiveMatchesAdapter)?.setItems(state.renderItems)

            // The date header is disabled while loading is in progress.
            calendarHeader.root.isEnabled = !state.loading
            (parentFragment as MatchCenterContainer).setDate(state.selectedDate)
        }
    }

    private fun sideEffect(sideEffect: AllMatchesSideEffect) {
        // ScrollToTop is the only side effect handled here; any other side effect is ignored.
        if (sideEffect == AllMatchesSideEffect.ScrollToTop.INSTANCE) {
            viewBinding.rvMatches.smoothScrollToPositionSafely(0)
        }
    }

    private fun applyCalendarWidths() {
        with(viewBinding.calendarHeader) {
            // The icon cells, shortcut cells and spacer each take one cell's width, and the days
            // row takes seven, so they line up with the strip's cells.
            flCalendarImageStart.layoutParams.width = calendarDateWidth
            flCalendarImageEnd.layoutParams.width = calendarDateWidth
            flDayTextStart.layoutParams.width = calendarDateWidth
            flDayTextEnd.layoutParams.width = calendarDateWidth
            flCalendarSpacer.layoutParams.width = calendarDateWidth
            llDays.layoutParams.width = calendarDateWidth * DAYS_IN_WEEK
        }
    }

    override fun onAttach(context: Context) {
        // Dependencies come from a map on the application context. The code throws if there is no
        // activity, if no provider is registered for MatchCenterDependencies, or if the provider
        // returns null.
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${MatchCenterDependencies::class.java} $this",
            )
        val component =
            ((activity.applicationContext as? AppDependenciesProvider)
                ?.dependencies
                ?.get(MatchCenterDependencies::class.java) as? Provider<*>)
                ?.get() as ComponentDependencies?
                ?: throw IllegalStateException("Can not find component dependencies for ${MatchCenterDependencies::class.java} $activity")
        MatchCenterComponentHolder.init(component as MatchCenterDependencies)
        // Injection must finish before viewModel is first read, because the lazy viewModels
        // delegate pulls viewModelFactory when it creates the model.
        MatchCenterComponentHolder.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        with(viewBinding) {
            // Detaches the snap helper and the listeners and adapters from views that are about to
            // be destroyed.
            calendarSnapHelper.attachToRecyclerView(null)
            srlContainer.setOnRefreshListener(null)
            rvMatches.adapter = null
            with(calendarHeader) {
                rvCalendar.adapter = null
                rvCalendar.removeOnScrollListener(calendarScrollListener)
            }
        }
        // Cancels any pending debounced load so none reaches the view model after the view is
        // gone.
        handler.removeCallbacks(loadDateRunnable)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.matchCenterAllScreenShown()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A 0 timestamp means no date was passed, so selectedDay stays at now.
        val timestamp = requireArguments().getLong(ARG_MATCHES_FOR_DATE)
        val hasTimestamp = timestamp != 0L

        // Must run before setupCalendar, because the strip's first scroll uses selectedDay.
        if (hasTimestamp) selectedDay.timeInMillis = timestamp

        setupCalendar()
        initRecycler()
        initSwipeRefresh()
        viewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )

        // Only a day passed in through the arguments needs an extra animated scroll and header
        // update; the default day is already placed by initCalendarRecycler.
        if (hasTimestamp) scrollCalendarToSelectedDay()
    }

    private fun updateCalendarHeaderVisibility() {
        with(viewBinding.calendarHeader) {
            if (flDayTextStart.isVisible) fadeOutView(flDayTextStart)
            if (flDayTextEnd.isVisible) fadeOutView(flDayTextEnd)
            if (flCalendarImageStart.isVisible) fadeOutView(flCalendarImageStart)
            // With today visible, only the end calendar icon stays shown.
            if (!flCalendarImageEnd.isVisible) fadeInView(flCalendarImageEnd)
        }
    }

    private fun updateCalendarDayVisibility(position: Int) {
        val isAfterTodayPosition = position > todayPosition
        with(viewBinding.calendarHeader) {
            if (isAfterTodayPosition) {
                fadeInView(flDayTextStart)
                if (flDayTextEnd.isVisible) fadeOutView(flDayTextEnd)
            } else {
                fadeInView(flDayTextEnd)
                if (flDayTextStart.isVisible) fadeOutView(flDayTextStart)
            }
            // Only one calendar icon is shown: the end icon when the middle cell is past today,
            // otherwise the start icon.
            flCalendarImageStart.setViewVisibility(!isAfterTodayPosition)
            flCalendarImageEnd.setViewVisibility(isAfterTodayPosition)
        }
    }

    private fun showDatePicker() {
        val constraints = buildCalendarConstraints()

        val datePicker =
            MaterialDatePicker
                .Builder
                .datePicker()
                .setSelection(sameDay(selectedDay.timeInMillis, TimeZone.getDefault(), UTC))
                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .setCalendarConstraints(constraints)
                .build()

        datePicker.addOnPositiveButtonClickListener {
            showMatchesForDate(sameDay(it, UTC, TimeZone.getDefault()))
        }

        datePicker.show(childFragmentManager, null)
    }

    /** The picker counts days at UTC midnight, the calendar strip in local time. */
    private fun sameDay(millis: Long, from: TimeZone, to: TimeZone): Long {
        val day = Calendar.getInstance(from).apply { timeInMillis = millis }
        return Calendar.getInstance(to).apply {
            clear()
            set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        }.timeInMillis
    }

    private fun buildCalendarConstraints(): CalendarConstraints =
        CalendarConstraints.Builder().apply {
            setStart(startDate.timeInMillis)
            setEnd(endDate.timeInMillis)
        }.build()

    fun showMatchesForDate(date: Long) {
        // The view model is told first, with forceReload. The scroll that follows also ends in the
        // idle callback, which posts another dateSelected for the middle cell.
        viewModel.dateSelected(date, isFromCalendar = true, forceReload = true)
        selectedDay.timeInMillis = date
        scrollCalendarToSelectedDay()
    }

    companion object {
        private const val ARG_MATCHES_FOR_DATE = "arg_matches_for_date"
        private val UTC: TimeZone = TimeZone.getTimeZone("UTC")

        private const val DAYS_IN_WEEK = 7

        private const val CALENDAR_PADDING_HORIZONTAL_DP = 8
        private const val CALENDAR_EXTRA_DAYS_COUNT = 3
        private const val CALENDAR_PREFERRED_VISIBLE_OFFSET = 3
        private const val CALENDAR_ANIMATION_DURATION = 150L

        private const val ALL_MATCHES_CALENDAR_START_DATE_OFFSET = 2
        private const val ALL_MATCHES_CALENDAR_END_DATE_OFFSET = 2
        private const val ALL_MATCHES_CALENDAR_SCROLL_DEBOUNCE_DELAY = 200L

        private const val MATCHES_RECYCLER_ANIMATION_DURATION = 200L

        /**
         * A null date is read back as 0 by both onViewCreated and the factory, which means no
         * preselected day.
         */
        fun newInstance(date: Long?): AllMatchesFragment =
            AllMatchesFragment().apply {
                arguments = bundleOf(
                    ARG_MATCHES_FOR_DATE to date,
                )
            }
    }

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * Builds AllMatchesViewModel from injected Providers, calling get on each one per create.
     */
    internal class AllMatchesViewModelFactory(
        private val getTournamentsWithMatchesInteractor: Provider<GetTournamentsWithMatchesInteractor>,
        private val stateReducer: Provider<AllMatchesStateReducer>,
        private val analyticsInteractor: Provider<AllMatchesAnalyticsInteractor>,
        private val appNavigator: Provider<AppNavigator>,
        private val eventMediator: Provider<EventMediator>,
        private val getTeaserAdInteractor: Provider<GetTeaserAdInteractor>,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T {
            // This factory can only build AllMatchesViewModel; any other class fails the require
            // check.
            require(modelClass == AllMatchesViewModel::class.java)
            // The fragment's arguments arrive through DEFAULT_ARGS_KEY, so the view model gets the
            // same date as the fragment, or 0 when there are no arguments.
            val matchesForDate = extras[DEFAULT_ARGS_KEY]?.getLong(ARG_MATCHES_FOR_DATE) ?: 0L
            @Suppress("UNCHECKED_CAST")
            return AllMatchesViewModel(
                matchesForDate,
                getTournamentsWithMatchesInteractor.get(),
                stateReducer.get(),
                analyticsInteractor.get(),
                appNavigator.get(),
                eventMediator.get(),
                getTeaserAdInteractor.get(),
            ) as T
        }
    }
}

/*
 * A RecyclerView of day cells, each one seventh of the screen width, whose adapter is built lazily
 * from todayPosition and that width. When the adapter's callback fires for a position, pickMode is
 * set and r1 receives that position shifted by 3 toward the side away from the center. switchType
 * reports "pick" or "switch" and clears pickMode on every read.
 */
package etalon.sports.ru.match.other.calendar

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.Date

import adapters.CalendarAdapter
import utils.DisplayUtils

/**
 * Горизонтальный календарь по дням
 */
class HorizontalCalendarView(context: Context, attrs: AttributeSet) :
	RecyclerView(context, attrs) {
	
	/**
	 * The value is read only when calendarAdapter is first accessed, so later changes do not reach
	 * the adapter.
	 */
	var todayPosition = 0
	private var pickMode = false
	
	lateinit var onPickDate: (type: String, date: Date) -> Unit
	
	lateinit var onScrolledListener: (layoutManager: LinearLayoutManager, dx: Int, dy: Int) -> Unit
	
	private var dates = ArrayList<Date>()
	
	/**
	 * Ширина одной даты в календаре: седьмая часть ширины
	 */
	val calendarDateWidth: Int by lazy { DisplayUtils.getScreenWidth() / 7 }
	
	private val calendarAdapter: CalendarAdapter by lazy {
		CalendarAdapter(
			todayPosition,
			calendarDateWidth,
			{ it ->
				pickMode = true
				
				// If the center is at 10, position 8 gives 5 and position 12 gives 15.
				r1(
					it + if (positionOfCenterItem > it) -3 else 3
				)
			}
		)
	}
	
	private var currentCalendar = Calendar.getInstance()
	
	/**
	 * Both limits are fixed at construction time, two years before and after that moment.
	 */
	private val minCalendar = Calendar.getInstance().apply {
		add(Calendar.YEAR, -2)
	}
	
	private val maxCalendar = Calendar.getInstance().apply {
		add(Calendar.YEAR, 2)
	}
	
	// центральный день: первая видимая позиция + 3
	private val positionOfCenterItem: Int
		get() {
			val position = (layoutManager as LinearLayoutManager).W1()
			return if (position == NO_POSITION) NO_POSITION else position + 3
		}
	
	private val switchType: String
		get() {
			// Reading this has a side effect: after a pick, the first read returns "pick" and the
			// next one returns "switch".
			val switchType = if (pickMode) PICK.lowercase() else SWITCH.lowercase()
			resetPickMode()
			return switchType
		}
	
	private fun resetPickMode() {
		pickMode = false
	}
	
	companion object {
		private const val PICK = "PICK"
		private const val SWITCH = "SWITCH"
	}
}

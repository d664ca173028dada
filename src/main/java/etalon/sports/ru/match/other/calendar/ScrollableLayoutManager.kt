/*
 * A LinearLayoutManager whose smooth scrolling uses a LinearSmoothScroller with a fixed speed and
 * the same scroll vectors as the manager. The scroller takes the stored context when it is
 * non-null and otherwise the RecyclerView's context.
 */
package etalon.sports.ru.match.other.calendar

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollableLayoutManager protected constructor() : LinearLayoutManager(null) {
	private var context: Context? = null
	
	override fun smoothScrollToPosition(
		recyclerView: RecyclerView?,
		state: RecyclerView.State?,
		position: Int
	) {
		// With NO_POSITION, no scroller is created and nothing moves.
		if (position == RecyclerView.NO_POSITION) return
		
		val smoothScroller: RecyclerView.SmoothScroller =
			object : LinearSmoothScroller(this.context ?: recyclerView?.context) {
				override fun computeScrollVectorForPosition(targetPosition: Int): PointF? = this@ScrollableLayoutManager.computeScrollVectorForPosition(
					targetPosition
				)
				
				// The value is milliseconds per pixel: at 320 dpi that is about 0.156 ms, so one
				// inch takes 50 ms at any density.
				override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 50f / displayMetrics.densityDpi
			}
		smoothScroller.p(position)
		startSmoothScroll(smoothScroller)
	}
}

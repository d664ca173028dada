/*
 * Draws a bar split into two rounded rectangles: the home piece grows from the left edge and the
 * guest piece ends at the right edge, each sized by its share of homeValue + guestValue. Colors,
 * gap and corner radius are read once in init from XML attributes with resource fallbacks.
 * setValues only redraws. playEntranceAnimation sets animationProgress to 0, then after a 400 ms
 * delay animates it to 1 over one second, so each piece grows from its own edge. When both values
 * are 0, one empty-colored bar grows from the center instead.
 */
package etalon.sports.ru.match.other

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat

import core.R as CoreR

import match.R

/**
 * Компонент анимированного линейного графика
 *
 * Наглядно отображает соотношение значений команды-хозяина и команды-гостя
 */

class MatchStatisticLineView(
	context: Context,
	attrs: AttributeSet
) : View(context, attrs) {
	
	/**
	 * Анимированное значение
	 */
	private var animationProgress = 1f
	private val emptyRect: RectF = RectF()
	private val homeRect: RectF = RectF()
	private val guestRect: RectF = RectF()
	private val handler: Handler = Handler(Looper.getMainLooper())
	
	/**
	 * Чем отдален один кусок от другого
	 */
	private var gap = 0
	
	/**
	 * Радиус закругления углов куска
	 */
	private var cornerRadius = 0
	
	private var homeTeamColor = 0
	private var guestTeamColor = 0
	private fun readAttributes(context: Context, attrs: AttributeSet) {
		// In the layout editor nothing is read, so colors, gap and radius stay 0 and paint keeps
		// its defaults.
		if (isInEditMode) return
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MatchStatisticLineView)
		// The home color has no styled attribute and always starts from the core resource; only
		// setHomeTeamColor changes it.
		homeTeamColor = ContextCompat.getColor(context, CoreR.color.home_team)
		gap = typedArray.getDimension(
			R.styleable.MatchStatisticLineView_gap,
			resources.getDimension(R.dimen.statistic_line_gap)
		).toInt()
		cornerRadius = typedArray.getDimension(
			R.styleable.MatchStatisticLineView_cornerRadius,
			resources.getDimension(R.dimen.statistic_line_corner_radius)
		).toInt()
		guestTeamColor = typedArray.getColor(
			R.styleable.MatchStatisticLineView_awayTeamColor,
			ContextCompat.getColor(context, R.color.statistic_line_guest)
		)
		emptyColor = typedArray.getColor(
			R.styleable.MatchStatisticLineView_emptyColor,
			ContextCompat.getColor(context, R.color.statistic_line_empty)
		)
		typedArray.recycle()
		paint.isAntiAlias = true
		paint.style = Paint.Style.FILL
	}
	
	private var emptyColor = 0
	
	private var homeValue = 0
	private var guestValue = 0
	
	private var paint: Paint = Paint()
	
	/**
	 * The init block must stay below emptyColor, the values and paint: initializers run in
	 * declaration order, and if init ran first, paint would still be null here.
	 */
	init {
		readAttributes(context, attrs)
	}
	
	/**
	 * The new values are drawn at once at the current animationProgress; no animation is started.
	 */
	fun setValues(home: Int, guest: Int) {
		homeValue = home
		guestValue = guest
		invalidate()
	}
	
	/**
	 * The setters do not invalidate, so a new color shows only on the next draw.
	 */
	fun setGuestTeamColor(color: Int) {
		guestTeamColor = color
	}
	
	fun setHomeTeamColor(color: Int) {
		homeTeamColor = color
	}
	
	override fun onDraw(canvas: Canvas) {
		val height = height
		val width = width
		
		// Between playEntranceAnimation and the delayed animator start, progress is 0 and the view
		// draws nothing.
		if (animationProgress == 0f) return
		if (homeValue == 0 && guestValue == 0) {
			paint.color = emptyColor
			// The bar is centered, with a width of width * progress: width 200 and progress 0.5
			// give left 50 and right 150. width / 2 is integer division.
			emptyRect.left = width / 2 - width * animationProgress / 2f
			emptyRect.top = 0f
			emptyRect.right = width / 2 + width * animationProgress / 2f
			emptyRect.bottom = height.toFloat()
			canvas.drawRoundRect(
				emptyRect,
				cornerRadius.toFloat(),
				cornerRadius.toFloat(),
				paint
			)
			return
		}
		
		canvas.save()
		// The gap is taken off only when both pieces are visible, so a single non-zero value fills
		// the whole width.
		val commonWidth: Float =
			if (homeValue == 0 || guestValue == 0) width.toFloat() else (width - gap).toFloat()
		
		// Example: width 210, gap 10, home 3, guest 1 and progress 1 give commonWidth 200, a home
		// piece from 0 to 150 and a guest piece from 160 to 210.
		val homeWidth = (
			commonWidth *
				(
					homeValue.toFloat()
						/ (homeValue + guestValue)
					)
				* animationProgress
			)
		paint.color = homeTeamColor
		homeRect.left = 0f
		homeRect.top = 0f
		homeRect.right = (
			homeWidth
			)
		homeRect.bottom = height.toFloat()
		canvas.drawRoundRect(
			homeRect,
			cornerRadius.toFloat(),
			cornerRadius.toFloat(),
			paint
		)
		
		val awayWidth = (
			commonWidth *
				(
					guestValue.toFloat()
						/ (homeValue + guestValue)
					)
				* animationProgress
			)
		paint.color = guestTeamColor
		// The guest piece is anchored to the right edge and grows leftward as progress rises.
		guestRect.left = (width - (awayWidth)).toFloat()
		guestRect.top = 0f
		guestRect.right = width.toFloat()
		guestRect.bottom = height.toFloat()
		canvas.drawRoundRect(
			guestRect,
			cornerRadius.toFloat(),
			cornerRadius.toFloat(),
			paint
		)
		canvas.restore()
	}
	
	fun playEntranceAnimation() {
		animationProgress = 0f
		val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
		valueAnimator.duration = 1000
		valueAnimator.interpolator = DecelerateInterpolator(3f)
		
		// Each animation frame stores the new fraction and redraws.
		valueAnimator.addUpdateListener { valueAnimator ->
			animationProgress = (valueAnimator.animatedValue as Float)
			invalidate()
		}
		handler.postDelayed(
			{
				valueAnimator.start()
			},
			START_DELAY_IN_MILLI_SECONDS
		)
	}
	
	companion object {
		private const val START_DELAY_IN_MILLI_SECONDS = 400L
	}
}

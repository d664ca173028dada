/*
 * An image view that implements Checkable and exposes its checked flag as android state_checked in
 * its drawable state, so a state-list drawable can swap images. setChecked and toggle change the
 * flag, and only a real change calls refreshDrawableState, which rebuilds the state through
 * onCreateDrawableState.
 */
package etalon.sports.ru.match.other

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

class CheckableImageView(context: Context, attrs: AttributeSet) :
	AppCompatImageView(context, attrs),
	Checkable {
	private var checked = false
	
	override fun isChecked(): Boolean {
		return checked
	}
	
	override fun onCreateDrawableState(extraSpace: Int): IntArray {
		// One extra slot is requested so mergeDrawableStates has room to append the checked state.
		val drawableState = super.onCreateDrawableState(extraSpace + 1)
		if (isChecked) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET)
		}
		return drawableState
	}
	
	override fun setChecked(checked: Boolean) {
		if (this.checked != checked) {
			this.checked = checked
			refreshDrawableState()
		}
	}
	
	override fun toggle() {
		isChecked = !checked
	}
	
	companion object {
		private val CHECKED_STATE_SET = intArrayOf(
			android.R.attr.state_checked
		)
	}
}

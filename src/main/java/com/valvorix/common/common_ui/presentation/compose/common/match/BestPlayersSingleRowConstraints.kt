package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.f

/**
 * Places an element 8dp below [ref] and spans it horizontally across [ref].
 */
internal class BestPlayersSingleRowConstraints(
    private val ref: f,
) : (e) -> Unit {

    /**
     * Lets an instance be passed directly wherever an (e) -> Unit block is expected.
     */
    override fun invoke(constrainAs: e) {
        constrainAs.applyConstraints()
    }

    fun e.applyConstraints() {
        // Only this link carries the 8f margin; the other two attach with no offset.
        j().a(ref.b(), androidx.compose.ui.unit.i.i(8f))
        i().a(ref.d())
        g().a(ref.c())
    }
}

package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.f

/**
 * Places an element between [firstRef] and [secondRef] horizontally with an 8dp gap on both
 * sides, and aligns it vertically with [secondRef].
 */
internal class BestPlayersRowConstraintsWithGap(
    private val firstRef: f,
    private val secondRef: f,
) : (e) -> Unit {
    /**
     * Delegates to the extension so the constraint calls resolve against the scope as receiver.
     */
    override fun invoke(scope: e) {
        scope.applyConstraints()
    }

    fun e.applyConstraints() {
        // Both horizontal links use the same 8f margin, so the gap is equal on each side; change
        // them together.
        i().a(firstRef.c(), androidx.compose.ui.unit.i.i(8f))
        g().a(secondRef.d(), androidx.compose.ui.unit.i.i(8f))
        j().a(secondRef.e())
        e().a(secondRef.b())
    }
}

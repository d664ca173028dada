/*
 * Invoking an instance on a scope runs applyConstraints, which links each of four scope anchors to
 * one anchor of a stored reference.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.f

/**
 * Aligns an element horizontally with [firstRef] and vertically with [secondRef].
 */
internal class BestPlayersRowConstraints(
    private val firstRef: f,
    private val secondRef: f,
) : (e) -> Unit {

    override fun invoke(scope: e) {
        scope.applyConstraints()
    }

    fun e.applyConstraints() {
        i().a(firstRef.d())
        g().a(firstRef.c())
        // These last two links use secondRef rather than firstRef.
        j().a(secondRef.e())
        e().a(secondRef.b())
    }
}

/*
 * Draws a rounded, bordered row in which each SelectorButtonUIModel becomes an equal-width
 * tappable box. Each model's selected flag decides the box's fill and text colours, and a tap
 * hands the box's position in the list to onFilterSelected. The component keeps no selection
 * state, so the caller must update state for the highlight to move.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.color
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorButtonUIModel
import compose.ColorRoles
import compose.ValvorixTypography

/** A row of equal buttons, the selected one filled; a tap reports the button's index. */
@Composable
fun ButtonsSwitcher(
    modifier: Modifier = Modifier,
    state: List<SelectorButtonUIModel>,
    onFilterSelected: (Int) -> Unit,
) {
    val shape = RoundedCornerShape(30.dp)
    Row(modifier = modifier.padding(horizontal = 8.dp).border(1.dp, color(ColorRoles.border), shape)) {
        // weight(1f) on every box splits the width evenly, e.g. three buttons take a third each.
        // clip comes before background so the fill keeps the rounded shape.
        state.forEachIndexed { index, button ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(shape)
                    .background(if (button.selected) color(ColorRoles.accent) else color(ColorRoles.background))
                    .clickable { onFilterSelected(index) }
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = button.text,
                    style = ValvorixTypography.semibold14,
                    color = if (button.selected) color(ColorRoles.onPrimary) else color(ColorRoles.textPrimary),
                )
            }
        }
    }
}

/*
 * Draws a centred column that fills the space it is given and holds an icon above one line of
 * text, both tinted with the primary text colour. Callers pass resource ids, and the painter and
 * string are resolved here on each composition.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.color
import compose.ColorRoles
import compose.ValvorixTypography

/** The placeholder of an empty list: an icon over a title. */
@Composable
fun EmptyContent(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize comes after the caller's modifier, so the placeholder always takes all the space
    // it is offered and Arrangement.Center puts the pair in its middle. The 16dp padding lies
    // inside that size.
    Column(
        modifier = modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // contentDescription is null, so screen readers skip the icon and read only the title.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = color(ColorRoles.textPrimary),
        )
        // This 8dp top padding is the only gap between the icon and the title.
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(title),
            style = ValvorixTypography.regular14,
            color = color(ColorRoles.textPrimary),
        )
    }
}

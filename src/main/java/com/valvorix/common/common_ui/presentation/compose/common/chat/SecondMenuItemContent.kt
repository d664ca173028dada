package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.themeColor

import compose.AppTypography
import compose.ColorRoles

// Icon, gap and title of the second message dropdown menu item.
internal val SecondMenuItemContent: @Composable RowScope.() -> Unit = {
    Image(
        imageVector = ImageVector.vectorResource(id = ResourcesR.drawable.second_menu_item_icon),
        contentDescription = null,
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text(
        text = stringResource(StringsR.string.second_menu_item_title),
        color = themeColor(ColorRoles.redColor400),
        style = AppTypography.regular500,
    )
}

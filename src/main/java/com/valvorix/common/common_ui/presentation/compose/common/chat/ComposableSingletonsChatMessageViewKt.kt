/*
 * Wraps the first and second menu-item contents as untracked composable lambda instances, each
 * with a fixed key. Each is typed as a function of RowScope, Composer and an Int.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared, untracked composable lambda instances for the dropdown menu items.
val firstMenuItem: Function3<RowScope, Composer, Int, Any?> =
    composableLambdaInstance(
        key = -1825712016,
        tracked = false,
        block = FirstMenuItemContent
    )

/**
 * The second item takes the same form under its own key, so the two lambdas stay distinct.
 */
val secondMenuItem: Function3<RowScope, Composer, Int, Any?> =
    composableLambdaInstance(
        key = 84287239,
        tracked = false,
        block = SecondMenuItemContent
    )

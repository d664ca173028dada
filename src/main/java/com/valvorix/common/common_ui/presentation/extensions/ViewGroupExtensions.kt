/*
 * True when the group holds no child views, judged only by childCount.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.view.ViewGroup

val ViewGroup.isEmpty: Boolean
    get() = childCount == 0

/*
 * Exposes the Context of a binding's root view as a property.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context
import androidx.viewbinding.ViewBinding

val ViewBinding.viewContext: Context
    get() = root.context

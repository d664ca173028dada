/*
 * Builds the main screen's view binding by binding ActivityMainBinding to the activity's root
 * view, and it fits the function type that a binding delegate takes.
 */
package com.valvorix.common.common_main.presentation.screen

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.valvorix.common.common_main.databinding.ActivityMainBinding

class MainActivityViewBinding : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        return createBinding(activity)
    }

    private fun createBinding(activity: ComponentActivity): ActivityMainBinding {
        // This must run only after the content view is set, because bind looks up the layout's
        // views under the root view it is given.
        return ActivityMainBinding.bind(findRootView(activity))
    }
}

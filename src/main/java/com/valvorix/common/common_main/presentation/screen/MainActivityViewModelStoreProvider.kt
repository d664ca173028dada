/*
 * Returns the activity's own ViewModelStore on each call, so view models made through it share the
 * activity's lifetime.
 */
package com.valvorix.common.common_main.presentation.screen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

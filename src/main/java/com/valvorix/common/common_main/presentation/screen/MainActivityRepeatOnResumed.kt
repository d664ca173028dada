/*
 * Loads the catfish ad each time the fragment reaches RESUMED, following the fragment's lifecycle
 * rather than the activity's.
 */
package com.valvorix.common.common_main.presentation.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class MainActivityRepeatOnResumed(
    private val fragment: Fragment,
    private val activity: MainActivity
) {
    suspend fun run() {
        // repeatOnLifecycle cancels the load when the fragment leaves RESUMED and starts it again
        // on return, and run suspends until that lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            MainActivityLoadCatfishAdBlock(activity).invoke()
        }
    }
}

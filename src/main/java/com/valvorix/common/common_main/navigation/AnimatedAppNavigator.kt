/*
 * Extends the Cicerone AppNavigator so that every fragment transaction it sets up plays the same
 * animations going forward and going back.
 */
package com.valvorix.common.common_main.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_resources.R

class AnimatedAppNavigator(
    activity: FragmentActivity,
    containerId: Int
) : AppNavigator(activity, containerId) {

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        // The slots are enter, exit, pop enter and pop exit, so repeating the pair makes a back
        // step replay the forward animations.
        fragmentTransaction.setCustomAnimations(
            R.anim.navigation_enter,
            R.anim.navigation_exit,
            R.anim.navigation_enter,
            R.anim.navigation_exit
        )
    }
}

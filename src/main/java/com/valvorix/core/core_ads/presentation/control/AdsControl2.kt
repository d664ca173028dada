/*
 * One call that starts the consent check for the given activity.
 */
package com.valvorix.core.core_ads.presentation.control

import android.app.Activity

/**
 * Asks the user for consent to personalised ads where the law requires it.
 */
interface AdsControl2 {

    fun requestGdpr(activity: Activity)
}

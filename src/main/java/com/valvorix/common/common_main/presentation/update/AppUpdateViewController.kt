/*
 * An implementation compares latestUpdateAttemptVersion with the available update's version code
 * and reports the version it starts through onTryingUpdate.
 */
package com.valvorix.common.common_main.presentation.update

import android.app.Activity

/**
 * Offers an available app update. onTryingUpdate gets the version code of the update the user
 * starts, so that the same version is not offered again.
 */
interface AppUpdateViewController {

    fun checkAppUpdate(activity: Activity, latestUpdateAttemptVersion: Int, onTryingUpdate: (Int) -> Unit)
}

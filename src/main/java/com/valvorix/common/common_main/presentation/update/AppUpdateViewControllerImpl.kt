/*
 * Asks Google Play for update info asynchronously and, when all three conditions hold, first
 * records the version and then opens Play's flexible update dialog.
 */
package com.valvorix.common.common_main.presentation.update

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Offers a flexible update through Google Play when one is available and its version is not the
 * one the user last tried to install.
 */
class AppUpdateViewControllerImpl : AppUpdateViewController {

    override fun checkAppUpdate(activity: Activity, latestUpdateAttemptVersion: Int, onTryingUpdate: (Int) -> Unit) {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        // Only a successful lookup is handled; a failed one offers nothing.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            val options = AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.availableVersionCode() != latestUpdateAttemptVersion &&
                info.isUpdateTypeAllowed(options)
            ) {
                // Reported before the flow starts, so the version counts as tried even if the user
                // dismisses the dialog: with 120 last tried, a 120 update is skipped and a 121
                // update is offered.
                onTryingUpdate(info.availableVersionCode())
                appUpdateManager.startUpdateFlowForResult(info, activity, options, UPDATE_REQUEST_CODE)
            }
        }
    }

    private companion object {
        const val UPDATE_REQUEST_CODE = 200
    }
}

package com.valvorix.common.common_main.di.application_modules

import android.content.Context

/**
 * The versionName of the installed app, empty when the package manager has none.
 */
internal fun Context.appVersionName(): String =
    packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()

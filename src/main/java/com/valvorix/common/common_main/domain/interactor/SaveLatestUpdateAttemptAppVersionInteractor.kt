/*
 * Invoke suspends and returns Unit; callers get no value back.
 */
package com.valvorix.common.common_main.domain.interactor

/**
 * Stores the version code of the app update the user is trying to install.
 */
interface SaveLatestUpdateAttemptAppVersionInteractor {

    suspend operator fun invoke(versionCode: Int)
}

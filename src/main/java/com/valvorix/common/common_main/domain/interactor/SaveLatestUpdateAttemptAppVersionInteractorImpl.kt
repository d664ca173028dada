/*
 * Any number of instances share one companion AtomicInteger with
 * GetLatestUpdateAttemptAppVersionInteractorImpl, so the last code written by any of them is the
 * one read. Atomic access lets a save and a read on different threads see the same value.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import java.util.concurrent.atomic.AtomicInteger

/**
 * The main settings have no field for the update attempt, so the version is kept for the life of
 * the process, shared with GetLatestUpdateAttemptAppVersionInteractorImpl.
 */
class SaveLatestUpdateAttemptAppVersionInteractorImpl(
    private val mainSettings: MainSettingsDataSource,
    private val resultHandler: ResultHandler
) : SaveLatestUpdateAttemptAppVersionInteractor {

    override suspend fun invoke(versionCode: Int) {
        // Whatever resultHandler produces is dropped; invoke returns Unit either way.
        resultHandler.handle { latestVersion.set(versionCode) }
    }

    /**
     * Internal, so the getter in the same module can read the field directly.
     */
    internal companion object {
        // 0: no update attempted yet
        val latestVersion = AtomicInteger(0)
    }
}

package com.valvorix.common.common_main.migration

import android.content.Context
import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

/**
 * The migration AppModule builds from the user repository and settings; nothing calls it.
 */
class IntUserDataMigrationImpl(
    private val context: Context,
    private val userRepository: UserRepository,
    private val userSettings: UserDataLocalSource,
    private val dispatchers: DispatcherProvider
) : IntUserDataMigration

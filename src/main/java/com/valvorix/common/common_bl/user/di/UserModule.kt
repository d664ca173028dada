/*
 * Dagger module that binds the three current-user interactor interfaces to implementations that
 * all take a UserRepository. It also builds that repository from a result handler plus local user
 * data, network profile and main settings sources. None of the provides methods has a scope
 * annotation, so Dagger builds a new object for each injection.
 */
package com.valvorix.common.common_bl.user.di

import com.valvorix.common.common_bl.user.data.GetUserDataUseCaseImpl
import com.valvorix.common.common_bl.user.data.GetUserProfileUseCaseImpl
import com.valvorix.common.common_bl.user.data.GetUserSettingsUseCaseImpl
import com.valvorix.common.common_bl.user.data.UserRepositoryImpl
import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import dagger.Module
import dagger.Provides

@Module
class UserModule {
    /**
     * The auth token interactor is served by GetUserDataUseCaseImpl. Below, the id interactor maps
     * to the settings implementation and the info interactor maps to the profile implementation.
     */
    @Provides
    fun provideUserDataUseCase(
        repository: UserRepository,
    ): GetCurrentUserAuthTokenInteractor {
        return GetUserDataUseCaseImpl(repository)
    }

    @Provides
    fun provideUserSettingsUseCase(
        repository: UserRepository,
    ): GetCurrentUserIdInteractor {
        return GetUserSettingsUseCaseImpl(repository)
    }

    @Provides
    fun provideUserProfileUseCase(
        repository: UserRepository,
    ): GetCurrentUserInfoInteractor {
        return GetUserProfileUseCaseImpl(repository)
    }

    @Provides
    fun provideUserRepository(
        resultHandler: ResultHandler,
        userDataLocalSource: UserDataLocalSource,
        profileNetworkSource: ProfileNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
    ): UserRepository {
        // Arguments are passed by position, so this order must match the UserRepositoryImpl
        // constructor. That constructor takes the result handler last, while this method receives
        // it first.
        return UserRepositoryImpl(userDataLocalSource, profileNetworkSource, settingsLocalSource, resultHandler)
    }
}

/*
 * Loads one user's profile into the header state through ProfileInfoInteractor and the
 * UserInfoState reducer. Nothing loads when the view model is created; the fragment must call load
 * with an id. Each call first marks loading and clears the old error, then fills the state with
 * the user's fields or the error.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileInfoInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderState
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.UserInfoState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ProfileInfoHeaderViewModel(
    private val profileInfoInteractor: ProfileInfoInteractor,
    private val stateReducer: UserInfoState,
    private val analyticsInteractor: AnalyticsInteractor,
    private val profileUpdateNotificator: ProfileUpdateNotificator,
    private val dispatcherProvider: DispatcherProvider,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<ProfileInfoHeaderState, Nothing> {

    /**
     * No onCreate action, so the state keeps its defaults until load is called.
     */
    override val container: Container<ProfileInfoHeaderState, Nothing> = container(ProfileInfoHeaderState())

    fun load(userId: String) = intent {
        // The old name and description stay visible during a reload, since only the flags change.
        reduce { state.copy(isLoading = true, error = null) }
        profileInfoInteractor.getUserInfo(userId)
            .onSuccess { user -> reduce { stateReducer.withUser(state, user) } }
            .onFailure { error -> reduce { stateReducer.withError(state, error) } }
    }
}

/*
 * Drives the profile edit screen through an Orbit container. Creation loads the user and then the
 * country list, typing updates the nickname and its validity, and save() sends the edited user and
 * navigates back on success. The userLoaded flag links load() and save(), so a save before a
 * successful load does nothing. Errors from the load, the avatar upload and the save all land in
 * the state's error field.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.EditUserInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.UploadImageInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.UserEditNameInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileInfoInteractor
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.UserEditState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Edits the signed-in user's nickname and avatar; a name that fails the check is not sent.
 */
class ProfileEditViewModel(
    private val userId: String,
    private val editUserInteractor: EditUserInteractor,
    private val profileUpdateNotificator: ProfileUpdateNotificator,
    private val uploadImageInteractor: UploadImageInteractor,
    private val profileInfoInteractor: ProfileInfoInteractor,
    private val getCountriesInteractor: GetCountriesInteractor,
    private val userEditNameInteractor: UserEditNameInteractor,
    private val userEditUIMapper: UserEditUIMapper,
    private val stateReducer: UserEditState,
    private val analyticsInteractor: AnalyticsInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<ProfileEditState, Nothing> {

    /**
     * load() runs from onCreate, once per container.
     */
    override val container: Container<ProfileEditState, Nothing> =
        container(ProfileEditState(), onCreate = { load() })

    @Volatile
    private var userLoaded = false

    private fun load() = intent {
        profileInfoInteractor.getUserInfo(userId)
            .onSuccess { user ->
                reduce { stateReducer.withUser(state, user) }
                userLoaded = true
            }
            .onFailure { error -> reduce { state.copy(error = error) } }
        // The country request follows the user request in the same intent and runs whether or not
        // the user loaded; a failed country request leaves state unchanged.
        getCountriesInteractor.getCountries().onSuccess { countries -> reduce { state.copy(countries = countries) } }
    }

    fun onNicknameChanged(nickname: String) = intent {
        // Validity is checked on the text exactly as typed, while save() sends it trimmed.
        reduce { stateReducer.withNickname(state, nickname, userEditNameInteractor.isValidName(nickname)) }
    }

    fun onAvatarPicked(path: String) = intent {
        // Only a failed upload touches state; a successful one changes nothing here.
        uploadImageInteractor.execute(userId, path).onFailure { error -> reduce { state.copy(error = error) } }
    }

    fun save() = intent {
        // The userLoaded check keeps the copy built below from starting from whatever user
        // ProfileEditState() begins with.
        if (!state.nameValid || !userLoaded) return@intent
        reduce { state.copy(isSaving = true, error = null) }
        // Example: a field holding "  sam " is sent as "sam"; on success withUser then replaces
        // the field with the mapper's form of the returned user.
        editUserInteractor.editUser(state.user.copy(nickname = state.nickname.trim()))
            .onSuccess { user ->
                reduce { stateReducer.withUser(state.copy(isSaving = false), user) }
                // Navigation happens only after the returned user is in state; a failure stays on
                // the screen with isSaving reset and the error set.
                appNavigator.back()
            }
            .onFailure { error -> reduce { state.copy(isSaving = false, error = error) } }
    }
}

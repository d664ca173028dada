/*
 * Runs the profile edit screen: it fills the name, bio, country and avatar fields from the
 * presenter and forwards each edit back to it. The toolbar save item is enabled only when the
 * presenter reports changes, so every handler that changes data calls updateMenu afterwards.
 * Picking an avatar takes two launches: the system content chooser returns a Uri, and
 * CropResultHandler passes it to UserCropActivity, whose result carries the final avatar URL.
 * Country picking goes through the router and returns a CountryModel. Koin builds the presenter
 * with this activity as its view, using the listed modules.
 */
package etalon.sports.ru.user.ui.presentation.screen

import a4.g_2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.resource.bitmap.y_2
import core.BaseActivity
import core.ProfileRouter
import countries.countriesModule
import etalon.sports.ru.api.error.InternalServerErrorException
import etalon.sports.ru.api.error.InvalidArgumentErrorException
import etalon.sports.ru.api.error.ServerErrorException
import etalon.sports.ru.extension.loadCircleImageSized
import etalon.sports.ru.extension.loadImageWithOptions
import etalon.sports.ru.user.domain.model.CountryModel
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.sports.ru.user.ui.R
import etalon.sports.ru.user.ui.databinding.ActivityProfileEditBinding
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import profile.UserEditPresenter
import profile.UserEditView
import screens.userCropModule
import screens.userEditModule
import storage.userApiModule
import storage.userCacheModule
import storage.userRepositoryModule
import toast.AppToast
import tracking.AnalyticsEvent
import tracking.AnalyticsScreen

class UserEditActivity : BaseActivity(), UserEditView {

    companion object {
        /**
         * These limits only drive the remaining-character counters. For example, a 4-character
         * name shows 36 and a 10-character bio shows 130.
         */
        private const val MAX_NAME_LENGTH = 40
        private const val MAX_BIO_LENGTH = 140
    }

    /**
     * Binds to the view with id rootView through ViewBindingFactory, not to the content view as a
     * whole.
     */
    private val viewBinding: ActivityProfileEditBinding by viewBinding(ViewBindingFactory(R.id.rootView))
    private val presenter by inject<UserEditPresenter> { parametersOf(this) }
    private val router by inject<ProfileRouter>()

    /**
     * Receives the result of UserCropActivity, which CropResultHandler starts. It does not receive
     * the raw chooser pick.
     */
    private val photoResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleAvatarResult(it)
    }
    private val countryResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleCountryResult(it)
    }
    /**
     * Receives the content chooser result that launchPhotoChooser starts. A new CropResultHandler
     * is built for each result so it can hand the picked Uri on to cropping.
     */
    private val cropResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val cropResultHandler = CropResultHandler(this)
        handleCropResult(it, cropResultHandler)
    }

    override fun getLayoutResId() = R.layout.activity_profile_edit

    override fun analyticsScreenParams(): Map<String, Any> = AnalyticsScreen.EDIT_PROFILE.asScreenParams()

    /**
     * Modules for the user API, cache, repository, edit and crop screens and the country list,
     * which this screen needs for its injections.
     */
    override fun koinModules(): List<Module> = listOf(
        userApiModule,
        userCacheModule,
        userEditModule,
        userRepositoryModule,
        userCropModule,
        countriesModule
    )

    /**
     * An invalid-argument error is shown under the username field. Internal errors get a toast,
     * and all other errors fall back to the base handling.
     */
    override fun showError(exception: ServerErrorException) {
        when (exception) {
            is InternalServerErrorException -> AppToast.makeText(this, R.string.error_server_internal, Toast.LENGTH_SHORT).show()
            is InvalidArgumentErrorException -> showUsernameError(getString(R.string.network_invalid_param_title))
            else -> super.showError(exception)
        }
    }

    override fun sendEvent(event: Map<String, Any>) {
        analytics.logEvent(event, analyticsScreenParams())
    }

    override fun trackEvent(event: Map<String, Any>) {
        sendEvent(event)
    }

    override fun onSaved(user: UserAuthorizedModel?) {
        updateMenu()
        AppToast.makeText(this, R.string.profile_saved, Toast.LENGTH_SHORT).show()
    }

    /**
     * When setText runs, the attached watchers fire, so the presenter and menu are updated as a
     * side effect. The counter is then set from the trimmed text, so a stored name like " Ann "
     * counts as 3 and shows 37.
     */
    override fun showUser(user: UserAuthorizedModel) {
        viewBinding.apply {
            etUsername.setText(user.name.orEmpty().trim())
            tvCharCounter.text = "${MAX_NAME_LENGTH - viewBinding.etUsername.text.trim().length}"
            user.country?.also { showCountry(it) }
            user.bio?.also { etBio.setText(it) }
            user.avatar?.also { showAvatar(it) }
        }
    }

    private fun updateMenu() {
        // The menu can be null before inflation, and then this does nothing. That is why onCreate
        // inflates the menu before the first call here.
        viewBinding.toolbar.menu?.also(this::setMenuItemState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.apply {
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            toolbar.inflateMenu(R.menu.menu_profile_edit)

            updateMenu()

            toolbar.setOnMenuItemClickListener(::onMenuItemClick)

            imgAvatar.setOnClickListener(::onPhotoClick)
            tvChangePhoto.setOnClickListener(::onChangePhotoClick)
            countryContainer.setOnClickListener(::openCountryPicker)
            etUsername.addTextChangedListener(
                UsernameWatcher(this, this@UserEditActivity)
            )
            etBio.addTextChangedListener(
                BioWatcher(this, this@UserEditActivity)
            )
        }

        // Loads the user once on creation, while onResume calls refreshData on every return to the
        // screen.
        presenter.loadUser(false)
    }

    override fun onDestroy() {
        presenter.destroy()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        refreshData()
    }

    private fun onNavigationClick(view: View) = onBackPressed()

    /**
     * Any item other than save is passed to the default options handling.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                saveProfile()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onPhotoClick(view: View) = launchPhotoChooser()

    private fun onChangePhotoClick(view: View) = launchPhotoChooser()

    private fun openCountryPicker(view: View) {
        // Passes the current country id so the picker can mark the current choice. The id is null
        // when no user or country is loaded.
        countryResultLauncher.launch(router.getCountriesIntent(presenter.currentUser()?.country?.id))
    }

    private fun launchPhotoChooser() {
        Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
            // The chooser asks for any image type. The pick comes back through cropResultLauncher,
            // not photoResultLauncher.
            cropResultLauncher.launch(Intent.createChooser(this, getString(R.string.user_avatar_caption)))
        }
        sendEvent(AnalyticsEvent.EDIT_PROFILE_DATA_CHANGE.asEventParams("photo", "click"))
    }

    /**
     * Expects the string extra "avatar_url" from the crop screen. A cancelled result or a missing
     * extra changes nothing.
     */
    private fun handleAvatarResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return

        result.data?.getStringExtra("avatar_url")?.also {
            presenter.setAvatar(it)
            showAvatar(it)
            updateMenu()
        }
    }

    private fun handleCountryResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return

        // Reads the CountryModel stored under the key "country". If it is absent, the shown
        // country and the presenter stay as they were.
        result.data?.getParcelableExtra<CountryModel>("country")?.also {
            presenter.setCountry(it)
            showCountry(it)
            updateMenu()
        }
    }

    /**
     * Takes only the data Uri of a successful result and hands it to the handler, which starts
     * cropping.
     */
    private fun handleCropResult(result: ActivityResult, handler: (Uri) -> Unit) {
        if (result.resultCode != Activity.RESULT_OK) return

        result.data?.data?.also(handler)
    }

    private fun setMenuItemState(menu: Menu) {
        // Ties the save button to presenter.hasChanges(). It is re-evaluated after each edit, each
        // picker result and each successful save.
        menu.findItem(R.id.action_save)?.setMenuItemEnabled(presenter.hasChanges())
    }

    private fun MenuItem.setMenuItemEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        if (isEnabled) {
            icon = ContextCompat.getDrawable(this@UserEditActivity, R.drawable.ic_save)
        } else {
            icon = ContextCompat.getDrawable(this@UserEditActivity, R.drawable.ic_save_disabled)
        }
        // Mutates the drawable so this item's icon does not share state with other uses of the
        // same resource.
        icon.mutate()
    }

    private fun saveProfile() {
        // Only a fully empty field is rejected here. A name of spaces passes on to the presenter.
        if (viewBinding.etUsername.text.isEmpty()) {
            showUsernameError(getString(R.string.user_error_empty_name))
            return
        }

        // With no pending changes, a save click does nothing.
        if (presenter.hasChanges()) {
            presenter.saveChanges()
        }
    }

    private fun showAvatar(avatar: String) {
        viewBinding.imgAvatar.loadCircleImageSized(avatar, R.drawable.ic_profile_default_avatar)
    }

    private fun showCountry(country: CountryModel) {
        // An empty country name falls back to the generic country label.
        viewBinding.tvCountryName.text = if (country.name.isNotEmpty()) country.name else getString(R.string.country)
        viewBinding.imgFlag.visibility = View.VISIBLE
        viewBinding.imgFlag.loadImageWithOptions(country.picture?.url, g_2().apply {
            // flag corners are rounded by 2dp
            e0(y_2((2 * resources.displayMetrics.density).toInt()))
        })
        // The flag is hidden when the country has no picture URL, even though it was made visible
        // above.
        viewBinding.imgFlag.visibility = if (country.picture?.url == null) View.GONE else View.VISIBLE
    }

    private fun showUsernameError(message: String?) {
        // A null message hides the error line and leaves its old text in place.
        viewBinding.txtErrorUsername.visibility = if (message != null) View.VISIBLE else View.GONE
        message?.also { viewBinding.txtErrorUsername.text = message }
    }

    private class ViewBindingFactory(private val id: Int) : (ComponentActivity) -> ActivityProfileEditBinding {
        override fun invoke(activity: ComponentActivity): ActivityProfileEditBinding {
            // requireViewById throws if the activity has no view with this id.
            return ActivityProfileEditBinding.bind(ActivityCompat.requireViewById(activity, id))
        }
    }

    class UsernameWatcher(
        private val binding: ActivityProfileEditBinding,
        private val activity: UserEditActivity
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val name = binding.etUsername.text.toString()
            binding.tvCharCounter.text = "${MAX_NAME_LENGTH - binding.etUsername.text.length}"
            // Passes null when the text equals the loaded user's name, so an edit typed back to
            // the original is handed to the presenter as null instead of as a value.
            activity.presenter.setName(if (activity.presenter.currentUser()?.name == name) null else name)
            activity.updateMenu()
            // Any typing clears an earlier username error.
            binding.txtErrorUsername.visibility = View.GONE
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    class BioWatcher(
        private val binding: ActivityProfileEditBinding,
        private val activity: UserEditActivity
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val current = binding.etBio.text.toString()
            binding.tvStatusTextCounter.text = "${MAX_BIO_LENGTH - current.length}"
            // Same rule as the name: text equal to the loaded bio is passed as null. Unlike the
            // name, the bio counter here is the only place its count is set.
            activity.presenter.setBio(if (activity.presenter.currentUser()?.bio == current) null else current)
            activity.updateMenu()
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    private class CropResultHandler(private val activity: UserEditActivity) : (Uri) -> Unit {
        override fun invoke(uri: Uri) {
            // Sends the picked image to UserCropActivity. Its result arrives in
            // handleAvatarResult.
            activity.photoResultLauncher.launch(UserCropActivity.newIntent(activity, uri))
        }
    }
}

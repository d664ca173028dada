/*
 * Builds the screen where a user is banned: the chosen ban type and the typed day count go to the
 * view model as they change, and the toolbar's ban action submits them for the user id from the
 * launching intent. The outcome comes back through showResult, showMessageRes and
 * finishWithResult. On success these set RESULT_OK and close the screen; a failure with a message
 * shows a toast. The view model is detached in onDestroy before the superclass teardown, and a
 * screen view is sent on every resume.
 */
package etalon.sports.ru.bans.feature.presentation

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import bans.R
import by.kirich1409.viewbindingdelegate.viewBinding
import banselect.AnalyticsScreen
import banselect.BanSelectViewModel
import etalon.sports.ru.bans.feature.databinding.ActivityBansBinding
import analytics.AnalyticsEvent
import ui.BaseActivity
import model.BanType
import tracking.AnalyticsProvider
import toast.Toasts
import numbers.Numbers
import di.bansModule
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BanSelectActivity : BaseActivity(), AnalyticsScreen {
    private val viewBinding by viewBinding(ActivityBansBinding::bind, R.id.rootBans)

    /**
     * This is read lazily from the launching intent on first use, and it is null when the intent
     * carries no extra under USER_ID.
     */
    private val userId by lazy {
        intent.getStringExtra(USER_ID)
    }

    /**
     * Koin resolves the view model and supplies this activity as its construction parameter.
     */
    private val viewModel: BanSelectViewModel by inject {
        parametersOf(this)
    }

    override val layoutRes: Int
        get() = R.layout.activity_bans

    override val analyticsProviders: List<AnalyticsProvider>
        get() = listOf(bansModule())

    override val analyticsParams: Map<String, Any>
        get() = AnalyticsEvent.ADMIN_BAN_USER.params()

    override fun sendEvent(event: Map<String, Any>) {
        analyticsTracker().track(event, analyticsParams)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.ban_select, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // The view model is detached while the activity is still alive, before super.onDestroy()
        // tears it down.
        viewModel.detach()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionBan -> {
                // This submits whatever type and day count the view model has received so far from
                // the radio group and the text field.
                viewModel.banUser(userId)
            }
            android.R.id.home -> {
                finish()
            }
        }
        // Both handled items still fall through to the superclass result rather than returning
        // true.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        sendScreenView()
    }

    override fun finishWithResult(isSuccess: Boolean) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun setupViews() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.apply {
            title = getString(common.R.string.ban_user_title)
            setHomeAsUpIndicator(R.drawable.ic_back)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // The listener is set during onCreate, so the view model hears of no type until the user
        // checks a button.
        viewBinding.rgBanType.setOnCheckedChangeListener(::onBanTypeChanged)
        viewBinding.etBanDays.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Every edit pushes the current text as a Long, so the view model always holds the
                // latest field value.
                viewModel.setBanDays(Numbers.parseLong(editable.toString(), 0L))
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun onBanTypeChanged(group: RadioGroup, checkedId: Int) {
        // The field is hidden first and shown again only for a temporary ban, so moving away from
        // temporary hides it. An unmatched id leaves it hidden and sends no type.
        viewBinding.etBanDays.visibility = View.GONE
        when (group.checkedRadioButtonId) {
            R.id.rbShadowBan -> {
                viewModel.setBanType(BanType.SHADOW)
            }
            R.id.rbTemporaryBan -> {
                viewModel.setBanType(BanType.TEMPORARY)
                viewBinding.etBanDays.visibility = View.VISIBLE
            }
            R.id.rbPermanentBan -> {
                viewModel.setBanType(BanType.PERMANENT)
            }
        }
    }

    override fun showMessageRes(success: Boolean, resId: Int) {
        showResult(success, getString(resId))
    }

    /**
     * A failure with a null message does nothing and leaves the screen open.
     */
    override fun showResult(success: Boolean, message: String?) {
        if (success) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (message != null) {
            Toasts.make(this, message, 0).show()
        }
    }

    companion object {
        private const val USER_ID = "user_id"
    }
}

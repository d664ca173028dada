/*
 * Shows a crash screen from error info carried in the launching intent, and closes at once if the
 * intent holds none. The restart button either restarts through CrashReporter or closes the app,
 * depending on the error info. The contact button can first send an analytics event with the error
 * details. It then opens an email chooser whose body lists identifiers read from preferences, app
 * resources and the Build fields.
 */
package etalon.sports.ru.base.ui.otherView

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.base.ui.databinding.ActivityCrashBinding
import etalon.sports.ru.extension.appendMediumTypeface
import etalon.sports.ru.extension.appendNewline
import etalon.sports.ru.extension.setDrawableTop
import analytics.AnalyticsEvent
import analytics.ErrorEvent
import ui.BaseActivity
import tracking.AnalyticsProvider
import crash.CrashReporter
import crashinfo.ErrorInfo

/**
 * Show user information about app crash, and provide them with possibilities to send it to developer
 *
 */
class CrashActivity : BaseActivity() {
    /**
     * These are read through preferences() with an empty-string fallback argument. Only userId is
     * later checked for emptiness.
     */
    private val userId by preferences().string(KEY_INFO_USER_ID, "")
    private val token by preferences().string(KEY_INFO_PUSH_TOKEN, "")
    private val deviceId by preferences().string(KEY_INFO_DEVICE_ID, "")

    private val viewBinding by viewBinding(ActivityCrashBinding::bind, ui.R.id.rootCrash)
    override val layoutRes: Int
        get() = ui.R.layout.activity_crash
    /**
     * An empty provider list is returned here while analyticsParams still describes the crash
     * popup.
     */
    override val analyticsProviders: List<AnalyticsProvider>
        get() = emptyList()
    override val analyticsParams: Map<String, Any>
        get() = AnalyticsEvent.POPUP.paramsFor("crash")

    override fun sendEvent(event: Map<String, Any>) {
        analyticsTracker().track(event, analyticsParams)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val errorInfo = CrashReporter.errorInfoFromIntent(intent)

        // Returning before any view is wired means none of the button or text setup below runs
        // without error info.
        if (errorInfo == null) {
            finish()
            return
        }

        // A restart needs both the enabled flag and a restart activity. If either is missing, the
        // same button calls CrashReporter.close instead.
        if (errorInfo.isRestartEnabled() && errorInfo.getRestartActivity() != null) {
            viewBinding.btnRestart.setOnClickListener { onPrimaryClick(errorInfo, it) }
        } else {
            viewBinding.btnRestart.setOnClickListener { onSecondaryClick(errorInfo, it) }
        }

        val title = getString(base.R.string.error_server_title)
        viewBinding.tvErrorMessage.run {
            // The text is the title in a medium typeface, then a line break, then the body
            // message, with the error icon drawn above it.
            text =
                SpannableStringBuilder()
                    .appendMediumTypeface(title)
                    .appendNewline()
                    .append(getString(base.R.string.error_server_message))
            setDrawableTop(base.R.drawable.ic_error_server)
        }
        viewBinding.btnContactSupport.setOnClickListener { onEmailClick(errorInfo, it) }
    }

    override fun onResume() {
        super.onResume()
        sendScreenView()
    }

    private fun onPrimaryClick(errorInfo: ErrorInfo, view: View) {
        CrashReporter.restart(this, errorInfo)
    }

    private fun onSecondaryClick(errorInfo: ErrorInfo, view: View) {
        CrashReporter.close(this, errorInfo)
    }

    private fun onEmailClick(errorInfo: ErrorInfo, view: View) {
        if (errorInfo.isReportingEnabled()) {
            // The event is sent only when reporting is enabled. Its details come from the intent
            // through CrashReporter, and the email chooser opens either way.
            sendEvent(ErrorEvent.ERROR_NOTIFY_US.withDetails(CrashReporter.getAllErrorDetailsFromIntent(this, intent)))
        }
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, supportEmails)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, appTitle)
        emailIntent.putExtra(Intent.EXTRA_TEXT, buildReportBody())
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps, and the
        // recipients come from EXTRA_EMAIL.
        emailIntent.data = Uri.parse("mailto:")

        startActivity(Intent.createChooser(emailIntent, getString(base.R.string.support_email_chooser)))
    }

    private val supportEmails: Array<String>
        get() = arrayOf("support@mail.example")

    private val appTitle: String
        get() = getString(base.R.string.support_email_subject, getString(base.R.string.app_name))

    /**
     * The body opens with two newlines, leaving empty lines above the details. After that it
     * appends token, device id, user id, app id, version, device model and OS version in that
     * order, each formatted through its own string resource.
     */
    private fun buildReportBody(): String =
        StringBuilder()
            .appendNewlines()
            .appendToken()
            .appendDeviceId()
            .appendUserId()
            .appendAppId()
            .appendAppVersion()
            .appendDeviceModel()
            .appendOsVersion()
            .toString()

    /**
     * Each helper uses apply, so it returns the same builder and the calls in buildReportBody can
     * chain.
     */
    private fun StringBuilder.appendNewlines(): StringBuilder = apply { append("\n\n") }

    private fun StringBuilder.appendAppId(): StringBuilder = apply { append(getString(base.R.string.support_app_id, getString(base.R.string.app_id))) }

    private fun StringBuilder.appendAppVersion(): StringBuilder = apply { append(getString(base.R.string.support_app_version, "3.7.0")) }

    /**
     * The manufacturer and model are both passed as format arguments to one resource string.
     */
    private fun StringBuilder.appendDeviceModel(): StringBuilder = apply { append(getString(base.R.string.support_device_model, Build.MANUFACTURER, Build.MODEL)) }

    private fun StringBuilder.appendOsVersion(): StringBuilder = apply { append(getString(base.R.string.support_os_version, Build.VERSION.RELEASE)) }

    private fun StringBuilder.appendToken(): StringBuilder = apply { append(getString(base.R.string.support_token, token)) }

    /**
     * The user id line is left out entirely when the stored value is empty. The token and device
     * id lines are always appended, even when empty.
     */
    private fun StringBuilder.appendUserId(): StringBuilder = apply { if (userId.isNotEmpty()) append(getString(base.R.string.support_user_id, userId)) }

    private fun StringBuilder.appendDeviceId(): StringBuilder = apply { append(getString(base.R.string.support_device_id, deviceId)) }

    companion object {
        private const val KEY_INFO_USER_ID = "user_id"
        private const val KEY_INFO_PUSH_TOKEN = "push_token"
        private const val KEY_INFO_DEVICE_ID = "device_id"
    }
}

/*
 * Small Android helpers for resource colors, dp conversion, date formatting, hex color parsing,
 * view visibility, keyboard and tooltip handling, delayed lifecycle-bound work, app restarts and
 * usable screen width. Most are independent extension functions. The notification check is the one
 * link to Dialogs.kt: it builds an open-settings dialog whose button launches the system
 * notification settings for this package.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.annotation.ColorRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valvorix.common.common_ui.databinding.TooltipBinding
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.dpToPx(dp: Int): Int {
    // The product is truncated, not rounded: 10 dp at density 2.625 gives 26.25, which becomes 26
    // px.
    return (dp * resources.displayMetrics.density).toInt()
}

fun Calendar.formatCalendar(format: String): String {
    return DateFormat.format(format, this).toString()
}

fun Date.formatDate(format: String): String {
    return DateFormat.format(format, this).toString()
}

fun Context.getAppName(): String {
    return applicationInfo.loadLabel(packageManager).toString()
}

fun parseHexColor(colorString: String?): Int {
    // Only a string that already contains "#" skips the prefix, and whitespace is stripped in
    // either case, so " ff 00 aa" becomes "#ff00aa".
    val hexWithHash = if (colorString?.contains("#") == true) {
        removeWhitespace(colorString) ?: ""
    } else {
        "#" + removeWhitespace(colorString)
    }
    // Only #RGB, #RRGGBB or #AARRGGBB forms pass; anything else returns 0. That includes a null
    // input, whose concatenation gives "#null", and a "#" placed mid-string.
    return if (hexWithHash.isValidHexColor()) Color.parseColor(hexWithHash) else 0
}

fun removeWhitespace(str: String?): String? = str?.replace("\\s+".toRegex(), "")

fun String.isValidHexColor(): Boolean {
    val pattern = "^#([A-Fa-f0-9]{3}|[A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$"
    val regex = pattern.toRegex()
    return regex.matches(this)
}

fun View.setViewVisibility(visible: Boolean, saveSpace: Boolean = true) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        // GONE frees the view's layout space, while INVISIBLE keeps it reserved.
        if (saveSpace) {
            View.GONE
        } else {
            View.INVISIBLE
        }
    }
}

fun SwipeRefreshLayout.setSwipeRefreshState(enabled: Boolean) {
    this.apply {
        isEnabled = enabled
        // Any running refresh spinner is stopped whichever way the enabled flag goes.
        isRefreshing = false
    }
}

/**
 * Returns an unshown dialog only when notifications are disabled for the app, and null otherwise;
 * the caller must show it.
 */
fun Context.checkNotificationsAvailableInSystem(): Dialog? {
    val notificationManager = NotificationManagerCompat.from(this)
    val arePermissionsDefined = notificationManager.areNotificationsEnabled()

    return if (!arePermissionsDefined) {
        createOpenSettingsDialog(
            openSettingsListener = {
                val intent = Intent()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, this.packageName)
                } else {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra("app_package", this.packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }
                this.startActivity(intent)
            }
        )
    } else {
        null
    }
}

fun Activity.hideKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
        this.currentFocus?.windowToken,
        InputMethodManager.HIDE_NOT_ALWAYS
    )
}

fun View.showTooltip(message: String, width: Int = ViewGroup.LayoutParams.MATCH_PARENT) {
    val inflater = LayoutInflater.from(context)
    val binding = TooltipBinding.inflate(inflater)
    // The popup is focusable and outside-touchable, so a touch outside can dismiss it; its width
    // defaults to MATCH_PARENT.
    val popupWindow = PopupWindow()
    popupWindow.contentView = binding.root
    binding.tvMessage.text = message
    popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
    popupWindow.width = width
    popupWindow.isOutsideTouchable = true
    popupWindow.isFocusable = true
    popupWindow.showAsDropDown(this)
}

fun View.delayOnLifecycle(
    durationMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
) {
    // Nothing runs if the view has no lifecycle owner yet; the job lives in the owner's lifecycle
    // scope, so a destroy before the delay ends cancels it and skips block.
    findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(dispatcher) {
        delay(durationMillis)
        block()
    }
}

// Relaunches the activity in a fresh task and then kills the current process.
fun Activity.restartWithLocale(languageKey: String, locale: Locale?) {
    val enrichedIntent = Intent(this, javaClass)
    enrichedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    // The intent is built from this activity's own class, so a component is always set and the
    // launcher action and category are always added.
    if (enrichedIntent.component != null) {
        enrichedIntent.action = Intent.ACTION_MAIN
        enrichedIntent.addCategory(Intent.CATEGORY_LAUNCHER)
    }
    // An empty key or null locale adds no extra; restartApp relies on this to relaunch without a
    // locale.
    if (languageKey.isNotEmpty() && locale != null) {
        enrichedIntent.putExtra(languageKey, locale)
    }
    // The new task must be started before the process is killed, because nothing after killProcess
    // is guaranteed to run.
    this.finish()
    startActivity(enrichedIntent)
    Process.killProcess(Process.myPid())
    exitProcess(10)
}

fun Activity.restartApp() {
    this.restartWithLocale("", null)
}

fun getAvailableWidth(activity: Activity?, horizontalSpace: Int): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // A null activity returns 0 on API 30+. System bar insets are subtracted even when the
        // bars are hidden: 1080 px bounds, zero insets and 32 px of space give 1048.
        val windowMetrics = activity?.windowManager?.currentWindowMetrics ?: return 0
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        windowMetrics.bounds.width() - insets.left - insets.right - horizontalSpace
    } else {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        metrics.widthPixels - horizontalSpace
    }
}

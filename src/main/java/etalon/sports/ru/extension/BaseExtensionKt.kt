/*
 * Collects the app's shared extension helpers: text clean-up, view and RecyclerView scrolling,
 * Glide image loading, snackbars, keyboard control, spannable styling, error mapping for g2.r_2
 * responses, and date formatting. The date formatters all reuse one SimpleDateFormat held in
 * italianDateFormat, so each one applies its pattern right before formatting, and
 * setItalianDateFormat swaps the instance they all use. Response errors move through one path: the
 * first entry of c() gives a status string, that string becomes an ErrorCode, ErrorFactory builds
 * the exception, and hasData decides whether the exception is raised, reported or returned.
 */
package etalon.sports.ru.extension

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dl.CustomTypefaceSpan
import dl.InstallerStore
import dl.MenuPopup
import dl.TypefaceCache
import etalon.sports.ru.other.SmoothLinearLayoutManager
import fe.R
import nd.ErrorCode
import nd.ErrorFactory
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * One formatter instance is used by every date helper below; its locale starts as Italian and its
 * time zone is the default one, until setItalianDateFormat replaces it.
 */
private var italianDateFormat = SimpleDateFormat("", Locale("it"))
private var usDateFormat = SimpleDateFormat("", Locale.US)

/**
 * Shared by loadCircleImage and loadCircleImageSized, so every circular load starts from the same
 * options object.
 */
val circleCropOptions: RequestOptions = RequestOptions.circleCropTransform()

/**
 * Created once when the file is loaded and reused wherever this value is read.
 */
val mediumTypeface: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

/**
 * A null receiver counts as empty, so null returns false.
 */
fun <T> Collection<T>?.isNotEmptyCollection() = !isNullOrEmpty()

/**
 * Only Collections report a real size; other Iterables return the default and are not iterated.
 */
fun <T> Iterable<T>.sizeOrDefault(default: Int) = if (this is Collection<*>) this.size else default

fun Int.isEven() = this % 2 == 0

fun Boolean.booleanToInt() = if (this) 1 else 0

fun Int.isPositive() = this > 0

fun Int?.orZero() = this ?: 0

fun Int.isZero() = this == 0

/**
 * findFirstVisibleItemPosition returns -1 when nothing is laid out, so no position counts as above
 * it in that case.
 */
fun SmoothLinearLayoutManager.isAboveFirstVisible(position: Int) = position < findFirstVisibleItemPosition()

/**
 * Zero and negative values both become "-".
 */
fun Int.formatPositiveOrDash() = if (this > 0) this.toString() else "-"

/**
 * Collapses the text first and then turns each remaining newline into the two characters backslash
 * and n, e.g. "a   b\n\n\nc " becomes "a b\nc" and then "a b\\nc".
 */
fun String.sanitizeText() = normalizeTextInline().escapeNewlines()

/**
 * Trims last, so runs of spaces and newlines are collapsed before the ends are stripped.
 */
fun String.normalizeTextInline() = this.replace(" +".toRegex(), " ").replace("\\n+".toRegex(), "\n").trim()

private fun String.escapeNewlines() = this.replace("\n", "\\n")

/**
 * An empty receiver is false even when it differs from oldValue.
 */
fun String.isNonEmptyAndDifferent(oldValue: String) = isNotEmpty() && this != oldValue

fun String.replaceSlashWithDash() = this.replace("/", "-")

/**
 * With no slash the whole string is returned.
 */
fun String.substringAfterLastSlash() = this.substringAfterLast("/")

/**
 * Trims first and then collapses, the reverse order of normalizeTextInline; e.g. " x\n\n y "
 * becomes "x\n y".
 */
fun String.normalizeTextBlock() = trim().replace("\\n+".toRegex(), "\n").replace(" +".toRegex(), " ")

/**
 * \s also matches newlines, so line breaks fold into single spaces too, e.g. "a\n\n b" becomes "a
 * b".
 */
fun String.collapseWhitespace() = trim().replace("\\s+".toRegex(), " ")

fun EditText.trimmedText() = text.toString().trim()

/**
 * Existing items shift one index up.
 */
fun <T : Any> MutableList<T>.addAtStart(model: T) {
  add(0, model)
}

/**
 * Keeps the order of list, so list's first element ends up at index 0.
 */
fun <T> MutableList<T>.addAllAtStart(list: List<T>) {
  addAll(0, list)
}

/**
 * With attachToRoot false the parent supplies layout params, but the returned view is not added to
 * it.
 */
fun ViewGroup.inflateView(@LayoutRes layoutRes: Int,
                          attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)


fun View.getDimensionPixelSize(@DimenRes resId: Int) =
    resources.getDimensionPixelSize(resId)

fun View.getStringRes(@StringRes resId: Int): String = context.getString(resId)

/**
 * Keeps the current left, top and right padding and changes only the bottom.
 */
fun View.setPaddingBottom(paddingBottom: Int) {
  setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

fun View.getColorCompat(@ColorRes resId: Int): Int {
  return ContextCompat.getColor(context, resId)
}

/**
 * Reads the existing layoutParams, so the view must already have them; setting them back makes the
 * new height take effect.
 */
fun ImageView.setHeight(height: Int) {
  val layoutParams = layoutParams
  layoutParams.height = height
  setLayoutParams(layoutParams)
}

/**
 * Each of these three passes all four drawable slots, so it also clears any drawable set earlier
 * in another slot.
 */
fun TextView.setDrawableStart(@DrawableRes resId: Int) {
  setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
}

fun TextView.setDrawableTop(@DrawableRes resId: Int) {
  setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
}

fun TextView.clearDrawables() {
  setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

/**
 * The clip label is fixed as "message"; the confirmation snackbar appears only when a parent view
 * is given.
 */
fun Context.copyToClipboard(text: String, parent: View? = null) {
  val clip = ClipData.newPlainText("message", text)
  (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
  parent?.let {
    it.showSnackbar(R.string.copiedMessage,
        R.drawable.copy_icon)
  }
}

/**
 * Only onPageSelected is forwarded. The listener is returned so the caller can later pass it to
 * removeOnPageChangeListener.
 */
fun ViewPager.addPageChangeListener(listener: (Int) -> Unit): ViewPager.OnPageChangeListener =
    object : ViewPager.OnPageChangeListener {

      override fun onPageScrollStateChanged(state: Int) {
      }

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      }

      override fun onPageSelected(position: Int) {
        listener(position)
      }
    }.also {
      addOnPageChangeListener(it)
    }

/**
 * Writes the stack trace to logcat under "AppError" and records the exception in Crashlytics. For
 * an HttpException it first logs the request line and the error body, so both appear with the
 * recorded exception.
 */
fun Throwable.reportError() {
  val crashlytics = FirebaseCrashlytics.getInstance()

  if (this is HttpException) {
    crashlytics.log(response()?.raw()?.request.toString())
    // string() reads the OkHttp response body, which can be read only once, so later readers of
    // this body get nothing.
    crashlytics.log(response()?.errorBody()?.string() ?: "")
  }

  Log.e("AppError", Log.getStackTraceString(this))
  crashlytics.recordException(this)
}

fun Throwable.logError() {
  Log.e("AppError", Log.getStackTraceString(this))
}

/**
 * The popup is built with this view as its anchor, icons forced on and gravity END; show is not
 * called here, so the caller must display it.
 */
fun View.showPopupMenu(menuBuilder: MenuBuilder,
                       dismissListener: () -> Unit = {}): MenuPopup {
  return MenuPopup(context,
      menuBuilder,
      this).apply {
    setForceShowIcon(true)
    setGravity(Gravity.END)
    setOnDismissListener { dismissListener() }
  }
}

/**
 * The margin handed on is the integer resource R.integer.animationDuration, not a value the caller
 * passes.
 */
fun View.scrollToPositionWithDuration(manager: SmoothLinearLayoutManager, position: Int,
                                      duration: Int) {
  manager.scrollToPositionSmooth(
      position = position,
      margin = resources.getInteger(R.integer.animationDuration),
      duration = duration
  )
}

/**
 * Returns a power of two to pass to BitmapFactory as inSampleSize. The loop keeps doubling while
 * both half dimensions divided by it stay above reqSize. For 4000x3000 and reqSize 500, the halves
 * are 2000 and 1500: 1 passes (2000, 1500), 2 passes (1000, 750), and 4 gives 500, which is not
 * above 500, so the result is 4. Images no larger than reqSize on both sides get 1.
 */
fun calculateInSampleSize(options: BitmapFactory.Options, reqSize: Int): Int {
  // outHeight and outWidth are filled only after a decode with inJustDecodeBounds, as done in
  // decodeSampledBitmap.
  val (height: Int, width: Int) = options.outHeight to options.outWidth
  var inSampleSize = 1

  if (height > reqSize || width > reqSize) {
    val (halfWidth, halfHeight) = (width / 2) to (height / 2)
    while ((halfWidth / inSampleSize) > reqSize && (halfHeight / inSampleSize) > reqSize) {
      inSampleSize *= 2
    }
  }
  return inSampleSize
}

/**
 * Jumps without animation when position lies more than margin items outside the visible range,
 * landing margin items short of it at the top. Example: last visible 10, margin 3, position 20
 * gives 20 > 13, so it jumps to 17. First visible 30, position 5 gives 5 < 27, so it jumps to 8.
 * Positions inside the band are left alone.
 */
fun LinearLayoutManager.scrollIntoViewWithMargin(position: Int, margin: Int) {
  if (position > findLastVisibleItemPosition() + margin) {
    scrollToPositionWithOffset(position - margin, 0)
  } else if (position < findFirstVisibleItemPosition() - margin) {
    scrollToPositionWithOffset(position + margin, 0)
  }
}

/**
 * The instant jump comes first so that smoothScrollTo only has to animate the last few items,
 * however far away the target was.
 */
fun SmoothLinearLayoutManager.scrollToPositionSmooth(position: Int, margin: Int,
                                                     duration: Int) {
  scrollIntoViewWithMargin(position, margin)
  smoothScrollTo(position, duration)
}

/**
 * Only onTransitionChange is forwarded, with its progress value. The listener is returned so it
 * can be removed later.
 */
fun MotionLayout.addTransitionListener(transitionListener: (MotionLayout?, Int, Int, Float) -> Unit): MotionLayout.TransitionListener {
  val listener = object : MotionLayout.TransitionListener {
    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean,
                                     progress: Float) {
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, start: Int, end: Int,
                                    progress: Float) {
      transitionListener(motionLayout, start, end, progress)
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, start: Int, end: Int) {
    }
  }
  addTransitionListener(listener)
  return listener
}

fun ImageView.loadImage(imageUrl: String?) {
  // Glide is bound to this view's lifecycle; a null URL is passed straight to Glide.
  Glide.with(this).load(imageUrl).into(this)
}

fun ImageView.loadImageWithOptions(imageUrl: String?, requestOptions: RequestOptions) {
  Glide.with(this)
      .load(imageUrl)
      .apply(requestOptions)
      .into(this)
}

fun ImageView.loadCircleImage(imageUrl: String?) {
  Glide.with(this)
      .load(imageUrl)
      .apply(circleCropOptions)
      .into(this)
}

/**
 * Sizes the circle-cropped request to size by size pixels through override(size) on the shared
 * circle options.
 */
fun ImageView.loadCircleImageSized(imageUrl: String? = null, size: Int) {
  Glide.with(this)
      .load(imageUrl)
      .apply(circleCropOptions.override(size))
      .into(this)
}

/**
 * resId comes first and has a default, so callers that skip it must name the other arguments.
 */
fun decodeSampledBitmap(resId: Int = R.drawable.placeholder,
                        context: Context, reqSize: Int): Bitmap? {
  val options = BitmapFactory.Options()

  // The bounds-only pass returns no bitmap and only fills outWidth and outHeight for
  // calculateInSampleSize.
  options.inJustDecodeBounds = true
  BitmapFactory.decodeResource(context.resources, resId, options)
  options.inSampleSize = calculateInSampleSize(options, reqSize)
  // RGB_565 has no alpha and uses two bytes per pixel, so transparency in the resource is lost.
  options.inPreferredConfig = Bitmap.Config.RGB_565
  options.inJustDecodeBounds = false

  return BitmapFactory.decodeResource(context.resources, resId, options)
}

/**
 * Integer division truncates, e.g. 1999 becomes 1.
 */
fun Long.millisToSeconds() = this / 1000

/**
 * Has no effect when c() is null or empty. Otherwise it reads "statusString" from the "extensions"
 * map of the first error's a(), maps it to an ErrorCode and builds the exception with the first
 * error's b(). When hasData is true the exception is only reported and the call returns; otherwise
 * it is thrown to the caller.
 */
fun g2.r_2<*>.handleResponseErrors() {
  val errors = c()
  if (errors != null && errors.isNotEmpty()) {
    val error = errors.first()
    val extensions = error.a()["extensions"] as? Map<*, *>
    // A missing map or key makes toString() return "null", which then goes through the same
    // valueOf fallback.
    val statusString = extensions?.get("statusString").toString()
    var errorCode = ErrorCode.UNKNOWN
    try {
      // valueOf throws for any name that is not an enum constant; the catch keeps UNKNOWN.
      errorCode = ErrorCode.valueOf(statusString)
    } catch (e: Throwable) {
      // an unknown status keeps UNKNOWN
    }
    val exception = ErrorFactory.create(errorCode, error.b())

    if (hasData) {
      exception.reportError()
    } else {
      throw exception
    }
  }
}

/**
 * Builds the same exception as handleResponseErrors but returns it instead of throwing. It is null
 * when there are no errors, and also null when hasData is true, so errors that come with data are
 * neither returned nor reported here.
 */
val g2.r_2<*>.error: Throwable?
  get() = c()
      ?.run {
        if (!c().isNullOrEmpty()) this else null
      }
      ?.let { errors ->
        val error = errors.first()
        val extensions = error.a()["extensions"] as? Map<*, *>
        val statusString = extensions?.get("statusString").toString()
        var errorCode = ErrorCode.UNKNOWN
        try {
          errorCode = ErrorCode.valueOf(statusString)
        } catch (e: Throwable) {
          // an unknown status keeps UNKNOWN
        }
        val exception = ErrorFactory.create(errorCode, error.b())

        if (hasData) null else exception
      }

/**
 * The second clause runs only when b() is null, where the cast gives null; so any non-null b(),
 * even an empty list, counts as data.
 */
private val g2.r_2<*>.hasData: Boolean
  get() = b() != null || (b() as? List<*>)?.isNotEmpty() == true

/**
 * Covers four cases. Errors with no data return the mapped exception. Errors with data return
 * null. No errors and no data return a NullPointerException whose message is initiator. No errors
 * with data return null.
 */
fun g2.r_2<*>.checkError(initiator: String): Throwable? {
  return if (!c().isNullOrEmpty()) {
    val error = c()?.firstOrNull()
    val extensions = error?.a()?.get("extensions") as? Map<*, *>
    val statusString = extensions?.get("statusString").toString()
    var errorCode = ErrorCode.UNKNOWN
    try {
      errorCode = ErrorCode.valueOf(statusString)
    } catch (e: Throwable) {
      // an unknown status keeps UNKNOWN
    }
    val exception = ErrorFactory.create(errorCode, error?.b())

    if (hasData) null else exception
  } else if (!hasData) {
    NullPointerException(initiator)
  } else {
    null
  }
}

/**
 * The message shows for Snackbar.LENGTH_LONG. The action button is added only when actionResId is
 * given, and the snackbar is already shown when it is returned, so callers can still dismiss it.
 */
fun View.showSnackbar(
    @StringRes text: Int,
    @DrawableRes icon: Int,
    @StringRes actionResId: Int? = null,
    action: () -> Unit = {},
): Snackbar {
  val snackbar = Snackbar.make(this, text, Snackbar.LENGTH_LONG)

  actionResId?.let {
    snackbar.setAction(actionResId) {
      action()
    }
  }

  // Finds the Material snackbar's message TextView and puts icon to the left of the text.
  with(snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)) {
    setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.snackbarIconPadding)
  }
  snackbar.show()
  return snackbar
}

/**
 * Focus is requested at once, but the keyboard request is posted 100 ms later on the main looper,
 * after the focus change has been handled.
 */
fun View.requestFocusAndShowKeyboard() {
  requestFocus()
  Handler(Looper.getMainLooper()).postDelayed({
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
  }, 100)
}

/**
 * True makes the view focusable text, and false makes it unfocusable with TYPE_NULL. An explicit
 * inputType overrides the flag.
 */
fun EditText.setEditable(editable: Boolean, inputType: Int? = null) {
  isFocusable = editable
  isFocusableInTouchMode = editable
  this.inputType = inputType ?: if (editable) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
}

/**
 * EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of start..end out of the span.
 */
fun SpannableStringBuilder.applyTypefaceSpan(typeface: String, start: Int,
                                             end: Int): SpannableStringBuilder {
  setSpan(TypefaceSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  return this
}

fun SpannableStringBuilder.applyMediumTypeface(start: Int, end: Int): SpannableStringBuilder {
  return applyTypefaceSpan("sans-serif-medium", start, end)
}

fun SpannableStringBuilder.appendNewline(): SpannableStringBuilder {
  return append("\n")
}

fun SpannableStringBuilder.appendSpace(): SpannableStringBuilder {
  return append(" ")
}

/**
 * Appends nothing: it styles the last text.length characters, so text must be the most recent
 * thing appended. Example: builder "Score 3-1" and text "3-1" give the span 6..9. A text longer
 * than the builder yields a negative start, and setSpan throws.
 */
fun SpannableStringBuilder.appendColorSpan(text: String, @ColorInt color: Int) {
  setSpan(ForegroundColorSpan(color), length - text.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Applies the same end-of-builder rule; the true flag makes textSizeDP read as dp, not pixels.
 */
fun SpannableStringBuilder.appendAbsoluteSize(text: String, textSizeDP: Int) {
  setSpan(AbsoluteSizeSpan(textSizeDP, true), length - text.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Spans the trailing text.length characters and returns the builder, so calls can be chained.
 */
fun SpannableStringBuilder.appendTypefaceSpanToEnd(typeface: String, text: String): SpannableStringBuilder {
  setSpan(TypefaceSpan(typeface), length - text.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  return this
}

fun SpannableStringBuilder.appendMediumTypeface(text: String): SpannableStringBuilder {
  return appendTypefaceSpanToEnd("sans-serif-medium", text)
}

fun SpannableStringBuilder.appendLightTypeface(text: String): SpannableStringBuilder {
  return appendTypefaceSpanToEnd("sans-serif-light", text)
}

/**
 * TypefaceCache.load is called on every invocation with typefaceAsset; the span again covers the
 * trailing text.length characters.
 */
fun SpannableStringBuilder.appendCustomTypefaceSpan(baseContext: Context, typefaceAsset: String,
                                                    text: String): SpannableStringBuilder {
  val customTypefaceSpan = CustomTypefaceSpan(
      TypefaceCache.load(baseContext, typefaceAsset)
  )
  setSpan(customTypefaceSpan, length - text.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  return this
}

/**
 * When enabled is false nothing changes, and links or a movement method set earlier stay as they
 * were.
 */
fun TextView.linkifyWithClicks(enabled: Boolean = true, @ColorRes color: Int? = null,
                               clickListener: (String) -> Unit) {
  if (enabled) {
    Linkify.addLinks(this, Linkify.ALL)
    // LinkMovementMethod is what lets taps reach the spans' onClick.
    movementMethod = LinkMovementMethod.getInstance()
    linkifyUrlSpans(color, clickListener)
  }
}

// Replaces the URL spans so that web links go to the click listener, without underline and in medium typeface
private fun TextView.linkifyUrlSpans(@ColorRes color: Int?, clickListener: (String) -> Unit) {
  val builder = SpannableStringBuilder()
  // The text is copied into a new builder so its spans can be swapped, and the result is assigned
  // back at the end.
  builder.append(SpannableString.valueOf(text))
  val spans = builder.getSpans(0, builder.length, URLSpan::class.java)
  for (span in spans) {
    // Bounds are read before removeSpan, because a removed span no longer has a position.
    val spanStart = builder.getSpanStart(span)
    val spanEnd = builder.getSpanEnd(span)
    builder.removeSpan(span)
    val url = span.url
    builder.setSpan(object : URLSpan(url) {
      override fun onClick(widget: View) {
        // URLs are lowercased with a fixed English locale before matching Patterns.WEB_URL; URLs
        // that don't match keep the default URLSpan click behaviour.
        if (Patterns.WEB_URL.matcher(url.lowercase(Locale.ENGLISH)).matches()) {
          clickListener(url)
        } else {
          super.onClick(widget)
        }
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
      }
    }, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.applyMediumTypeface(spanStart, spanEnd)
    // color is a resource id, resolved through getColorCompat.
    if (color != null) {
      builder.setSpan(ForegroundColorSpan(getColorCompat(color)), spanStart, spanEnd,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  }
  text = builder
}

/**
 * Null or empty installer names map to NONE's display name; an unknown installer returns its raw
 * package name.
 */
fun Context.getInstallerStoreName(): String? {
  val installerPackageName = packageManager.getInstallerPackageName(packageName)
  return when {
    installerPackageName == InstallerStore.PLAY_STORE.packageName                      ->
    InstallerStore.PLAY_STORE.displayName
    installerPackageName == InstallerStore.APP_GALLERY.packageName -> InstallerStore.APP_GALLERY.displayName
    installerPackageName.isNullOrEmpty() -> InstallerStore.NONE.displayName
    else -> installerPackageName
  }
}

/**
 * time is read as milliseconds here, while the formatters below take seconds; both days are
 * compared in the default time zone.
 */
fun isToday(time: Long): Boolean {
  val date = time.toCalendar()
  return date.isSameDay(Calendar.getInstance())
}

/**
 * The receiver is in seconds and is multiplied by 1000 for Date, e.g. 0 formats the epoch as
 * "HH:mm" in the formatter's time zone.
 */
fun Long.formatTime(): String {
  italianDateFormat.applyPattern("HH:mm")
  return italianDateFormat.format(Date(this * 1000))
}

private fun Long.formatSpacedTime(): String {
  italianDateFormat.applyPattern("HH : mm")
  return italianDateFormat.format(Date(this * 1000))
}

fun Long.formatSpacedTimeValue() = formatSpacedTime()

/**
 * The German choice only switches the pattern to the "d." form; month names still come from the
 * shared formatter's locale.
 */
fun Long.formatDateTimeAdaptive() =
    if (isGermanLocale()) this.formatDayDotMonthTime() else this.formatDayMonthTime()

private fun Long.formatDayDotMonthTime(): String {
  italianDateFormat.applyPattern("d. MMM, HH:mm")
  return italianDateFormat.format(Date(this * 1000))
}

private fun Long.formatDayMonthTime(): String {
  italianDateFormat.applyPattern("d MMM HH:mm")
  return italianDateFormat.format(Date(this * 1000))
}

fun Long.formatDateMonthNameTimeAdaptive() =
    if (isGermanLocale()) this.formatDayDotMonthNameTime() else this.formatDayMonthNameTime()

private fun Long.formatDayDotMonthNameTime(): String {
  italianDateFormat.applyPattern("d. MMMM, HH:mm")
  return italianDateFormat.format(Date(this * 1000))
}

private fun Long.formatDayMonthNameTime(): String {
  italianDateFormat.applyPattern("d MMMM HH:mm")
  return italianDateFormat.format(Date(this * 1000))
}

/**
 * "LLLL" is the full stand-alone month name, the form used without a day number.
 */
private fun Long.formatMonthName(): String {
  italianDateFormat.applyPattern("LLLL")
  return italianDateFormat.format(Date(this * 1000))
}

fun Long.formatMonthNameLong() = this.formatMonthName()

fun Long.formatDayMonthAdaptive() =
    if (isGermanLocale()) this.formatDayDotMonth() else this.formatDayMonth()

private fun Long.formatDayDotMonth(): String {
  italianDateFormat.applyPattern("d. MMM")
  return italianDateFormat.format(Date(this * 1000))
}

private fun Long.formatDayMonth(): String {
  italianDateFormat.applyPattern("d MMM")
  return italianDateFormat.format(Date(this * 1000))
}

fun Long.formatDateLongLocalized() =
    if (isGermanLocale()) this.formatDayDotMonthYear() else this.formatDayMonthYear()

private fun Long.formatDayDotMonthYear(): String {
  italianDateFormat.applyPattern("d. MMM yyyy")
  return italianDateFormat.format(Date(this * 1000))
}

private fun Long.formatDayMonthYear(): String {
  italianDateFormat.applyPattern("dd MMM yyyy")
  return italianDateFormat.format(Date(this * 1000))
}

fun Long.formatDayMonthYearShort() =
    if (isGermanLocale()) this.formatDateShortMonthYear() else this.formatDateShortYear()

private fun Long.formatDateShortMonthYear(): String {
  italianDateFormat.applyPattern("d. MMM yy")
  return italianDateFormat.format(Date(this * 1000))
}

private fun Long.formatDateShortYear(): String {
  italianDateFormat.applyPattern("dd MMM yy")
  return italianDateFormat.format(Date(this * 1000))
}

fun Long.formatWeekdayDateAdaptive() =
    if (isGermanLocale()) this.formatWeekdayDayDotMonth() else this.formatWeekdayDayMonth()

private fun Long.formatWeekdayDayDotMonth(): String {
  italianDateFormat.applyPattern("EEE, d. MMM")
  return italianDateFormat.format(Date(this * 1000))
}

private fun Long.formatWeekdayDayMonth(): String {
  italianDateFormat.applyPattern("EEE, d MMM")
  return italianDateFormat.format(Date(this * 1000))
}

private fun Long.formatWeekdayTime(): String {
  italianDateFormat.applyPattern("EEE, HH:mm")
  return italianDateFormat.format(Date(this * 1000))
}

fun Long.formatWeekdayTimeValue() = this.formatWeekdayTime()

fun Long.formatDateMonthDayYear() =
    if (isGermanLocale()) this.formatMonthDayDotYear() else this.formatMonthDayYearEn()

private fun Long.formatMonthDayDotYear(): String {
  italianDateFormat.applyPattern("MMM d. yyyy")
  return italianDateFormat.format(Date(this * 1000))
}

private fun Long.formatMonthDayYearEn(): String {
  italianDateFormat.applyPattern("MMM d, yyyy")
  return italianDateFormat.format(Date(this * 1000))
}

fun Long.formatMonthYear(): String {
  italianDateFormat.applyPattern("MMM yyyy")
  return italianDateFormat.format(Date(this * 1000))
}

/**
 * Subtracts end from start and splits the result into whole hours and leftover minutes. Example:
 * start 9000, end 0 gives 9000 seconds, 2 hours with 1800 left, so (2, 30). When start < end both
 * parts come out negative, e.g. -5400 gives (-1, -30).
 */
fun durationHoursMinutes(start: Long, end: Long): Pair<Int, Int> {
  val duration = start - end
  val hours = duration / 3600
  val remainder = duration % 3600
  val minutes = remainder / 60
  val seconds = remainder % 60
  return Pair(hours.toInt(), minutes.toInt())
}

/**
 * Every formatter in this file uses the new instance afterwards; its own pattern is overwritten on
 * the next format call, but its locale and time zone stay.
 */
fun setItalianDateFormat(dateFormat: SimpleDateFormat) {
  italianDateFormat = dateFormat
}

/**
 * Matches any default locale whose language code starts with "de".
 */
fun isGermanLocale(): Boolean {
  return Locale.getDefault().language.startsWith("de")
}

/**
 * Returns null both when either argument is null and when block itself returns null.
 */
fun <T1: Any, T2: Any, R: Any> letBoth(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
  return if (p1 != null && p2 != null) block(p1, p2) else null
}

private fun Long.toCalendar(): Calendar {
  return Calendar.getInstance().apply {
    timeInMillis = this@toCalendar
  }
}

/**
 * Compares only the year, month and day-of-month fields, so the time of day is ignored.
 */
private fun Calendar.isSameDay(calendar: Calendar): Boolean {
  return get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
      get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
      get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
}

/**
 * Integer division drops partial hours and abs drops the sign, e.g. +5:30 gives 5 and -3:30 gives
 * 3.
 */
fun TimeZone.getTimeZoneOffsetHours(): Int {
  return abs(
      getOffset(Calendar.getInstance(this).timeInMillis) / 3600000
  )
}

/**
 * The receiver is in seconds, like now, which is derived from Date().time / 1000. Example: now
 * 1,000,000 and receiver 950,000 give 50,000 < 86,400, so true. Future times give a negative
 * difference and are also true.
 */
fun Long.isWithinLastDay(): Boolean {
  val nowMs = Date().time / 1000
  val oneDayAgoMs = TimeUnit.DAYS.toSeconds(1)
  return nowMs - this < oneDayAgoMs
}

fun <T> passThrough(message: String, value: T): T {
  return value
}

/**
 * Each of the four functions below passes ir.a_2.b() to one method of the receiver and mq.a_2.a()
 * to another on the result, then returns that result, so callers must use the returned object.
 */
fun kq.b_2.applyIoMainSchedulersCompletable(): kq.b_2 {
  return this.o(ir.a_2.b())
      .l(mq.a_2.a())
}

fun <T> kq.h_2<T>.applyIoMainSchedulersObservable(): kq.h_2<T> {
  return this.W(ir.a_2.b())
      .L(mq.a_2.a())
}

fun <T> kq.m_2<T>.applyIoMainSchedulersMaybe(): kq.m_2<T> {
  return this.l(ir.a_2.b())
      .h(mq.a_2.a())
}

fun <T> kq.v_2<T>.applyIoMainSchedulersSingle(): kq.v_2<T> {
  return this.z(ir.a_2.b())
      .u(mq.a_2.a())
}

/**
 * A non-Activity context always counts as alive; an Activity counts as alive only while it is
 * neither finishing nor destroyed.
 */
fun Context.isContextAlive(): Boolean {
  return !(this is Activity && (isDestroyed || isFinishing))
}

/**
 * Does nothing when no view has focus; otherwise it clears focus first and hides the keyboard
 * using that view's window token.
 */
fun Activity.hideKeyboard() {
  val view = currentFocus
  if (view != null) {
    view.clearFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
  }
}

/*
 * Supplies the JUnit rule and the polling helpers that the start-up tests share. before() starts
 * the backend for the given folders. serve() copies more folders into its data directory while it
 * runs, and requests() reads back what it received. after() ends the activities that controller()
 * recorded, drains the looper, clears the holders and closes the backend. The companion's helpers
 * read the view tree from the decor view down and poll the main looper against a 15-second
 * deadline, so tests wait on what is shown rather than for fixed times.
 */
package org.talnotix.milan

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.core.core_network.StandInApollo
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.backend.StandInBackend

/**
 * The steps of the tests that start the program as Android does (App, then MainActivity): the stand-in
 * backend serves [folders] on the port of server_url while the test runs; afterwards each started
 * activity ends and the per-process holders are reset, so the next test's App builds its own graph.
 */
class FromStart(private vararg val folders: String) : ExternalResource() {

    /**
     * Every controller built during the current test, ended in after().
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()
    private var backend: StandInBackend? = null

    /** A failed start runs no after(), so the holders the App built are reset here. */
    override fun before() {
        // runCatching rethrows the failure after clearing the holders, so JUnit still reports it.
        backend = runCatching { StandInApollo.onAppPort(*folders) }.onFailure { AppStartTest.resetHolders() }.getOrThrow()
    }

    override fun after() {
        // The backend closes last, so work the teardown posts still gets answers.
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        AppStartTest.resetHolders()
        backend?.close()
    }

    /** From now on the backend serves [more] too (their files replace those of the same operation). */
    fun serve(vararg more: String) = more.forEach {
        // copyRecursively with overwrite merges the resource folder into the data directory. The
        // !! throws if the folder is not on the test classpath or the backend was never started.
        File(javaClass.getResource("/stand_in/$it")!!.toURI()).copyRecursively(backend!!.dataDir().toFile(), overwrite = true)
    }

    /** The requests of [operation] the backend has had, oldest first (each with its variables). */
    fun requests(operation: String) = backend!!.requests().filter { "\"operationName\":\"$operation\"" in it }

    /** Starts MainActivity, with [link] as the start intent's data when given. */
    fun start(link: String? = null): MainActivity = controller(link).get()

    /**
     * No idle follows setup() here; callers wait with await or awaitTexts instead.
     */
    fun controller(link: String? = null): ActivityController<MainActivity> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        if (link != null) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started += it }
    }

    /**
     * getValue throws if no provider is registered for CommonMainDependencies.
     */
    fun mainDependencies() = ApplicationProvider.getApplicationContext<App>().dependencies
        .getValue(CommonMainDependencies::class.java).get() as CommonMainDependencies

    fun navigator() = mainDependencies().navigationApi

    companion object {
        /** Runs the main looper until [shown] gives something (the backend answers on other threads). */
        fun <R : Any> await(what: String = "the screen", shown: () -> R?): R {
            // Checks once before waiting, so a screen that is already ready returns at once. The
            // deadline is measured in real time.
            val deadline = System.currentTimeMillis() + 15_000
            var result = shown()
            while (result == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                // Each round sleeps 20 ms of real time, then moves the looper's clock 50 ms on,
                // running whatever falls due.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                result = shown()
            }
            return result ?: throw AssertionError("$what shows nothing")
        }

        fun View.shownTexts(): List<String> = when {
            !isShown -> emptyList()
            this is TextView -> listOf(text.toString())
            this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
            else -> emptyList()
        }

        /**
         * Every view from this one down, each parent before its children. Unlike shownTexts it
         * includes hidden views, so callers filter on isShown.
         */
        fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

        /** Runs the main looper until the screen shows all of [texts]. */
        fun MainActivity.awaitTexts(vararg texts: String) {
            val deadline = System.currentTimeMillis() + 15_000
            // Loops until every text is shown or 15 seconds pass. Duplicates in texts need only
            // one shown copy.
            while (!window.decorView.shownTexts().containsAll(texts.toList()) && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            // The message lists the texts shown at the end, which tells what was there instead.
            assertTrue(window.decorView.shownTexts().toString(), window.decorView.shownTexts().containsAll(texts.toList()))
        }

        /** Taps the shown text [text] where it takes the tap (once shown): the first such text's view or nearest parent with a click listener. */
        fun MainActivity.tap(text: String) {
            // Climbs from each matching text to its first ancestor, or itself, with a click
            // listener, so a label inside a clickable row taps the row. The wait covers both the
            // text appearing and such an ancestor existing.
            await("\"$text\" to tap") {
                window.decorView.all().filter { it.isShown && it is TextView && it.text.toString() == text }
                    .firstNotNullOfOrNull { shown -> generateSequence(shown) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
            }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The comment row showing [text]: its author, text, controls and further-answers link. */
        fun MainActivity.row(text: String): View =
            window.decorView.all().first { it.isShown && it is TextView && it.text.toString() == text }.parent as View

        /**
         * Unlike tap(), this clicks the label view itself, whether or not it has a listener.
         */
        fun MainActivity.tapIn(rowText: String, label: String) {
            row(rowText).all().first { it.isShown && it is TextView && it.text.toString() == label }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Picks [title] in the popup menu shown in a window of its own. */
        fun tapMenuItem(title: String) {
            // A popup menu is drawn in its own window, outside the activity's decor view, so the
            // roots are taken from WindowManagerGlobal's private list of attached root views.
            val global = Class.forName("android.view.WindowManagerGlobal")
            @Suppress("UNCHECKED_CAST")
            val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
            val item = roots.flatMap { it.all() }.first { it.isShown && it is TextView && it.text.toString() == title }
            // Climbs to the row directly under the AbsListView. performItemClick at that row's
            // position picks the item as a tap would, with 0 passed as the id.
            val list = generateSequence(item) { it.parent as? View }.first { it.parent is AbsListView }
            (list.parent as AbsListView).let { it.performItemClick(list, it.getPositionForView(list), 0) }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

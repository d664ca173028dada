/*
 * Runs the app once and saves the screen it settles on. run keeps the backend open only inside its
 * use block and starts MainActivity. It then has settle step the main looper until visibleTexts
 * reads the same list for a while, and writes that list and a drawing of the decor view.
 * visibleTexts walks the views depth first and switches to the Compose semantics tree at a Compose
 * host.
 */
package org.talnotix.milan.run

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_main.presentation.screen.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.StandInBackend

/**
 * The program's run on this host: the stand-in backend serves the folder -Drun.data names on the
 * app's server address, App and MainActivity start under Robolectric (-Drun.link, when given, is the
 * start intent's deep link), and what the screen then shows goes to target/run/: screen.txt (the
 * visible texts, one a line) and screen.png. Without -Drun.data it is skipped.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = org.talnotix.milan.App::class, qualifiers = "w360dp-h640dp-xhdpi")
class RunMain {

    /** The project root: the module's parent when Maven runs the tests in app/. */
    private val root: File = File("").absoluteFile.let { dir ->
        if (File(dir, "build-excludes.txt").exists() || dir.parentFile == null) dir else dir.parentFile
    }

    @Test
    fun run() {
        // A missing or blank property makes assumeTrue skip the test rather than fail it.
        val data = System.getProperty("run.data")
        assumeTrue("no -Drun.data given", !data.isNullOrBlank())
        // A relative path counts from the project root, not the working folder: -Drun.data=data/x
        // run from app/ gives <root>/data/x.
        val dataDir = File(data!!).let { if (it.isAbsolute) it else File(root, data) }
        require(dataDir.isDirectory) { "run.data is no folder: $dataDir" }
        val out = File(root, "target/run").apply { mkdirs() }

        // use closes the backend even when the activity or the writes throw; the fixed port must
        // be free, or binding fails before the app starts.
        StandInBackend.start(dataDir.toPath(), SERVER_PORT).use {
            val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            System.getProperty("run.link")?.takeIf { it.isNotBlank() }?.let {
                // A link turns the intent into an ACTION_VIEW carrying that data.
                intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(it)
            }
            // setup() takes the activity through create, start and resume until it is visible.
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val screen = activity.window.decorView
            val texts = settle { visibleTexts(screen) }

            File(out, "screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
            // At the qualifier's xhdpi (2 pixels a dp), a decor view filling the 360x640 dp screen
            // gives a 720x1280 bitmap.
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            // PNG is lossless, so the quality 100 is ignored.
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("run: ${texts.size} texts, screen.txt and screen.png in $out")
        }
    }

    /**
     * Runs the main looper, its clock going on with the step (so delayed work such as a tag page's start
     * tab runs), until the screen's texts stay the same for a while (the backend's answers are in).
     */
    private fun settle(read: () -> List<String>): List<String> {
        var last = read()
        var stableSince = System.currentTimeMillis()
        val end = stableSince + MAX_WAIT_MS
        // Stops once the texts have held for STABLE_MS or once MAX_WAIT_MS has passed. Texts that
        // last change at 2 s give a return near 3.5 s; at 15 s the latest read is returned even if
        // it is still changing.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - stableSince < STABLE_MS) {
            // The real sleep gives the backend's server thread time to answer, and idleFor then
            // runs the main-looper work that falls due within the step.
            Thread.sleep(STEP_MS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS))
            val now = read()
            // Lists compare element by element, so a reordering also restarts the wait.
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            }
        }
        return last
    }

    private fun visibleTexts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so a whole hidden subtree
        // drops out.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        // This is checked before ViewGroup because a Compose host is itself a ViewGroup, while its
        // texts live in the semantics tree, not in child views.
        view is ViewRootForTest -> composeTexts(view.semanticsOwner.rootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node's own Text values come before its children's, so the texts keep tree order.
     */
    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }.filter { it.isNotEmpty() } +
            node.children.flatMap { composeTexts(it) }

    private companion object {
        /** The port of the server_url resource (http://127.0.0.1:8080/graphql). */
        const val SERVER_PORT = 8080
        const val STEP_MS = 100L
        const val STABLE_MS = 1500L
        const val MAX_WAIT_MS = 15000L
    }
}

/*
 * Checks the post editor, a web view opened from a club feed post, and the blog page's progress,
 * error and empty views, each class with its own set of backend responses given to FromStart.
 * shown reads isShown by id, and editor waits until the web view has loaded an address. Both are
 * only meaningful after the tap or deep link that opens the screen. The editor test installs
 * CoroutineClock and advances the main looper past the timeout to reach the error view, then taps
 * Retry. The blog classes differ only in their responses: posts, an empty list, or none served.
 */
package org.talnotix.milan

import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.feature_post_editor.R as EditorR
import com.valvorix.features.blogs.feature_blogs_impl.R as BlogR
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.talnotix.milan.FromStart.Companion.awaitTexts
import org.talnotix.milan.FromStart.Companion.shownTexts
import org.talnotix.milan.FromStart.Companion.tap

private const val BLOG_LINK = "https://sportsportal.example/valvorix/blogs/b1"

/**
 * False when no view has the id, so a screen not yet inflated reads as hidden.
 */
private fun MainActivity.shown(id: Int) = findViewById<View>(id)?.isShown == true

/** The web view of the post editor, once it has been given an address. */
private fun MainActivity.editor() =
    FromStart.await("the editor") { findViewById<WebView>(EditorR.id.postEditorWebView)?.takeIf { shadowOf(it).lastLoadedUrl != null } }

/** The post editor opened from a post of the club feed, and the blog page whose posts fail to load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PostEditorAndBlogFromStartTest {

    @get:Rule
    val app = FromStart("club_main_feed")

    @Test
    fun aPostOfTheClubFeedOpensItsEditorWhichShowsTheErrorWithRetryAfterTheTimeOut() {
        // use closes the clock when the block ends, also when an assertion inside it throws.
        CoroutineClock.install().use {
            val activity = app.start()
            // The auth data is saved before the post is tapped, so the editor can pick up the
            // token; the header check below expects exactly "token-1" under Authorization.
            runBlocking { app.mainDependencies().settingsDi.userSettings.saveAuthData("u1", "token-1") }
            activity.awaitTexts("Derby day")
            activity.tap("Derby day")

            val webView = activity.editor()
            // The expected address ends in the tapped post's id, p1.
            assertEquals("http://127.0.0.1:8080/editor/p1", shadowOf(webView).lastLoadedUrl)
            assertEquals(mapOf("Authorization" to "token-1"), shadowOf(webView).lastAdditionalHttpHeaders)
            assertTrue(activity.shown(EditorR.id.postEditorProgress))
            assertFalse(activity.shown(EditorR.id.postEditorError))

            // Moves the main looper 31 seconds forward in virtual time, past the editor's timeout,
            // without waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
            FromStart.await("the error") { activity.takeIf { it.shown(EditorR.id.postEditorError) } }
            assertFalse(activity.shown(EditorR.id.postEditorProgress))

            // After Retry the progress must show again and the error must hide, both at once.
            activity.tap("Retry")
            FromStart.await("the loading again") { activity.takeIf { it.shown(EditorR.id.postEditorProgress) && !it.shown(EditorR.id.postEditorError) } }
        }
    }

    @Test
    fun aBlogWhosePostsFailToLoadShowsTheErrorView() {
        // The blog is opened by deep link straight from start, so the feed is not involved here.
        val activity = app.start(BLOG_LINK)
        FromStart.await("the blog's error") { activity.takeIf { it.shown(BlogR.id.blogsErrorView) } }
        assertFalse(activity.shown(BlogR.id.blogsProgress))
        assertFalse(activity.shown(BlogR.id.blogsEmptyView))
    }
}

/** A post's blog in the club feed opens the blog page with the blog's posts; a post opens as a feed post does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BlogPageFromStartTest {

    @get:Rule
    val app = FromStart("club_main_feed", "blog_posts")

    @Test
    fun aPostsBlogInTheClubFeedShowsTheBlogsPostsAndAPostOpensItsEditor() {
        val activity = app.start()
        // Takes the first shown text containing "Curva" as the blog's name, so the tap below uses
        // the exact text the feed shows.
        val blog = FromStart.await("the post's blog") { activity.window.decorView.shownTexts().firstOrNull { "Curva" in it } }
        activity.tap(blog)
        activity.awaitTexts("Our away trip", "Anna", "Songs of the Curva", "Marco")
        assertFalse(activity.shown(BlogR.id.blogsProgress))
        assertFalse(activity.shown(BlogR.id.blogsEmptyView))
        activity.tap("Our away trip")
        // A blog post opens the same editor address pattern as a feed post, here for p7.
        assertEquals("http://127.0.0.1:8080/editor/p7", shadowOf(activity.editor()).lastLoadedUrl)
    }
}

/** A blog without posts shows the empty view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EmptyBlogPageFromStartTest {

    @get:Rule
    val app = FromStart("blog_posts_empty")

    @Test
    fun aBlogWithoutPostsShowsTheEmptyView() {
        val activity = app.start(BLOG_LINK)
        // Only the empty view is awaited; the error view must stay hidden alongside it.
        FromStart.await("the blog's empty view") { activity.takeIf { it.shown(BlogR.id.blogsEmptyView) } }
        assertFalse(activity.shown(BlogR.id.blogsErrorView))
    }
}

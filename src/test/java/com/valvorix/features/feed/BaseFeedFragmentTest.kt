/*
 * Hosts a minimal BaseFeedFragment subclass in a Robolectric FragmentActivity and checks how the
 * toolbar argument decides whether an error block exists, how it is wired and how back is handled.
 */
package com.valvorix.features.feed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.valvorix.features.feed.feature_feed_core.presentation.screen.BaseFeedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Records which callback ran in calls and exposes errorBinding as error. Its error message is
 * android.R.string.cancel, which reads "Cancel" under the default locale, and back is routed to
 * handleBackPress.
 */
class TestFeedFragment : BaseFeedFragment() {
    val calls = mutableListOf<String>()
    val error get() = errorBinding
    override fun loadMore() { calls += "loadMore" }
    override fun onErrorRetry() { calls += "retry" }
    override fun onErrorSecondary() { calls += "secondary" }
    override fun onErrorLinkClick() { calls += "link" }
    override fun getErrorMessageRes(): Int = android.R.string.cancel
    override fun onBackPressed(): Boolean = handleBackPress()
}

/**
 * The feeds' base screen: with a toolbar its error block is shown and wired to retry, without one
 * there is no error block; back is left to the host while no bottom sheet is open.
 */
@RunWith(RobolectricTestRunner::class)
class BaseFeedFragmentTest {

    /**
     * commitNow runs the transaction synchronously, so the fragment's view and bindings exist when
     * it is returned.
     */
    private fun show(args: Bundle): TestFeedFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TestFeedFragment().apply { arguments = args }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun errorBlockWithToolbarRetriesAndIsAbsentWithout() {
        val withToolbar = show(bundleOf("arg_with_toolbar" to true, "arg_with_sports_selector_in_toolbar" to false))
        // With a toolbar the error binding is present; the not-null assertion fails the test if it
        // is not.
        val error = withToolbar.error!!
        assertEquals("Cancel", error.messageText.text.toString())
        error.retryButton.performClick()
        assertEquals(listOf("retry"), withToolbar.calls)
        // Nothing is open, so handleBackPress returns false and leaves back to the host.
        assertFalse(withToolbar.handleBackPress())

        // Without a toolbar there is no error binding, yet the fragment's view is still created
        // and visible.
        val plain = show(bundleOf("arg_with_toolbar" to false))
        assertNull(plain.error)
        assertEquals(View.VISIBLE, plain.requireView().visibility)
    }
}

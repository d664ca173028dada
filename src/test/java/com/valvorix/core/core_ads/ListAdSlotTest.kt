/*
 * Wires a RecyclerView to an AsyncListDifferDelegationAdapter. Its delegates are the ads graph's
 * positioned and default native ad delegates plus a plain text delegate. The test gives it a mixed
 * list of strings and NativeAdModel items, lays it out at a fixed size, and inspects the child
 * views after the main looper has run.
 */
package com.valvorix.core.core_ads

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.NativeAdModel
import com.valvorix.common.common_ui.presentation.CommonDiffCallback
import com.valvorix.core.core_ads.di.AdsDependencies
import com.valvorix.core.core_ads.di.DaggerAdsComponent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A feed list with native ads between its items, built with the ads graph's list delegates: the
 * positioned slot and the default one take the ads, no ad fills, so the list shows its items and
 * no ad.
 */
@RunWith(RobolectricTestRunner::class)
class ListAdSlotTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private val dependencies = Proxy.newProxyInstance(
        AdsDependencies::class.java.classLoader,
        arrayOf(AdsDependencies::class.java),
    ) { _, method, _ -> if (method.name == "getContext") context else null } as AdsDependencies

    /**
     * Delegate for String items: the view is a bare TextView, and the ViewBinding lambda returns
     * it as the binding root.
     */
    private fun textDelegate() = adapterDelegateViewBinding<String, Any, ViewBinding>(
        { _, parent -> TextView(parent.context).let { text -> ViewBinding { text } } }
    ) {
        bind { (binding.root as TextView).text = item }
    }

    @Test
    fun listShowsItsItemsAndNoAdWhenNoneLoads() {
        val presenter = DaggerAdsComponent.newBuilder().setDependencies(dependencies).build().adsDelegatesProvider
        val shownAds = mutableListOf<Any?>()
        // AdapterDelegatesManager asks the delegates in the order given, so the ad delegates are
        // checked for NativeAdModel items before the text delegate handles strings. shownAds
        // records every ad the positioned delegate reports as shown.
        val adapter = AsyncListDifferDelegationAdapter<Any>(
            CommonDiffCallback(),
            AdapterDelegatesManager<List<Any>>(
                presenter.createDelegateWithPositions(1, 8, { shownAds.add(it) }, { }),
                presenter.createDefaultDelegate(),
                textDelegate(),
            ),
        )
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Builds a NativeAdModel with the given id, one ad unit path and an empty AdRequest.
        val ad = { id: String -> NativeAdModel(id, "/6499/example/native", AdRequest()) }

        adapter.items = listOf("first", ad("ad1"), "second", ad("ad2"), "third")
        // An exact 1080 by 1920 measure and layout make the RecyclerView create and bind its child
        // views without a window.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        list.layout(0, 0, 1080, 1920)
        // Runs tasks posted to the main looper, so any ad load result is handled before the views
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        val children = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(
            listOf("first", "second", "third"),
            children.filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }.map { it.text.toString() },
        )
        // The two ad rows exist as views that are not TextViews and are GONE, and the shown
        // callback never ran.
        assertEquals(2, children.count { it !is TextView && it.visibility == View.GONE })
        assertTrue(shownAds.isEmpty())
    }
}
